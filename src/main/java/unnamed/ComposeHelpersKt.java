/*
 * Composable helpers for a rounded card, a mirrored layout direction and overlays, all built on
 * one restartable pattern. Each opens a restart group and folds every parameter's changed status
 * into bit flags. It then either draws or skips to the group end, and registers an update block
 * that holds the captured arguments. showBadgedOverlay draws by delegating to
 * showDismissibleOverlay with repacked flags. showDismissibleOverlay hands its content to the
 * ActionLauncher read from defaultElevationModifier.
 */
package unnamed;

public abstract class ComposeHelpersKt {

    /**
     * Corner size of 16, built once when the class loads.
     */
    public static final CornerSize defaultCornerRadius;

    /**
     * Composition key whose current value showDismissibleOverlay reads and casts to
     * ActionLauncher.
     */
    public static final TextStyleKey defaultElevationModifier;

    static {
        new CornerSize(16.0F);
        defaultCornerRadius = new CornerSize(16.0F);
        DefaultValueFactory factory = new DefaultValueFactory(7);
        defaultElevationModifier = new TextStyleKey(0, factory);
    }

    public static final void renderRoundedCard(ComposableLambda2 content, ChainableModifier modifier,
            TwoArgFunction firstContent, TwoArgFunction secondContent, Shape shape, long containerColor,
            long firstColor, long secondColor, long thirdColor, long fourthColor, Composer composer, int changed) {
        composer.startRestartGroup(1378716401);
        // Each parameter owns a pair of bits: the higher one is set when the composer reports the
        // value changed and the lower one when it does not. For example, shape adds 131072 if
        // changed and 65536 otherwise, while the modifier's slot is always marked with 0x30.
        int dirty = changed | 0x30 | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(firstContent) ? 2048 : 1024)
                | (composer.changedInstance(secondContent) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changed(containerColor) ? 1048576 : 524288)
                | (composer.changed(0.0F) ? 8388608 : 4194304)
                | (composer.changed(firstColor) ? 67108864 : 33554432)
                | (composer.changed(secondColor) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(thirdColor) ? 4 : 2) | (composer.changed(fourthColor) ? 32 : 16);
        ChainableModifier resolvedModifier;
        // The mask 0x12492493 keeps bit 0 and the lower bit of every slot, and equals 306783378
        // only when every slot reports unchanged and bit 0 is clear; dirty1 is tested the same way
        // for the last two colors, so the condition given to shouldExecute is false only when both
        // tests hold.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            ComposableLambda2 surfaceContent = ComposableLambdaHelpers.V(-652798794,
                    new RoundedCardContent(firstContent, secondContent, secondColor, thirdColor, fourthColor,
                            firstColor, content),
                    composer);
            // The surface always uses the empty modifier; the passed modifier is only kept for recomposition.
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            SurfaceContainer.render(emptyModifier, shape, containerColor, surfaceContent, composer, 104);
            resolvedModifier = emptyModifier;
        } else {
            // In this branch the update block captures the modifier as passed; the other branch
            // captures EmptyModifier.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets an update block holding every argument plus the original changed
        // flags, not the computed dirty bits.
        if (scope != null) {
            scope.updateBlock = new RoundedCardUpdate(content, resolvedModifier, firstContent, secondContent, shape,
                    containerColor, firstColor, secondColor, thirdColor, fourthColor, changed);
        }
    }

    public static final void provideLayoutDirection(float f, ComposableLambda2 composableLambda2, Composer composer, int i) {
        composer.startRestartGroup(-917637668);
        // Only f is compared by the composer; the other slots come straight from the caller's
        // flags in i.
        int i2 = (composer.changed(f) ? 32 : 16) | i;
        // 0x93 keeps bit 0 and the lower bits of the first three slots, so the condition is false
        // only when i2 & 0x93 equals 146.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            TextStyleKey textStyleKey = CompositionErrors.layoutDirectionKey;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(textStyleKey);
            // Ordinal 0 yields Rtl and ordinal 1 yields Ltr; any other ordinal reports unreachable
            // and returns early.
            int ordinal = layoutDirection.ordinal();
            // The content is provided with the opposite layout direction.
            LayoutDirection flipped;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.reportUnreachable();
                    return;
                }
                flipped = LayoutDirection.Ltr;
            } else {
                flipped = LayoutDirection.Rtl;
            }
            // The content lambda still receives the original direction and f, alongside the
            // flipped value that is provided.
            LocalProviders.provide(textStyleKey.provides(flipped),
                    ComposableLambdaHelpers.V(-1986402020,
                            new LayoutDirectionContent(f, layoutDirection, composableLambda2), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LayoutDirectionUpdate(f, composableLambda2, i, 0);
        }
    }

    public static final void showBadgedOverlay(ValueProvider provider, ComposableLambda2 content,
            ChainableModifier modifier, TwoArgFunction firstContent, TwoArgFunction secondContent,
            TwoArgFunction thirdContent, Shape shape, long firstColor, long secondColor, long thirdColor,
            long fourthColor, InheritanceConfig config, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-867616355);
        int dirty;
        // Nonzero caller bits for a slot mean its status is already known, and those bits are
        // kept; only when they are zero is the composer asked. For instance, provider adds 4 if
        // changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(provider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(firstContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(secondContent) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(thirdContent) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(firstColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(secondColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(thirdColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(fourthColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(0.0F) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(config) ? 2048 : 1024) : dirty1;
        // Both words must show every slot unchanged with bit 0 clear for the condition to be
        // false: 306783378 for dirty, and 1170 for dirty2 under mask 0x493.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // The flags are repacked into showDismissibleOverlay's four slots. dirty & 0xe keeps
            // provider in slot 0, and dirty >> 3 & 0x70 moves modifier from bits 7-9 to 4-6.
            // dirty2 >> 3 & 0x380 moves config from bits 10-12 to 7-9. 0xc00 fills the content
            // slot, so showDismissibleOverlay does not compare the new wrapper lambda.
            showDismissibleOverlay(provider, modifier, config,
                    ComposableLambdaHelpers.V(527420759,
                            new ContentWrapper(secondContent, thirdContent, shape, firstColor, secondColor,
                                    thirdColor, fourthColor, content, firstContent),
                            composer),
                    composer, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PageContentLambda(provider, content, modifier, firstContent, secondContent,
                    thirdContent, shape, firstColor, secondColor, thirdColor, fourthColor, config, changed, changed1);
        }
    }

    public static final void showDismissibleOverlay(ValueProvider provider, ChainableModifier modifier,
            InheritanceConfig config, ComposableLambda2 content, Composer composer, int changed) {
        composer.startRestartGroup(24925658);
        int dirty;
        // Same slot scheme as showBadgedOverlay, here with four slots: provider, modifier, config
        // and content.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(provider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 0x493 covers bit 0 and the four slots, so the condition is false only at 1170;
        // otherwise the launcher launches a DismissibleOverlayContent built from all four
        // arguments.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((ActionLauncher) composer.consume(defaultElevationModifier))
                    .launch(new DismissibleOverlayContent(provider, modifier, config, content), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DismissibleOverlayUpdate(provider, modifier, config, content, changed, 0);
        }
    }
}
