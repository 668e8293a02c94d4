/*
 * One class serves five settings-screen content blocks, chosen by index in invoke3. Index 0 offers
 * the moment sort order and index 1 the phase-label mode. Index 3 offers the home layout as two
 * status rows. Index 2 and every other index lay out a flow row filled by SettingsSectionBuilder
 * with 0 or 1. Every block reads its current value from settings and routes the user's choice to
 * onChange through a callback object. That object is stored via j0 and reused from M() until
 * g(onChange) returns true. Each block builds only when R accepts the flag bits; otherwise it
 * calls U(). Every block returns Unit.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import wiki.zyue.timeline.shared.model.HomeLayout;

import java.util.List;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class SettingsScreenContent2 implements TwoArgFunction {
    /**
     * This field is fixed at construction, so a given instance always renders the same block.
     */
    public final int index;

    public final UserSettings settings;

    /**
     * onChange is never called directly here; it is reached only through method references held by
     * the cached CallbackRouter and ActionRunner2 objects.
     */
    public final kotlin.jvm.functions.Function1 onChange;

    public SettingsScreenContent2(UserSettings settings, kotlin.jvm.functions.Function1 onChange, int index) {
        this.index = index;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke3(Object composerObject, Object flagsObject) {
        // Fields are copied into locals once so that every case can share them.
        int index = this.index;
        EmptyValue empty = ComposerConstants.EMPTY;
        Unit unit = Unit.a;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        UserSettings settings = this.settings;
        switch (index) {
            case 0:
                {
                    ComposerBase composer = (ComposerBase) composerObject;
                    int flags = (Integer) flagsObject;
                    // R receives bit 0 of flags and whether the low two bits differ from 2. For
                    // example, flags & 3 equal to 2 makes the second argument false, and 0, 1 or 3
                    // make it true.
                    if (composer.R(flags & 1, (flags & 3) != 2)) {
                        // Each option pairs an enum value with a Chinese label: ascending,
                        // earliest on top, then descending, newest on top. The options are shown
                        // in that order.
                        FieldPair[] options = new FieldPair[2];
                        SortOrder ascending = SortOrder.ASCENDING;
                        options[0] = new FieldPair(ascending, "正序 · 最早在上");
                        SortOrder descending = SortOrder.DESCENDING;
                        options[1] = new FieldPair(descending, "倒序 · 最新在上");
                        List list = Objects2.listOf(options);
                        SortOrder momentOrder = settings.momentOrder;
                        // Both g(onChange) and M() are called on every run of this branch. A new
                        // CallbackRouter is built and handed to j0 only when g returns true or M()
                        // returns EMPTY, so an unchanged onChange keeps the stored router.
                        boolean callbackChanged = composer.g(onChange);
                        Object callback = composer.M();
                        if (callbackChanged || callback == empty) {
                            callback = new CallbackRouter(6, onChange::invoke);
                            composer.j0(callback);
                        }
                        // settings.momentOrder is passed as the current value alongside the two
                        // options; null, 6 and 8 are fixed arguments.
                        ComposeUtils2.showOptionSelector(list, momentOrder, (SingleArgLambda) callback, null, composer, 6, 8);
                    } else {
                        // When R returns false, nothing is built: U() is the only composer call,
                        // and Unit is still returned.
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerBase composer = (ComposerBase) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.R(flags & 1, (flags & 3) != 2)) {
                        // This case has the same shape as case 0 but uses phaseLabel, with
                        // COLLAPSED labelled collapsed, tap to see all, and FULL labelled full
                        // display.
                        FieldPair[] options = new FieldPair[2];
                        PhaseLabelMode collapsed = PhaseLabelMode.COLLAPSED;
                        options[0] = new FieldPair(collapsed, "收起 · 点开看全");
                        PhaseLabelMode full = PhaseLabelMode.FULL;
                        options[1] = new FieldPair(full, "完整显示");
                        List list = Objects2.listOf(options);
                        PhaseLabelMode phaseLabel = settings.phaseLabel;
                        boolean callbackChanged = composer.g(onChange);
                        Object callback = composer.M();
                        if (callbackChanged || callback == empty) {
                            // The router is built with 7 instead of 6; the caching rule is the
                            // same as in case 0.
                            callback = new CallbackRouter(7, onChange::invoke);
                            composer.j0(callback);
                        }
                        ComposeUtils2.showOptionSelector(list, phaseLabel, (SingleArgLambda) callback, null, composer, 6, 8);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposerBase composer = (ComposerBase) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.R(flags & 1, (flags & 3) != 2)) {
                        // A flow row whose two arrangements are both 8f spacings built the same
                        // way. Its content is SettingsSectionBuilder with 0, passed through
                        // rememberLambda with first argument 1740308178; the default branch
                        // differs only in using 1 and 946838851.
                        FlowLayouts.flowRow(
                                null,
                                new SpacedAlignedArrangement(8f, true, new SpacedAlignment(1)),
                                new SpacedAlignedArrangement(8f, true, new SpacedAlignment(1)),
                                null,
                                0,
                                0,
                                TimelineUtils2.rememberLambda(1740308178, new SettingsSectionBuilder(settings, onChange, 0), (UiComposer) composer),
                                composer,
                                1573296,
                                57);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposerBase composer = (ComposerBase) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.R(flags & 1, (flags & 3) != 2)) {
                        // The row's measure policy comes from rememberKey, given a 10f spacing and
                        // CENTER_VERTICALLY alignment.
                        RowMeasurePolicy rowPolicy = (RowMeasurePolicy) RememberUtils.rememberKey(new SpacedAlignedArrangement(10f, true, new SpacedAlignment(1)), Alignments.CENTER_VERTICALLY, (UiComposer) composer, 6);
                        // The key hash from T, the locals from m() and the materialized modifier
                        // are all gathered before d0(), because the setters below apply them.
                        int keyHash = Long.hashCode(composer.T);
                        ComposeOwner locals = composer.m();
                        NoopModifier baseModifier = NoopModifier.INSTANCE;
                        ChainableModifier materialized = ComposeUtils.materializeModifier((UiComposer) composer, baseModifier);
                        CompositionHolder.COMPANION.getClass();
                        composer.d0();
                        // When S is true, l creates a node from NODE_FACTORY; otherwise m0() is
                        // called. Either way, the setters follow in a fixed order: measure policy,
                        // local map, key hash, then sideEffectInit, then the modifier.
                        if (composer.S) {
                            composer.l(NoOpDelegate.NODE_FACTORY);
                        } else {
                            composer.m0();
                        }
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCAL_MAP, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_KEY_HASH, composer, keyHashValue);
                        ComposeUtils3.sideEffectInit(composer);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialized);
                        Icon2 registry = AppIcons.registry;
                        TextStyle2 listIcon = (TextStyle2) AppIcons.listIcon.getValue();
                        // At most one row is selected: LIST selects the first and GRID the second,
                        // and any other value, null included, selects neither.
                        boolean listSelected = settings.homeLayout == HomeLayout.LIST;
                        // Both rows get a weight of 1.0F on NoopModifier.
                        ChainableModifier listModifier = ValueProvider4.weight(baseModifier, 1.0F);
                        // Each row caches its own ActionRunner2 in its own M() slot, built with 0
                        // for the list and 1 for the grid, and both are rebuilt when g(onChange)
                        // returns true.
                        boolean listCallbackChanged = composer.g(onChange);
                        Object listCallback = composer.M();
                        if (listCallbackChanged || listCallback == empty) {
                            listCallback = new ActionRunner2(0, onChange::invoke);
                            composer.j0(listCallback);
                        }
                        AccountScreens.showStatusRow("列表", listIcon, listSelected, listModifier, (ValueProvider) listCallback, (Composer) composer, 6);
                        TextStyle2 gridIcon = (TextStyle2) AppIcons.gridIcon.getValue();
                        boolean gridSelected = settings.homeLayout == HomeLayout.GRID;
                        ChainableModifier gridModifier = ValueProvider4.weight(baseModifier, 1.0F);
                        boolean gridCallbackChanged = composer.g(onChange);
                        Object gridCallback = composer.M();
                        if (gridCallbackChanged || gridCallback == empty) {
                            gridCallback = new ActionRunner2(1, onChange::invoke);
                            composer.j0(gridCallback);
                        }
                        AccountScreens.showStatusRow("两列栅格", gridIcon, gridSelected, gridModifier, (ValueProvider) gridCallback, (Composer) composer, 6);
                        // r(true) is called only after both status rows have been emitted.
                        composer.r(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    ComposerBase composer = (ComposerBase) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.R(flags & 1, (flags & 3) != 2)) {
                        FlowLayouts.flowRow(
                                null,
                                new SpacedAlignedArrangement(8f, true, new SpacedAlignment(1)),
                                new SpacedAlignedArrangement(8f, true, new SpacedAlignment(1)),
                                null,
                                0,
                                0,
                                TimelineUtils2.rememberLambda(946838851, new SettingsSectionBuilder(settings, onChange, 1), (UiComposer) composer),
                                composer,
                                1573296,
                                57);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
