/*
 * Draws a phase chip inside a constraints-aware scope. It measures the label and compares its
 * width with the width left after the density's Z(36). That comparison sets twoLines, which
 * selects the shape and the row alignment. It then emits a row: a box holding a dot coloured with
 * color, a spacer, and either a column with the phase title and subtitle or the label on one line.
 * The row is clipped to the shape and given a background from minWidth. It becomes clickable only
 * when border is non-null.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

public final class PhaseChip implements Invokable3 {

    public PhaseChip(String label, TextStyleBase textStyle, boolean showTitle, long minWidth, NoArgCallback border, boolean enabled, long color, Phase phase, String subtitle) {
        this.label = label;
        this.textStyle = textStyle;
        this.showTitle = showTitle;
        this.minWidth = minWidth;
        this.border = border;
        this.enabled = enabled;
        this.color = color;
        this.phase = phase;
        this.subtitle = subtitle;
    }

    @Override
    public Object e(Object var1, Object var2, Object var3) {
        Unit result;
        ComposeScope scope = (ComposeScope) var1;
        Composer2 composer = (Composer2) var2;
        int changed = ((Number) var3).intValue();

        scope.getClass();
        // With bits 6 clear, the composer is asked about scope: 4 if it changed, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }

        // The body is skipped only when changed masked with 19 equals 18, which means 2 and 16 set
        // and 1 clear. For example, changed 2 masks to 2, so the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            TextMeasureHelper measurer = MeasurerFactory.rememberPlatformState(0, 1, composer);
            int maxWidth = ConstraintsAccess.h(scope.constraints);
            ScopeKey densityKey = LocalKeys.density;
            DensityConversions density = (DensityConversions) composer.consume(densityKey);
            // For example, a width of 300 with Z(36) at 99 leaves 201.
            int availableWidth = maxWidth - density.Z(36.0F);
            String label = this.label;
            TextStyleBase style = this.textStyle;
            // size is read as width in the high 32 bits and height in the low 32 bits, as the
            // shifts below show.
            long textSize = TextMeasureHelper.measure(measurer, label, style, 996).size;
            boolean showTitle = this.showTitle;

            // the phase and subtitle are stacked when the label does not fit in the available width
            int twoLines;
            // For example, showTitle true, a text width of 250 and availableWidth 201 give
            // twoLines 1. With showTitle false, twoLines stays 0 whatever the width.
            if (showTitle && (int) (textSize >> 32) > availableWidth) {
                twoLines = 1;
            } else {
                twoLines = 0;
            }

            DensityConversions lineDensity = (DensityConversions) composer.consume(densityKey);
            int textHeight = (int) (textSize & 0xFFFFFFFFL);
            // lineHeight is D0 of the text height. It later goes to paddingVertical on the dot's
            // box, tying that slot's height to the text.
            float lineHeight = lineDensity.D0(textHeight);
            ClipShape shape;
            // Shape and alignment both follow twoLines, so a stacked chip uses the multi-line
            // variant of each.
            if (twoLines != 0) {
                composer.startReplaceGroup(1844948886);
                shape = ((TextTheme) composer.consume(ThemeApplier.lruCache)).shapes.multiLineShape;
            } else {
                composer.startReplaceGroup(1844949464);
                shape = ((TextTheme) composer.consume(ThemeApplier.lruCache)).shapes.singleLineShape;
            }

            composer.end(false);
            // The chain is built in order: clip to the shape, then background, then click
            // handling, then paddingEdges with 8, 3, 12, 3.
            ChainableModifier background = ClipModifiers.clip((ChainableModifier) NoopModifier.INSTANCE, shape);
            RectShape rectangle = ComposeUtils2.LocalDensityScale;
            background = ComposeUtils2.applyBackground(background, minWidth, rectangle);
            NoArgCallback onClick = this.border;
            ChainableModifier clickable;
            // With a callback, the semantics action is rebuilt only when enabled changed or the
            // slot still holds ComposerEmptyHolder.a. Otherwise the remembered one is reused.
            if (onClick != null) {
                composer.startReplaceGroup(1844952947);
                ChainableModifier callbackModifier = FlowHelpers.applyCallback((ChainableModifier) NoopModifier.INSTANCE, true, onClick);
                boolean enabled = this.enabled;
                boolean enabledChanged = composer.changedBoolean(enabled);
                Object semantics = composer.rememberedValue();
                if (enabledChanged || semantics == ComposerEmptyHolder.a) {
                    semantics = new SettingsAction(7, enabled);
                    composer.updateRememberedValue(semantics);
                }

                // The remembered SettingsAction carries code 7 and the enabled value current when
                // it was built.
                clickable = RequestUtils.withFlag(callbackModifier, (SingleArgLambda) semantics);
                composer.end(false);
            } else {
                // An empty group still gives this branch its own key, as the clickable branch has
                // one.
                composer.startReplaceGroup(1844955100);
                composer.end(false);
                clickable = (ChainableModifier) NoopModifier.INSTANCE;
            }

            background = background.then(clickable);
            ChainableModifier rowModifier = ComposeUtils.paddingEdges(background, 8.0F, 3.0F, 12.0F, 3.0F);
            VerticalAlign alignment;
            if (twoLines != 0) {
                alignment = ElementKey.multiLineAlign;
            } else {
                alignment = ElementKey.singleLineAlign;
            }

            // Every layout node here follows the same steps. First remember the policy and read
            // the compound key hash, the locals and the materialised modifier. Then create the
            // node when inserting, or reuse the existing one. Finally push the policy, locals,
            // hash and modifier through the node setters.
            RowPolicyRef rowPolicy = RememberUtils.rememberKey(PaintFactory.rowArrangement, alignment, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner rowLocals = composer.currentLocals();
            ChainableModifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NoOpDelegate.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            OpDispatcher setMeasurePolicy = NodeKeys.setMeasurePolicy;
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            OpDispatcher setLocals = NodeKeys.setLocals;
            ComposeUtils3.updateIfChanged(setLocals, composer, rowLocals);
            OpDispatcher setHash = NodeKeys.setCompositeKeyHash;
            ComposeUtils3.updateIfChanged(setHash, composer, Integer.valueOf(rowHash));
            ComposeUtils3.sideEffectInit(composer);
            OpDispatcher setModifier = NodeKeys.setModifier;
            ComposeUtils3.updateIfChanged(setModifier, composer, rowMaterialized);
            NoopModifier modifier = NoopModifier.INSTANCE;
            // The dot's box is padded vertically by lineHeight and uses the box measure policy
            // with ElementKey.boxAlign.
            ChainableModifier dotSlot = SizeModifiers.paddingVertical((ChainableModifier) modifier, lineHeight);
            NodeMeasurePolicy boxPolicy = ComposeRunner.boxMeasurePolicy(ElementKey.boxAlign, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner boxLocals = composer.currentLocals();
            ChainableModifier boxMaterialized = ComposeUtils.materialize(composer, dotSlot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(setLocals, composer, boxLocals);
            StringBuilderKt.applyCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, boxMaterialized);
            // The dot gets 8 padding, is clipped to a circle and is filled from color.
            ChainableModifier dot = SizeModifiers.padding((ChainableModifier) modifier, 8.0F);
            ClipShape circle = RoundShapes.circle;
            dot = ClipModifiers.clip(dot, circle);
            long color = this.color;
            dot = ComposeUtils2.applyBackground(dot, color, rectangle);
            ComposeRunner.box(dot, composer, 0);
            // Closes the box node; the row node stays open until the last end(true).
            composer.end(true);
            // The spacer, with 8 start padding, separates the dot from the text.
            ComposeUtils3.spacer(composer, SizeModifiers.paddingStart((ChainableModifier) modifier, 8.0F));
            // Stacked mode shows the phase title and then the subtitle, both with the label's
            // style and color; the label itself is not drawn.
            if (twoLines != 0) {
                composer.startReplaceGroup(1360968487);
                ColumnMeasureHelper columnPolicy = StyleHelpers.rememberStyle(PaintFactory.columnArrangement, ElementKey.columnAlign, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                ComposeOwner columnLocals = composer.currentLocals();
                ChainableModifier columnMaterialized = ComposeUtils.materialize(composer, (ChainableModifier) modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                ComposeUtils3.updateIfChanged(setLocals, composer, columnLocals);
                StringBuilderKt.applyCompositeKeyHash(columnHash, composer, setHash, composer);
                ComposeUtils3.updateIfChanged(setModifier, composer, columnMaterialized);
                Phase phase = this.phase;
                TextPresenter.text(phase.title, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                String subtitle = this.subtitle;
                TextPresenter.text(subtitle, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                // The first end closes the column node, and the second closes the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // In one-line mode, showTitle picks between two text calls for the label, the
                // second with different text arguments and flag masks.
                if (showTitle) {
                    composer.startReplaceGroup(1361187626);
                    TextPresenter.text(label, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1361348857);
                    TextPresenter.text(label, null, color, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
                    composer.end(false);
                }
            }

            // Closes the row node.
            composer.end(true);
            result = Unit.a;
        } else {
            composer.skipToGroupEnd();
            result = Unit.a;
        }

        return result;
    }

    public final String label;
    public final TextStyleBase textStyle;
    public final boolean showTitle;
    public final long minWidth;
    /**
     * When non-null, this becomes the chip's click callback; when null, the chip gets no click
     * handling.
     */
    public final NoArgCallback border;
    public final boolean enabled;
    /**
     * Used for the dot and for every text call.
     */
    public final long color;
    public final Phase phase;
    public final String subtitle;
}
