/*
 * Bundles two captured objects, a boolean and a kind code into one two-argument callback that,
 * when applied with a composer and a change mask, renders one of eight UI pieces chosen by kind.
 * Kinds 0, 2, 3, 5 and 6 forward straight to a single child call with a fixed change-flag value.
 * Kinds 1 and 4 and the default path first ask the composer whether work is needed, and otherwise
 * only skip to the end of the group. Kind 1 and the default path build a layout node by hand:
 * start a reusable node, create or reuse it, push its properties, emit children, then close the
 * group. The constructors differ only in argument order and in whether kind is fixed or passed in.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableLambda3 implements PairFunction {

    /**
     * First captured value; its type depends on kind, for example the category list for kind 0 or
     * the save callback for the default path.
     */
    public final Object owner;
    public final Object payload;
    /**
     * Selects the switch branch in apply; any value outside 0 to 6 falls to the default branch,
     * which the three-ValueProvider constructor reaches with 7.
     */
    public final int kind;
    /**
     * Passed to the child in each branch; in kind 4 it is negated, so true turns off the manual
     * sync text.
     */
    public final boolean flag;

    /**
     * Fixes kind to 0; the trailing int is never read.
     */
    public ComposableLambda3(ArrayList categories, String selectedCategoryId, boolean enableHaptics, int ignored) {
        this.kind = 0;
        this.owner = categories;
        this.payload = selectedCategoryId;
        this.flag = enableHaptics;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int kind = this.kind;
        NodeFactory factory = UiNodes.factory;
        boolean fallback = false;
        boolean flag = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ArrayList categories = (ArrayList) owner;
                    String selectedCategoryId = (String) payload;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // The incoming mask is only checked to be a non-null Integer; the child
                    // receives the fixed value from changedFlags(1) instead of it.
                    ComposeUtils2.ThemeGrid(categories, selectedCategoryId, flag, composer, StateFactory.changedFlags(1));
                    return unit;
                }
            case 1:
                {
                    SubmitFormState state = (SubmitFormState) owner;
                    ValueProvider onSubmit = (ValueProvider) payload;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // The first argument is bit 0 of changed, and the second is true unless the
                    // low two bits equal 2; for example changed=2 gives false and changed=3 gives
                    // true. When shouldExecute returns false, the whole column is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column stacks its children from the top, aligned to the start edge.
                        ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        BaseModifier base = BaseModifier.INSTANCE;
                        ChainableModifier modifier = ComposeUtils.materialize(composer, base);
                        CompositionHolder.instance.getClass();
                        // Opens the node group that the endGroup(true) after the submit button
                        // closes; the create-or-use choice below must follow it.
                        composer.startReusableNode();
                        // While inserting, a fresh node is built from the shared factory;
                        // otherwise the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The kind 1 and default branches push properties in the same order:
                        // measure policy, locals, key hash, side-effect init, then modifier.
                        ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, policy);
                        ComposeUtils3.updateIfChanged(NodeKeys.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUtils3.updateIfChanged(NodeKeys.setCompositeKey, composer, boxedKeyHash);
                        ComposeUtils3.sideEffectInit(composer);
                        ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, modifier);
                        // The label appears only when requestIdState holds a non-null id; the two
                        // distinct group keys keep the with-label and without-label shapes apart.
                        RequestId requestId = (RequestId) state.requestIdState.getValue();
                        if (requestId == null) {
                            composer.startGroup(1314066395);
                        } else {
                            composer.startGroup(1314066396);
                            TimelineHelpers.RequestIdLabel(requestId, ComposeUtils.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), (Composer2) composer, 48);
                        }
                        composer.endGroup(false);
                        // Button text depends on submittingState: one string while a submission is
                        // in flight, another otherwise.
                        String label = ((Boolean) state.submittingState.getValue()).booleanValue() ? "\u6b63\u5728\u63d0\u4ea4\u2026"
                                : "\u63d0\u4ea4";
                        ChainableModifier fullWidth = SizeModifiers.fillWidth(base, 1.0F);
                        VectorIcon icon = (VectorIcon) IconRegistry2.iconLazy18.getValue();
                        // The button fills the full width and receives this.flag as its boolean
                        // argument, with onSubmit as its action.
                        ComposeUtils2.ImageLabel(label, onSubmit, fullWidth, this.flag, icon, 0L, 0L, composer, 384, 96);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String question = (String) payload;
                    String answer = (String) owner;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // The String constructor stores its second argument as payload and its third
                    // as owner, so question and answer arrive here in that order.
                    HelpCenterKt.FaqItem(question, answer, flag, composer, StateFactory.changedFlags(1));
                    return unit;
                }
            case 3:
                {
                    SyncStatus status = (SyncStatus) owner;
                    ChainableModifier modifier = (ChainableModifier) payload;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    ComposeUtils.StatusIndicator(status, flag, modifier, composer, StateFactory.changedFlags(1));
                    return unit;
                }
            case 4:
                {
                    ValueProvider onSync = (ValueProvider) owner;
                    SyncAvailability syncState = (SyncAvailability) payload;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The text is enabled only when syncState.available is true and flag is
                        // false; for example available=true and flag=true gives false.
                        ComposeUtils2.StyledText("\u624b\u52a8\u540c\u6b65", onSync, null, 0L, syncState.available && !flag, composer, 6, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    VectorIcon icon = (VectorIcon) owner;
                    ChainableModifier modifier = (ChainableModifier) payload;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    Checks.ToggleIcon(icon, flag, modifier, composer, StateFactory.changedFlags(1));
                    return unit;
                }
            case 6:
                {
                    ListEntry entry = (ListEntry) owner;
                    EntryStyle style = (EntryStyle) payload;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // Unlike the other direct-forwarding branches, this one passes
                    // changedFlags(521) rather than changedFlags(1).
                    StateFactory.EntryRow(entry, flag, style, composer, StateFactory.changedFlags(521));
                    return unit;
                }
            default:
                {
                    ValueProvider onSave = (ValueProvider) owner;
                    ValueProvider onShare = (ValueProvider) payload;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // fallback is always false here, so this condition matches the one used by
                    // kinds 1 and 4.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Row places its children 12 units apart and centres them vertically.
                        RowPolicy policy = RememberUtils.rememberKey(new SpacedAlignedArrangement(12.0F, true, new SpacedAlignment(1)), Alignments.CENTER_VERTICALLY, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        BaseModifier base = BaseModifier.INSTANCE;
                        ChainableModifier modifier = ComposeUtils.materialize(composer, base);
                        CompositionHolder.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, policy);
                        ComposeUtils3.updateIfChanged(NodeKeys.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUtils3.updateIfChanged(NodeKeys.setCompositeKey, composer, boxedKeyHash);
                        ComposeUtils3.sideEffectInit(composer);
                        ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, modifier);
                        // Both buttons get weight 1, so they split the row width equally.
                        ChainableModifier weighted = ValueProvider4.weight(base, 1.0F);
                        VectorIcon saveIcon = Icons.getIcon31();
                        boolean enabled = this.flag;
                        ComposeUtils2.LabelWithIcon(6, 32, 0L, onSave, composer, saveIcon, weighted, "\u4fdd\u5b58\u5230\u76f8\u518c", enabled);
                        ComposeUtils2.ImageLabel("\u53d1\u7ed9\u670b\u53cb", onShare, ValueProvider4.weight(base, 1.0F), enabled, (VectorIcon) Icons.ICON_32.getValue(), 0L, 0L, composer, 6,
                                96);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes kind explicitly, with the boolean second; the fourth int is never read.
     */
    public ComposableLambda3(Object owner, boolean enableHaptics, Object payload, int ignored, int type) {
        this.kind = type;
        this.owner = owner;
        this.flag = enableHaptics;
        this.payload = payload;
    }

    /**
     * Same fields as the constructor above, but with payload before the boolean and no unused int.
     */
    public ComposableLambda3(Object owner, Object payload, boolean enableHaptics, int type) {
        this.kind = type;
        this.owner = owner;
        this.payload = payload;
        this.flag = enableHaptics;
    }

    /**
     * Sets kind 7, which has no case of its own and so runs the default save-and-share row.
     */
    public ComposableLambda3(ValueProvider owner, ValueProvider payload, boolean shouldSave) {
        this.kind = 7;
        this.owner = owner;
        this.flag = shouldSave;
        this.payload = payload;
    }

    /**
     * Fixes kind 2; payload comes before owner, so payload holds the question and owner holds the
     * answer.
     */
    public ComposableLambda3(int ignored, String payload, String owner, boolean enableHaptics) {
        this.kind = 2;
        this.payload = payload;
        this.owner = owner;
        this.flag = enableHaptics;
    }
}
