/*
 * A single composable callback class whose variant field picks one of three bodies for invoke,
 * each reading its captured values from first, second, flag and action. Variant 0 lays out a
 * column holding a title row with a layout toggle, a tappable summary of the home sort settings,
 * and a tappable search row. Variant 1 draws a clickable circular badge inside a box unless flag
 * is set, and any other variant hands off to drawSortToggle. Each body casts p0 to its scope, p1
 * to the Composer and p2 to the change mask, and skips to the group end when shouldExecute says
 * not to run.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class SettingsScreenLambda implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the third body.
     */
    public final int variant;
    /**
     * first and second hold captured values whose types depend on variant: settings and controller
     * for 0, license state and a string for 1, and the detail UI state and item list for any other
     * variant.
     */
    public final Object first;
    public final Object second;
    /**
     * In variant 0 flag picks between two icon-and-label pairs. In variant 1 a true value leaves
     * the badge group empty. Otherwise it is passed on as the first argument to drawSortToggle.
     */
    public final boolean flag;
    /**
     * Callback for the active variant: the layout toggle action in 0, the suspend function behind
     * the badge click in 1, and the factory given as the click handler otherwise.
     */
    public final ActionBase action;

    /**
     * General form that takes any variant. The values passed must have the runtime types that the
     * chosen branch casts to, or invoke throws ClassCastException.
     */
    public SettingsScreenLambda(boolean flag, Object first, Object second, ActionBase action, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    /**
     * Shortcut for variant 0, in which the value provider becomes the action the layout toggle
     * runs.
     */
    public SettingsScreenLambda(UserSettings userSettings, MembershipSyncController membershipSyncController, boolean flag, ValueProvider valueProvider) {
        this.variant = 0;
        this.first = userSettings;
        this.second = membershipSyncController;
        this.flag = flag;
        this.action = valueProvider;
    }

    /**
     * Every branch that finishes composing returns Unit. The three untyped parameters are the
     * scope, the composer and the change mask, in that order.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int variant = this.variant;
        NodeFactory nodeFactory = NoOpDelegate.NODE_CONSTRUCTOR;
        EmptyValue emptyMarker = ComposerConstants.EMPTY;
        // In variant 1 this value is OR-ed into the change mask when the scope is reported
        // unchanged; 4 marks it as changed instead.
        int unchangedFlag = 2;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        ActionBase action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    Icon2 baseIcon = Icons.baseIcon;
                    UserSettings settings = (UserSettings) first;
                    MembershipSyncController controller = (MembershipSyncController) second;
                    ValueProvider onToggleLayout = (ValueProvider) action;
                    ColumnContentScope columnScope = (ColumnContentScope) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    columnScope.getClass();
                    // The second argument is false only when bits 0x11 of changed equal exactly
                    // 16. For example, changed 16 or 22 gives false, while 17 gives true; the body
                    // runs or the group is skipped according to shouldExecute.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        NoopModifier companion = NoopModifier.INSTANCE;
                        // Column padding is 20 on the sides and 12 above and below.
                        Modifier columnModifier = EffectRunner.paddingEach(EffectRunner.paddingSymmetric(companion, 20.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 12.0F, 5);
                        ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(PaintFactory.topArrangement, Alignments.START, composer, 0);
                        // The key hash, locals and materialized modifier are read before the node
                        // is started, then written onto that node by the updateIfChanged calls
                        // below.
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = EffectRunner.materialize(composer, columnModifier);
                        CompositionHolder.COMPANION.getClass();
                        composer.startReusableNode();
                        // While inserting, a fresh node is built from the factory; otherwise the
                        // node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeKeys.setMeasurePolicy;
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeKeys.setLocals;
                        ComposeUtils3.updateIfChanged(setLocals, composer, columnLocals);
                        Integer columnKeyHashValue = columnKeyHash;
                        NodeSetter setKeyHash = NodeKeys.setCompositeKeyHash;
                        ComposeUtils3.updateIfChanged(setKeyHash, composer, columnKeyHashValue);
                        ComposeUtils3.sideEffectInit(composer);
                        NodeSetter setModifier = NodeKeys.setModifier;
                        ComposeUtils3.updateIfChanged(setModifier, composer, columnMaterialized);
                        VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
                        // The header row places its children from the start and centres them
                        // vertically.
                        RowMeasurePolicy headerPolicy = RememberUtils.rememberKey(PaintFactory.startArrangement, rowAlignment, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = EffectRunner.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
                        ComposeUtils3.updateIfChanged(setLocals, composer, headerLocals);
                        ResourceUtils.updateAndInit(headerKeyHash, composer, setKeyHash, composer);
                        ComposeUtils3.updateIfChanged(setModifier, composer, headerMaterialized);
                        // The title style and colour are read from the theme helpers on each pass,
                        // so they follow the current theme.
                        TextStyleBase titleStyle = EmptyValue.typography(composer).titleStyle;
                        long titleColor = EmptyValue.colorScheme(composer).primaryTextColor;
                        // The title gets a weight modifier of 1, so it takes the row's free width
                        // and the toggle sits after it.
                        TextPresenter.text("\u6211\u7684\u65f6\u95f4\u7ebf", new WeightModifier(1.0F, true), titleColor, 0L, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 6, 0, 131064);
                        // flag chooses between the list icon with its label and the grid icon with
                        // the other label; tapping either one runs onToggleLayout.
                        ComposeUtils2.HotkeyCard(flag ? (VectorIcon) Icons.listIcon.getValue() : (VectorIcon) Icons.gridIcon.getValue(), onToggleLayout, null, EmptyValue.colorScheme(composer).secondaryTextColor, 0L,
                                flag ? "\u6539\u4e3a\u5217\u8868" : "\u6539\u4e3a\u4e24\u5217\u6805\u683c", composer, 0, 20);
                        // This closes the header row node; the column stays open until the final
                        // end call of this branch.
                        composer.end(true);
                        // A null homeSort throws here, before the label lookup.
                        HomeSort homeSort = settings.homeSort;
                        homeSort.getClass();
                        String str;
                        // Maps each of the four sort orders, by ordinal, to its summary label. An
                        // ordinal outside 0 to 3 goes to noWhenBranchMatched, and the method then
                        // returns null.
                        switch (homeSort.ordinal()) {
                            case 0:
                                str = "\u624b\u52a8\u6392\u5e8f";
                                break;
                            case 1:
                                str = "\u6309\u6700\u8fd1\u66f4\u65b0";
                                break;
                            case 2:
                                str = "\u6309\u5f00\u59cb\u65f6\u95f4";
                                break;
                            case 3:
                                str = "\u6309\u521b\u5efa\u65f6\u95f4";
                                break;
                            default:
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                        }
                        // The archive suffix is appended only when archived timelines are shown on
                        // home.
                        String summary = str.concat(settings.showArchivedOnHome ? " \u00b7 \u542b\u5df2\u5f52\u6863" : "");
                        TextStyleBase captionStyle = EmptyValue.typography(composer).captionStyle;
                        long summaryColor = EmptyValue.colorScheme(composer).secondaryTextColor;
                        Modifier summaryModifier = ClipModifiers.clip(EffectRunner.paddingEach(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), EmptyValue.shapes(composer).smallShape);
                        // The click lambda is kept in the composer's remembered slot. It is
                        // rebuilt only when composer.changed reports the controller as changed or
                        // when nothing has been stored yet, so later passes reuse the same
                        // instance.
                        boolean controllerChanged = composer.changed(controller);
                        Object onSummaryClick = composer.rememberedValue();
                        if (controllerChanged || onSummaryClick == emptyMarker) {
                            // Kind 10 of SyncControllerLambda handles the summary click; the
                            // search row uses kind 11 with the same controller.
                            onSummaryClick = new SyncControllerLambda(controller, 10);
                            composer.updateRememberedValue(onSummaryClick);
                        }
                        // The summary is drawn in the caption style and secondary colour, and
                        // applyCallback makes it clickable with the remembered lambda.
                        TextPresenter.text(summary, FlowHelpers.applyCallback(summaryModifier, true, (ValueProvider) onSummaryClick), summaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                        ComposeUtils3.themeRoot(composer, SizeModifiers.paddingVertical(companion, 14.0F));
                        // The clip comes before the background, so the surface fill follows the
                        // large shape. The click handler then wraps that background, and 14 units
                        // of horizontal padding are applied outside it.
                        Modifier searchBackground = ComposeUtils2.applyBackground(ClipModifiers.clip(SizeModifiers.paddingVertical(SizeModifiers.fillWidthFraction(companion, 1.0F), 44.0F), EmptyValue.shapes(composer).largeShape), EmptyValue.extraColors(composer).surface, ComposeUtils2.defaultShape);
                        boolean controllerChanged2 = composer.changed(controller);
                        Object onSearchClick = composer.rememberedValue();
                        if (controllerChanged2 || onSearchClick == emptyMarker) {
                            onSearchClick = new SyncControllerLambda(controller, 11);
                            composer.updateRememberedValue(onSearchClick);
                        }
                        Modifier searchModifier = EffectRunner.paddingSymmetric(FlowHelpers.applyCallback(searchBackground, true, (ValueProvider) onSearchClick), 14.0F, 0.0F, 2);
                        // Items in the search row are spaced 8 apart and centred vertically.
                        RowMeasurePolicy searchPolicy = RememberUtils.rememberKey(new SpacedAlignedArrangement(8.0F, true, new SpacedAlignment(1)), rowAlignment, composer, 54);
                        int searchKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner searchLocals = composer.currentLocals();
                        Modifier searchMaterialized = EffectRunner.materialize(composer, searchModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, searchPolicy);
                        ComposeUtils3.updateIfChanged(setLocals, composer, searchLocals);
                        ResourceUtils.updateAndInit(searchKeyHash, composer, setKeyHash, composer);
                        ComposeUtils3.updateIfChanged(setModifier, composer, searchMaterialized);
                        // A search icon of 20 units in the secondary colour comes first, followed
                        // by fixed placeholder text in the body style.
                        ComposeUtils2.renderIcon((VectorIcon) Icons.searchIcon.getValue(), null, EmptyValue.colorScheme(composer).secondaryTextColor, 20.0F, composer, 3072, 2);
                        TextStyleBase bodyStyle = EmptyValue.typography(composer).bodyStyle;
                        TextPresenter.text("\u641c\u7d22\u65f6\u523b\u3001\u5730\u70b9", null, EmptyValue.colorScheme(composer).secondaryTextColor, 0L, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // The first end closes the search row; the second closes the column opened
                        // at the top of this branch.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // shouldExecute said not to run, so the content already composed for this
                        // group is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LicenseState licenseState = (LicenseState) first;
                    String str = (String) second;
                    SuspendFunction1 onBadgeAction = (SuspendFunction1) action;
                    BoxScopeHolder boxScope = (BoxScopeHolder) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boxScope.getClass();
                    // When bits 0x6 are still empty, the composer is asked about boxScope and 4 or
                    // 2 is recorded. For example, changed 0 with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : unchangedFlag;
                    }
                    // This skip test masks with 0x13 and compares against 18. For example, changed
                    // 18, meaning unchanged scope bits plus bit 16, gives false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Each branch opens its own replace group with a distinct key; when flag
                        // is true that group is closed empty.
                        if (!flag) {
                            composer.startReplaceGroup(-1713297354);
                            // The badge is aligned to the top end of the box, given modifiers of 4
                            // and 22 units, and clipped to the CIRCLE shape.
                            Modifier badgeModifier = ClipModifiers.clip(SizeModifiers.padding(EffectRunner.paddingAll(boxScope.align(NoopModifier.INSTANCE, Alignments.TOP_END), 4.0F), 22.0F), ColorTokens.CIRCLE);
                            TextStyleKey settingsKey = ContainerHost.localContainerState;
                            // The badge background is the outline colour from the consumed local
                            // settings at half alpha.
                            Modifier badgeBackground = ComposeUtils2.applyBackground(badgeModifier, Color2.copyWithAlpha(0.5F, ((LocalTextSettings) composer.consume(settingsKey)).colorScheme.outline), ComposeUtils2.defaultShape);
                            // The bitwise | makes all three changed checks run on every pass,
                            // instead of stopping at the first true one.
                            boolean anyChanged = composer.changed(licenseState) | composer.changed(str) | composer.changed(onBadgeAction);
                            Object onBadgeClick = composer.rememberedValue();
                            if (anyChanged || onBadgeClick == emptyMarker) {
                                // The remembered click lambda captures the suspend action, the
                                // license state and the string, and it is rebuilt when any of the
                                // three changes.
                                onBadgeClick = new DispatchLambda(onBadgeAction, licenseState, str, 29);
                                composer.updateRememberedValue(onBadgeClick);
                            }
                            ChainableModifier clickableBadge = FlowHelpers.applyCallback(badgeBackground, true, (ValueProvider) onBadgeClick);
                            NodeMeasurePolicy boxPolicy = ComposeRunner.boxPolicy(Alignments.CENTER, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner boxLocals = composer.currentLocals();
                            Modifier boxMaterialized = EffectRunner.materialize(composer, clickableBadge);
                            CompositionHolder.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, boxPolicy);
                            ComposeUtils3.updateIfChanged(NodeKeys.setLocals, composer, boxLocals);
                            Integer boxKeyHashValue = boxKeyHash;
                            ComposeUtils3.updateIfChanged(NodeKeys.setCompositeKeyHash, composer, boxKeyHashValue);
                            ComposeUtils3.sideEffectInit(composer);
                            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, boxMaterialized);
                            Icon2 baseIcon = Icons.baseIcon;
                            // The badge icon is tinted with the settings' iconTint and drawn at 14
                            // units.
                            ComposeUtils2.renderIcon(Icons.badgeIcon(), null, ((LocalTextSettings) composer.consume(settingsKey)).colorScheme.iconTint, 14.0F, composer, 3072, 2);
                            // end(true) closes the box node, and end(false) closes the replace
                            // group opened above.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1712769765);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    TimelineDetailUiState uiState = (TimelineDetailUiState) first;
                    Collection items = (List) second;
                    Factory onClick = (Factory) action;
                    RowContentScope rowScope = (RowContentScope) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // getClass() rejects a null row scope before anything is drawn.
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Timeline timeline = uiState.timeline;
                        // True when there is no timeline or the timeline is not archived; an
                        // archived timeline gives false.
                        boolean noArchiveDate = timeline == null || !timeline.archived;
                        boolean hasItems = !items.isEmpty();
                        // this.flag is passed through unchanged, together with the two derived
                        // booleans and the click factory.
                        TimelineViewsKt.drawSortToggle(this.flag, noArchiveDate, hasItems, onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
