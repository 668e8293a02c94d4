/*
 * Renders a surface inside one layout node, with a background color that may be tinted by an
 * elevation. When recomposition is needed, invoke3 reads ambient values from the composer. It
 * builds a modifier chain of an optional graphics layer, background, clip, an element wrapping a
 * remembered callback, and pointer input. It then emits a node that holds that chain and runs the
 * content lambda inside it; otherwise the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Composable content of an elevated surface: an optional graphics layer for the shadow, a background
 * that is tinted by the elevation when it matches the theme color, a clip to the shape, a semantics
 * element and a pointer-input handler, laid out as a box around the content.
 */
public final class ElevatedSurfaceContent implements TwoArgFunction {

    public final Shape shape;
    public final ChainableModifier modifier;
    /**
     * Drives the tint alpha when the surface color matches the theme color; zero keeps the theme
     * color unchanged.
     */
    public final float shadowElevation;
    /**
     * Used as the background color, and compared with the theme's packed color to decide whether
     * to tint.
     */
    public final long shadowColor;
    public final ComposableLambda2 content;

    public ElevatedSurfaceContent(ChainableModifier modifier, Shape shape, long shadowColor,
                                  float shadowElevation, ComposableLambda2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.shadowColor = shadowColor;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke3(Object composer, Object changed1) {
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed1;
        // Bit 0 of flags, together with the check that the low two bits are not 2, decides whether
        // this call recomposes or skips to the group end.
        if (composer2.shouldUpdate(flags & 1, (flags & 3) != 2)) {
            LocalTextSettings state = (LocalTextSettings) composer2.consume(ContainerHost.localContainerState);
            Modifiers themeColorScheme = state.value;
            boolean accessibilityProvider = ((Boolean) composer2.consume(ColorBuilder.value)).booleanValue();
            long shadowBase = themeColorScheme.packed;
            long shadowSelected = this.shadowColor;
            // Tinting applies only when the color equals the theme's packed value and the consumed
            // flag is true. The alpha is (ln(e + 1) × 4.5 + 2) / 100, so elevation 1 gives about
            // (0.693 × 4.5 + 2) / 100 ≈ 0.051. That alpha is applied to the theme's color value
            // and combined with the base color.
            if (Uint64.sameValue(shadowSelected, shadowBase) && accessibilityProvider) {
                shadowSelected = Dp.areEqual(this.shadowElevation, 0) ? shadowBase
                    : ChannelFactory.withAlpha(Color2.copy(
                            ((float) Math.log(this.shadowElevation + 1.0f) * 4.5f + 2.0f) / 100.0f, themeColorScheme.colorValue), shadowBase);
            }
            // The graphics layer is added only if toPx returns a positive value for zero.
            float shadowPx = ((Density) composer2.consume(CompositionErrors.LocalDensity)).toPx(0.0f);
            Shape composition = this.shape;
            NoopModifier modifiersLookup = NoopModifier.INSTANCE;
            ChainableModifier first = shadowPx > 0.0f
                ? TimelineUiUtils.withGraphicsLayer(modifiersLookup, 0.0f, shadowPx, composition, false, 1042399)
                : modifiersLookup;
            ChainableModifier modifier2 = this.modifier;
            // The caller's modifier stays at the head of the chain, ahead of the layer, background
            // and clip that follow.
            ChainableModifier extended = modifier2.then(first).then(modifiersLookup);
            long bgColor = shadowSelected;
            ChainableModifier background = ComposeUtils2.applyBackground(extended, bgColor, composition);
            ChainableModifier clipped = ClipModifiers.clip(background, composition);

            // Remembered values are slot-positional, so the two rememberedValue calls must keep
            // this order across recompositions; the dispatcher is created only on the first
            // composition and reused afterwards.
            Object zeroValue = composer2.rememberedValue();
            if (zeroValue == ComposerConstants.Empty) {
                zeroValue = new ActionDispatcher(17);
                composer2.updateRememberedValue(zeroValue);
            }
            OneArgFunction onClick = (OneArgFunction) zeroValue;
            AtomicInteger idCounter = RequestUtils.counter;
            ChainableModifier modifierClickable = clipped.then(new ModifierElement2(false, (Callback1) onClick));

            // The pointer handler is cached the same way, which keeps the pointerInput handler the
            // same object between recompositions.
            Object zeroValue1 = composer2.rememberedValue();
            if (zeroValue1 == ComposerConstants.Empty) {
                zeroValue1 = NoOpPointerHandler.INSTANCE;
                composer2.updateRememberedValue(zeroValue1);
            }
            ChainableModifier modifierContainer = PointerInputUtils.pointerInput(modifierClickable, Unit.INSTANCE,
                (PointerInputEventHandler) zeroValue1);
            ChainableModifier modifier = modifierContainer;
            RequestBuilderState state2 = ComposeRunner.createState(Alignments.TOP_START, true);
            int key2 = Long.hashCode(composer2.compositionKey);
            ComposeOwner composeOwner = composer2.owner();
            ChainableModifier mergedModifier = EffectRunner.materializeModifier(composer2, modifier);
            Composer composer4 = composer2;

            CompositionHolder holder = CompositionHolder.INSTANCE;
            // A new node is created while inserting, and an existing one is reused otherwise. The
            // state, owner, hash and modifier setters then write only changed values, before the
            // content runs inside the node and endNode closes it.
            composer4.startNode();
            if (composer4.inserting) {
                composer4.createNode(NoOpDelegate.NODE_FACTORY);
            } else {
                composer4.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_STATE, composer4, state2);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer4, composeOwner);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_HASH, composer4, key2);
            ComposeUtils3.sideEffectInit(composer2);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer2, mergedModifier);
            // The content receives 0 as its changed flags.
            this.content.invoke(composer2, 0);
            composer2.endNode(true);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
