/*
 * Holds seven composable bodies behind one three-argument lambda, chosen by kind, and all of them
 * read the same MutableState2. The bodies are a dimmed clickable scrim, a navigation entry host,
 * feedback error rows, a sent-feedback heading and message, two retention-day pickers, a
 * reminder-advance picker and a media placeholder icon. Each case casts its arguments to a
 * receiver, a ComposerBase and an int of change flags, then asks R whether to run and calls U
 * otherwise. Lambdas handed to children are kept in the composer's slots through M and j0, so they
 * are rebuilt only when their key changes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Media;

public final class ScreenContentLambda implements ComposeLambda {

    /**
     * Selects the branch in invoke. Values 0 to 6 have their own branch, and any other value takes
     * the media-preview default.
     */
    public final int kind;
    /**
     * Shared by every case, but each case expects a different content type from getValue: a List,
     * FeedbackState, FieldPair, Integer or Media. Case 0 only hands it to StateUpdater.
     */
    public final MutableState2 state;

    public ScreenContentLambda(MutableState2 mutableState2, int i3) {
        this.kind = i3;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean updateChangedFlags = false;
        Unit unit = Unit.a;
        EmptyValue $composer3 = ComposerConstants.emptyValue;
        NoopModifier INSTANCE3 = NoopModifier.INSTANCE;
        MutableState2 state = this.state;
        // changed (4) and hasInvalidations (2) are the bits ORed into the flags when the composer
        // reports the receiver as changed or unchanged.
        int changed = 4;
        int hasInvalidations = 2;
        switch (this.kind) {
            case 0: {
                Object $this$ScreenContent = obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                $this$ScreenContent.getClass();
                // R's second argument is false only when bits 0 and 4 read exactly 16. For
                // example, flags 16 gives false, while flags 0 or 17 give true.
                if ($composer.R(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // A full-size background whose color is the theme scrim passed through
                    // Color2.copy with 0.28f.
                    ChainableModifier backgroundModifier = ComposeUtils2.applyBackground(SizeModifiers.fillBoth, Color2.copy(0.28f, ((LocalTextSettings) $composer.k(ContainerHost.localContainerState)).colors.scrim), ComposeUtils2.LocalDensityScale);
                    // M() is compared with the empty sentinel. Only on that match is a new MutableInteractionSource
                    // built and passed to j0; otherwise the earlier instance is reused.
                    Object value = $composer.M();
                    if (value == $composer3) {
                        value = new MutableInteractionSource();
                        $composer.j0(value);
                    }
                    MutableInteractionSource scrollState = (MutableInteractionSource) value;
                    Object value1 = $composer.M();
                    if (value1 == $composer3) {
                        // A click on the scrim runs a StateUpdater over state with code 16. It is
                        // cached the same way as the interaction source.
                        value1 = new StateUpdater(state, 16);
                        $composer.j0(value1);
                    }
                    ComposeRunner.render(ComposeUtils.clickableWith(backgroundModifier, scrollState, null, false, (ValueProvider) value1, 28), $composer, 0);
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 1: {
                NavEntry navEntry = (NavEntry) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int flags2 = (Integer) obj3;
                // When bits 1 and 2 are empty, the caller gave no change information for navEntry,
                // so g decides: true adds 4 and false adds 2. For example, flags 0 with g
                // returning true become 4.
                if ((flags2 & 6) == 0) {
                    flags2 |= $composer.g(navEntry) ? changed : hasInvalidations;
                }
                if ($composer.R(flags2 & 1, (flags2 & 19) != 18)) {
                    List tabList = (List) state.getValue();
                    // True when bits 1 to 3 equal 4, meaning navEntry was reported changed. This
                    // forces a fresh predicate even when one is cached.
                    boolean changed2 = (flags2 & 14) == 4;
                    Object value = $composer.M();
                    if (changed2 || value == $composer3) {
                        value = new DispatchFunction3(13, navEntry);
                        $composer.j0(value);
                    }
                    SingleArgLambda predicate = (SingleArgLambda) value;
                    LifecycleState lifecycleState = LifecycleState.CREATED;
                    boolean found = false;
                    // A linear scan that stops at the first tab the predicate accepts; an empty
                    // list leaves found false.
                    Iterator iterator2 = tabList.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        } else if ((Boolean) predicate.i(iterator2.next())) {
                            found = true;
                            break;
                        }
                    }
                    // Any match raises the lifecycle from CREATED to RESUMED. The derived flow is
                    // then provided through LifecycleOwnerLocal while the entry's content is
                    // launched.
                    if (found) {
                        lifecycleState = LifecycleState.RESUMED;
                    }
                    StateFlow2 lifecycleFlow = DelayHelper.createLifecycleFlow(lifecycleState, $composer);
                    CoroutineLauncher.launch(LifecycleOwnerLocal.a.a(lifecycleFlow), TimelineUtils2.rememberSubcomposition(-1713684244, new ComposeBlockLambda(navEntry, 0), (UiComposer) $composer), $composer, 56);
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 2: {
                ScaleModifierHelper $this$ErrorContent = (ScaleModifierHelper) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                $this$ErrorContent.getClass();
                if ($composer.R(changedFlags & 1, (changedFlags & 17) != 16)) {
                    FeedbackState feedbackState = (FeedbackState) state.getValue();
                    // A null state renders nothing inside its group. The three non-null branches
                    // show different title and subtitle rows, and the last one catches any other
                    // FeedbackState.
                    if (feedbackState == null) {
                        $composer.a0(-907679075);
                        $composer.r(false);
                    } else if (feedbackState.equals(ErrorNotFound.INSTANCE)) {
                        $composer.a0(-907677516);
                        Icon2 iconLazy9 = IconRegistry2.iconLazy9;
                        ComposeUtils2.ActionRow("这条反馈不存在", "可能已经撤回。", null, IconRegistry2.getDefaultIcon(), null, $composer, 54, 20);
                        $composer.r(false);
                    } else if (feedbackState.equals(NoNetwork.INSTANCE)) {
                        $composer.a0(-907674281);
                        Icon2 iconLazy92 = IconRegistry2.iconLazy9;
                        ComposeUtils2.ActionRow("现在没有网络", "联网后再打开这条反馈。", null, IconRegistry2.getDefaultIcon(), null, $composer, 54, 20);
                        $composer.r(false);
                    } else {
                        $composer.a0(-907671499);
                        Icon2 iconLazy93 = IconRegistry2.iconLazy9;
                        ComposeUtils2.ActionRow("暂时打不开这条反馈", "请稍后再试。", null, IconRegistry2.getDefaultIcon(), null, $composer, 54, 20);
                        $composer.r(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 3: {
                ScaleModifierHelper $this$FeedbackSent = (ScaleModifierHelper) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                $this$FeedbackSent.getClass();
                if ($composer.R(changedFlags & 1, (changedFlags & 17) != 16 ? true : updateChangedFlags)) {
                    FieldPair pair = (FieldPair) state.getValue();
                    // The heading comes from the pair's f field and the message from its g field.
                    // A null pair or a null field shows an empty string instead.
                    String heading = pair != null ? (String) pair.f : null;
                    if (heading == null) {
                        heading = "";
                    }
                    TextStyleBase headingStyle = ((TextTheme) $composer.k(ThemeApplier.lruCache)).typography.title;
                    long headingColor = ((LocalTextSettings) $composer.k(ContainerHost.localContainerState)).colors.text;
                    TextPresenter.text(heading, EffectRunner.paddingSymmetric(INSTANCE3, 20.0f, 0.0f, 2), headingColor, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle, $composer, 0, 0, 131064);
                    FieldPair pair2 = (FieldPair) state.getValue();
                    String message = pair2 != null ? (String) pair2.g : null;
                    if (message == null) {
                        message = "";
                    }
                    TextStyleBase bodyStyle = ((TextTheme) $composer.k(ThemeApplier.lruCache)).typography.body;
                    long bodyColor = ((LocalTextSettings) $composer.k(ContainerHost.localContainerState)).colors.mutedColor;
                    // The message is wrapped by SizeModifiers.paddingVertical with 380, a vertical
                    // scroll over a remembered scroll state, and 20 padding on all sides.
                    TextPresenter.text(message, EffectRunner.paddingAll(ScrollModifiers.verticalScroll(SizeModifiers.paddingVertical(INSTANCE3, 380.0f), ScrollModifiers.rememberScrollState($composer), 14), 20.0f), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131064);
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 4: {
                Singleton $this$RetentionPicker = (Singleton) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                $this$RetentionPicker.getClass();
                if ($composer.R(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The choices are null for the permanent option, then 30, 90 and 365 days. A
                    // row is selected when its day count matches the state value through
                    // Objects2.isEqual.
                    for (FieldPair pair3 : (List<FieldPair>) Objects2.asList(new FieldPair[]{new FieldPair(null, "永久"), new FieldPair(30, "30 天"), new FieldPair(90, "90 天"), new FieldPair(365, "1 年")})) {
                        Integer selectedDays = (Integer) pair3.f;
                        String label = (String) pair3.g;
                        boolean selected = Objects2.isEqual(selectedDays, (Integer) state.getValue());
                        // Each row's click handler is cached in its slot. It is rebuilt when g
                        // reports selectedDays changed or when the slot still holds the empty
                        // sentinel.
                        boolean daysChanged = $composer.g(selectedDays);
                        Object value2 = $composer.M();
                        if (daysChanged || value2 == $composer3) {
                            // The trailing 0 tells this picker's RetentionOption apart from case
                            // 6, which passes 1.
                            RetentionOption option = new RetentionOption(selectedDays, state, 0);
                            $composer.j0(option);
                            value2 = option;
                        }
                        ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) value2, $composer, null, null, label, selected);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 5: {
                Singleton singleton = (Singleton) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                singleton.getClass();
                if ($composer.R(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The reminder choices are 0, 1, 3 and 7, each labelled by
                    // ReminderMath.advanceText. A choice is selected when it equals the state's
                    // int value.
                    for (Object entry : Objects2.asList(new Integer[]{0, 1, 3, 7})) {
                        int mode = ((Number) entry).intValue();
                        String label2 = ReminderMath.advanceText(mode);
                        boolean selected2 = mode == ((Number) state.getValue()).intValue();
                        // The int counterpart of g, used as the key for the cached DurationOption.
                        boolean modeChanged = $composer.e(mode);
                        Object value3 = $composer.M();
                        if (modeChanged || value3 == $composer3) {
                            DurationOption option2 = new DurationOption(mode, state, 0);
                            $composer.j0(option2);
                            value3 = option2;
                        }
                        ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) value3, $composer, null, null, label2, selected2);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 6: {
                Singleton $this$RetentionPicker2 = (Singleton) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                $this$RetentionPicker2.getClass();
                if ($composer.R(changedFlags & 1, (changedFlags & 17) != 16 ? true : updateChangedFlags)) {
                    // A shorter option list: permanent, 7 days and 30 days.
                    for (FieldPair pair4 : (List<FieldPair>) Objects2.asList(new FieldPair[]{new FieldPair(null, "永久"), new FieldPair(7, "7 天"), new FieldPair(30, "30 天")})) {
                        Integer selectedDays2 = (Integer) pair4.f;
                        String label3 = (String) pair4.g;
                        boolean selected3 = Objects2.isEqual(selectedDays2, (Integer) state.getValue());
                        boolean daysChanged2 = $composer.g(selectedDays2);
                        Object value4 = $composer.M();
                        if (daysChanged2 || value4 == $composer3) {
                            RetentionOption option3 = new RetentionOption(selectedDays2, state, 1);
                            $composer.j0(option3);
                            value4 = option3;
                        }
                        ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) value4, $composer, null, null, label3, selected3);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            default: {
                MediaItem2 preview = (MediaItem2) obj;
                ComposerBase $composer = (ComposerBase) obj2;
                int changedFlags = (Integer) obj3;
                preview.getClass();
                // The same flag completion as case 1, keyed on preview instead of navEntry.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= $composer.g(preview) ? changed : hasInvalidations;
                }
                if ($composer.R(changedFlags & 1, (changedFlags & 19) != 18)) {
                    Media item = (Media) state.getValue();
                    // Only when no Media is set does a placeholder icon appear. It is placed at
                    // the center through preview.resolveFor and tinted with the muted color. With
                    // media set, the group stays empty.
                    if (item == null) {
                        $composer.a0(-1388021990);
                        IconsHolder inbox = AppIconShortcuts.a;
                        ImageVectorIcon icon = (ImageVectorIcon) AppIconShortcuts.l.getValue();
                        long tint = ((LocalTextSettings) $composer.k(ContainerHost.localContainerState)).colors.mutedColor;
                        ComposeUtils2.renderIcon(icon, preview.resolveFor(INSTANCE3, Alignments.CENTER), tint, 0.0f, $composer, 0, 8);
                    } else {
                        $composer.a0(-1387924929);
                    }
                    // Runs after both branches, so each a0 call is followed by exactly one
                    // r(false).
                    $composer.r(false);
                } else {
                    $composer.U();
                }
                return unit;
            }
        }
    }
}
