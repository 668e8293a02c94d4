/*
 * Renders one of three settings bodies into a composer. Each choice list draws one ThemedLabel per
 * option, marks it selected when it matches the current setting, and attaches a click handler
 * remembered in the composer. The default body draws four titled headers whose content comes from
 * SettingsScreenContent2 with indices 0 to 3, separated by dividers, then a labeled button bound
 * to showArchivedOnHome. Every branch calls skipToGroupEnd when shouldCompose reports that nothing
 * needs drawing.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * kind picks the body: 0 the MomentOrder choices, 1 the FontId choices, anything else the full
 * section.
 */
public final class SettingsSectionBuilder implements ComposeLambda {
   public final int kind;
   public final UserSettings settings;
   public final kotlin.jvm.functions.Function1 onChange;

   public SettingsSectionBuilder(UserSettings settings, kotlin.jvm.functions.Function1 onChange, int kind) {
      this.kind = kind;
      this.settings = settings;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      EmptyValue empty = ComposerConstants.EMPTY;
      kotlin.jvm.functions.Function1 onChange = this.onChange;
      UserSettings settings = this.settings;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // shouldCompose gets bit 0 of changed and whether bits 0 and 4 differ from bit 4 alone;
         // for example, changed 16 gives (0, false) and changed 17 gives (1, true).
         if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            ValuePair[] options = new ValuePair[]{new ValuePair(HomeSort.MANUAL, "\u624b\u52a8"), new ValuePair(HomeSort.UPDATED, "\u6700\u8fd1\u66f4\u65b0"), new ValuePair(HomeSort.START, "\u5f00\u59cb\u65f6\u95f4"), new ValuePair(HomeSort.CREATED, "\u521b\u5efa\u65f6\u95f4")};
            // Labels are drawn in the array's order, so reordering the array reorders the choices
            // on screen.
            for (ValuePair option : (List<ValuePair>)Objects2.asList(options)) {
               HomeSort order = (HomeSort)option.first;
               String label = (String)option.second;
               // Selection compares the enum constant by identity with settings.homeSort.
               boolean selected = settings.homeSort == order;
               // The non-short-circuit | makes both changed checks run on every pass, so the
               // composer sees the same sequence of calls each time. The handler is rebuilt when
               // onChange or this option's ordinal differs from the last pass.
               boolean invalid = composer.changed(onChange) | composer.changedInt(order.ordinal());
               Object onSelect = composer.rememberedValue();
               // empty is the composer's marker for no stored value, so the first composition
               // always creates and stores a handler.
               if (invalid || onSelect == empty) {
                  onSelect = new BackgroundTask(17, order, onChange);
                  composer.updateRememberedValue(onSelect);
               }

               ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider)onSelect, composer, null, null, label, selected);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            ValuePair[] options = new ValuePair[]{new ValuePair(FontId.NOTO_SANS_SC, "\u601d\u6e90\u9ed1\u4f53"), new ValuePair(FontId.NOTO_SERIF_SC, "\u601d\u6e90\u5b8b\u4f53"), new ValuePair(FontId.LXGW_WENKAI, "\u971e\u9e5c\u6587\u6977")};
            for (ValuePair option : (List<ValuePair>)Objects2.asList(options)) {
               FontId font = (FontId)option.first;
               String label = (String)option.second;
               // Same pattern as the first list, but it compares against settings.titleFont and
               // builds the handler with a different BackgroundTask kind.
               boolean selected = settings.titleFont == font;
               boolean invalid = composer.changed(onChange) | composer.changedInt(font.ordinal());
               Object onSelect = composer.rememberedValue();
               if (invalid || onSelect == empty) {
                  onSelect = new BackgroundTask(15, font, onChange);
                  composer.updateRememberedValue(onSelect);
               }

               ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider)onSelect, composer, null, null, label, selected);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            Icon2 registry = AppIcons.registry;
            // Each header's content is wrapped by rememberSubcomposition under its own fixed int
            // key, and each passes settings and onChange with a distinct index.
            AccountScreens.showTitleHeader("\u65f6\u523b\u9ed8\u8ba4\u6392\u5e8f", "\u6bcf\u6761\u65f6\u95f4\u7ebf\u4e5f\u53ef\u4ee5\u5355\u72ec\u8bbe\u7f6e\uff08\u8be6\u60c5\u9875\u9876\u90e8\u6216\u201c\u22ef\u201d\u83dc\u5355\uff09\uff0c\u5355\u72ec\u8bbe\u7f6e\u7684\u4f18\u5148", AppIcons.sort.getValue(), TimelineUtils2.rememberSubcomposition(1320141109, new SettingsScreenContent2(settings, onChange, 0), composer), composer, 3126);
            AccountScreens.showDivider(composer, 0);
            AccountScreens.showTitleHeader("\u9636\u6bb5\u6807\u7b7e", "\u65f6\u95f4\u8f74\u4e0a\u9636\u6bb5\u540d\u79f0\u548c\u8d77\u6b62\u65f6\u95f4\u7684\u663e\u793a\u65b9\u5f0f", AppIcons.manageStages.getValue(), TimelineUtils2.rememberSubcomposition(-170405588, new SettingsScreenContent2(settings, onChange, 1), composer), composer, 3126);
            AccountScreens.showDivider(composer, 0);
            AccountScreens.showTitleHeader("\u9996\u9875\u65f6\u95f4\u7ebf\u6392\u5e8f", "\u7f6e\u9876\u7684\u59cb\u7ec8\u5728\u6700\u524d\u9762", AppIcons.SORT.getValue(), TimelineUtils2.rememberSubcomposition(-494413971, new SettingsScreenContent2(settings, onChange, 2), composer), composer, 3126);
            AccountScreens.showDivider(composer, 0);
            AccountScreens.showTitleHeader("\u9996\u9875\u5e03\u5c40", null, AppIcons.gridIcon.getValue(), TimelineUtils2.rememberSubcomposition(-818422354, new SettingsScreenContent2(settings, onChange, 3), composer), composer, 3126);
            AccountScreens.showDivider(composer, 0);
            boolean showArchived = settings.showArchivedOnHome;
            // Only onChange invalidates this handler; the current showArchivedOnHome value is
            // passed to the button separately.
            boolean invalid = composer.changed(onChange);
            Object onToggle = composer.rememberedValue();
            if (invalid || onToggle == empty) {
               onToggle = new CallbackRouter(4, onChange::invoke);
               composer.updateRememberedValue(onToggle);
            }

            ComposeUtils2.showLabeledButton("\u5df2\u5f52\u6863\u7684\u65f6\u95f4\u7ebf\u663e\u793a\u5728\u9996\u9875", showArchived, onToggle, "\u5173\u95ed\u65f6\u53ea\u5728\u201c\u6211\u7684 \u2192 \u5df2\u5f52\u6863\u201d\u91cc\u67e5\u770b", AppIcons.archive.getValue(), false, false, composer, 1575942, 32);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
