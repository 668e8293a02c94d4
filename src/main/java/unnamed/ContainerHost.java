/*
 * Provides theme values around a piece of composable content. drawContainerFromLocal takes the
 * density spec and default spec from the ThemeProvider bound to localTheme, then hands off to
 * drawContainer. drawContainer binds a new LocalTextSettings provider, a fixed indication and a
 * remembered ripple color to their keys, then composes the content inside them. Both methods
 * follow the composer's restart-group protocol: start a group, work out which parameters changed,
 * skip when nothing did, and on ending the group register a restart lambda holding the same
 * arguments.
 */
package unnamed;

public abstract class ContainerHost {
    public static final TextStyleKey localTheme;

    static {
        SerializerFactory defaultValueFactory = new SerializerFactory(18);
        localTheme = new TextStyleKey(1, defaultValueFactory);
    }

    /**
     * Every alias below is the same key object as localTheme, so a value provided under one name
     * is read under all of them.
     */
    public static final TextStyleKey LOCAL = localTheme;

    /** The theme values that drawContainer provides around its content (the screens read them under these names). */
    public static final TextStyleKey localContainerState = localTheme;
    public static final TextStyleKey localSettings = localContainerState;
    public static final TextStyleKey localTextSettings = localContainerState;
    public static final TextStyleKey current = localContainerState;

    public static final void drawContainer(Modifiers modifiers, DefaultSpec2 defaultSpec2, ShapeSet densitySpec, Typography composableLambdaHolder, ComposableLambda2 composableLambda2, Composer composer, int changed) {
        int dirty;
        Modifiers modifiers2;
        Composer composer2 = composer;
        composer2.startRestartGroup(904511636);
        // Each parameter owns a slot in changed, tested with masks 6, 48, 384, 3072 and 24576 in
        // parameter order. A slot the caller left at zero is filled with the higher bit (4, 32,
        // 256, 2048 or 16384) when the composer reports a change, and with the lower bit
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifiers) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(defaultSpec2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(densitySpec) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(composableLambdaHolder) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(composableLambda2) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus each slot's low bit (1+2+16+128+1024+8192). A result equal to 9362
        // means all five parameters were reported unchanged and bit 0 is clear, which is the only
        // case where the body may be skipped.
        if (!composer2.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, skipToGroupEnd is
            // called inside the defaults block and nothing is recomputed there.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The provider built from this call's arguments is what localTheme holds for the
            // content.
            ThemeProvider themeProvider = new LocalTextSettings(modifiers, composableLambdaHolder, densitySpec, defaultSpec2);
            IndicationSpec indication = IndicationFactory.create(0.0f, 255);
            long color = modifiers.color;
            // A ColorHolder of the color and a 0.4f copy of it is rebuilt only when
            // modifiers.color changed since the last composition or nothing has been remembered
            // yet.
            boolean colorChanged = composer2.changed(color);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new ColorHolder(color, Color2.copy(0.4f, color));
                composer2.updateRememberedValue(remembered);
            }
            // The three values are provided together, so the content sees all of them at once. The
            // content runs through a remembered subcomposition keyed -1750539308.
            LocalProviderKt.provideValues(new ProviderValue[]{localTheme.provides(themeProvider), LocalIndication.key.provides(indication), LocalRipple.key.provides((ColorHolder) remembered)}, TimelineUtils2.rememberSubcomposition(-1750539308, new SourceLambda(composableLambdaHolder, composableLambda2, 1), composer2), composer2, 56);
        }
        ScopeRecord t = composer2.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the scope keeps a
        // DeferredComposableCall with the original arguments and changed mask, so this group can
        // be recomposed on its own.
        if (t == null) {
            modifiers2 = modifiers;
        } else {
            modifiers2 = modifiers;
            t.updateScope = new DeferredComposableCall(modifiers2, defaultSpec2, densitySpec, composableLambdaHolder, composableLambda2, changed, 2);
        }
    }

    public static final void drawContainerFromLocal(Modifiers modifiers, ShapeSet densitySpec, Typography composableLambdaHolder, ComposableLambda2 composableLambda2, Composer composer, int changed) {
        int dirty;
        Modifiers modifiers2;
        composer.startRestartGroup(-449719819);
        if (composer.changed(modifiers)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        // 16 marks densitySpec as unchanged without asking the composer, because that value is
        // replaced from localTheme below.
        int flags = dirty | changed | 16;
        if (composer.changed(composableLambdaHolder)) {
            flags |= 256;
        } else {
            flags |= 128;
        }
        if (composer.changedInstance(composableLambda2)) {
            flags |= 2048;
        } else {
            flags |= 1024;
        }
        // 1171 is bit 0 plus the low bit of the four slots (1+2+16+128+1024). Only 1170, where
        // every slot is unchanged and bit 0 is clear, allows skipping.
        if (!composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            TextStyleKey textStyleKey = localTheme;
            // densitySpec is overwritten from the current ThemeProvider whenever defaults are
            // evaluated, so the caller's value survives only on the skip path. The restart lambda
            // captures whichever value the parameter holds by then.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                densitySpec = ((ThemeProvider) composer.consume(textStyleKey)).densitySpec;
            } else {
                composer.skipToGroupEnd();
            }
            // -113 clears bits 16, 32 and 64, the densitySpec slot, because that parameter no
            // longer comes from the caller.
            flags &= -113;
            composer.endDefaults();
            DefaultSpec2 defaultSpec2 = ((ThemeProvider) composer.consume(textStyleKey)).defaultSpec;
            // Shifting by 3 moves each slot one parameter along to match drawContainer, which has
            // defaultSpec2 as its second parameter. modifiers keeps flags & 14, the lambda holder
            // moves to mask 7168 and the content lambda to mask 57344. For example, flags holding
            // 4, 256 and 1024 pass 4 | 2048 | 8192. The defaultSpec2 and densitySpec slots stay
            // zero, so drawContainer checks those two itself.
            int shifted = flags << 3;
            drawContainer(modifiers, defaultSpec2, densitySpec, composableLambdaHolder, composableLambda2, composer, shifted & 57344 | (flags & 14 | shifted & 7168));
        }
        ScopeRecord t = composer.endRestartGroup();
        if (t == null) {
            modifiers2 = modifiers;
        } else {
            modifiers2 = modifiers;
            t.updateScope = new RequestCallbackLambda(modifiers2, densitySpec, composableLambdaHolder, composableLambda2, changed, 3);
        }
    }

    /** A themed container around its content. */
    public static final void Container(ContainerConfig config, Object modifier, ContainerColors colors, ComposableLambda2 content, Composer composer, int changed) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }
}
