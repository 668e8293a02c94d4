/*
 * Draws a toggle switch. ToggleSwitch works out which inputs changed and remembers one
 * MutableInteractionSource. It adds a toggleable modifier when a callback is given, fixes the size
 * to trackWidth by trackHeight and hands off to ToggleTrack. ToggleTrack picks track, thumb and
 * border colors from enabled and checked, then emits a track box followed by a thumb box aligned
 * at CENTER_START with a ripple indication. Each function folds per-argument change bits into a
 * dirty word and builds only when R accepts it. Each then ends by storing a recomposer with its
 * original arguments on the scope from t().
 */
package unnamed;

public abstract class ToggleDefaults {
    public static final float minSize = EmptyInts.handleSize;
    public static final float maxSize = EmptyInts.unselectedHandleSize;
    public static final float trackWidth = EmptyInts.trackWidth;
    public static final float trackHeight = EmptyInts.trackHeight;
    /**
     * This is half the height left over after a handle of minSize is placed in the track, which is
     * the gap above and below a vertically centered handle.
     */
    public static final float trackInset = (ToggleDefaults.trackHeight - ToggleDefaults.minSize) / 2.0f;
    public static final SpringSpec spring = new SpringSpec();

    public static final void ToggleSwitch(boolean checked, SingleArgLambda onCheckedChange, ChainableModifier modifier, boolean enabled, ToggleColors colors, ComposerBase composer, int changed) {
        composer.b0(-263339167);
        // Each argument slot is a two-bit field at 6 shifted left by 3k. When the caller left a
        // slot zero, 4 shifted by 3k is set if the composer check reports a change, and 2 shifted
        // by 3k if it does not.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // checked, onCheckedChange, enabled and colors fill the slots 6, 0x30, 0x6000 and 0x30000
        // this way. 0xd80 sets the 0x180 and 0xc00 slots outright, and 0x180000 does the same for
        // its slot below.
        int dirtyWithCallback = ((changed & 0x30) == 0 ? dirty | (composer.i(onCheckedChange) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyWithCallback |= composer.h(enabled) ? 16384 : 8192;
        }
        int dirtyAll = ((0x30000 & changed) == 0 ? dirtyWithCallback | (composer.g(colors) ? 131072 : 65536) : dirtyWithCallback) | 0x180000;
        ChainableModifier resolvedModifier;
        // 0x92493 masks bit 0 and the low bit of each slot. With changed 0 and all four checks
        // false, the masked value is 0x92492, which is 599186, so R gets false. A changed checked
        // writes 4 instead of 2 and clears bit 1, which makes R get true.
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.W();
            ChainableModifier toggleModifier = NoopModifier.INSTANCE;
            // The caller's modifier is kept only when bit 0 of changed is set and z() is false;
            // otherwise the chain starts from NoopModifier.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = toggleModifier;
            }
            composer.s();
            composer.a0(1768510810);
            // A new MutableInteractionSource is built only when M() yields EMPTY and is then handed to j0. One instance
            // feeds both the toggleable modifier and ToggleTrack.
            Object remembered = composer.M();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new MutableInteractionSource();
                composer.j0(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.r(false);
            // With a null onCheckedChange, no toggleable modifier is added and NoopModifier stays
            // in its place, but the interaction source is still remembered.
            if (onCheckedChange != null) {
                ComposableWrapper2 indicationLocal = Defaults7.WRAPPER;
                toggleModifier = ChannelFactory.toggleable(checked, interactionSource, enabled, new SemanticsRole(2), onCheckedChange);
            }
            float width;
            float height;
            // The minimum and maximum width are both trackWidth, and the minimum and maximum
            // height are both trackHeight.
            ChainableModifier sizedModifier = SizeModifiers.alignBoth(resolvedModifier.then(toggleModifier)).then(new SizeConstraintElement(width = ToggleDefaults.trackWidth, height = ToggleDefaults.trackHeight, width, height, false));
            Shape thumbShape = ColorSchemes.selectColor(EmptyInts.handleShape, (UiComposer) composer);
            // These shifts move slots into ToggleTrack's layout: checked moves from bits 1-3 to
            // 4-6, enabled from 13-15 to 7-9, colors from 16-18 to 10-12, and bits 10-12 to 13-15.
            // For example, a changed checked that was 4 becomes 32, so ToggleTrack skips its own
            // check.
            int shiftedLeft = dirtyAll << 3;
            int shiftedRight = dirtyAll >> 6;
            ToggleTrack(sizedModifier, checked, enabled, colors, interactionSource, thumbShape, composer, shiftedRight & 0x1c00 | (shiftedLeft & 0x70 | shiftedRight & 0x380) | shiftedLeft & 0xe000);
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        // The restart block gets the original changed rather than dirtyAll, and resolvedModifier
        // rather than the modifier argument.
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new ToggleSwitchRecomposer(checked, onCheckedChange, resolvedModifier, enabled, colors, changed);
        }
    }

    public static final void ToggleTrack(ChainableModifier modifier, boolean checked, boolean enabled, ToggleColors colors, MutableInteractionSource interactionSource, Shape thumbShape, ComposerBase composer, int changed) {
        composer.b0(-670917213);
        // This uses the same slot scheme as ToggleSwitch. modifier, checked, enabled and colors
        // fill the first four slots, the fifth is tested with i(null), and interactionSource and
        // thumbShape fill the last two.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(thumbShape) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Each color comes from a two-by-two table on enabled and then checked. For example,
            // enabled false with checked true picks disabledCheckedTrackColor, and the thumb and
            // border colors follow the same table.
            long trackColor = enabled ? checked ? colors.checkedTrackColor : colors.uncheckedTrackColor : checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                } else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            } else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            } else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }
            Shape trackShape = ColorSchemes.selectColor(EmptyInts.trackShape, (UiComposer) composer);
            CompositionLocal rippleLocal = RippleSupport.localConfiguration;
            RippleAlphaValues trackAlpha = ((RippleSettings) composer.k(rippleLocal)).alphaValues;
            float borderWidth = EmptyInts.trackOutlineWidth;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
            } else {
                borderColor = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            }
            // The border, set through withBackgroundColor with trackOutlineWidth, is applied
            // before the track fill; both are given trackShape.
            ChainableModifier trackBackground = ComposeUtils2.applyBackground(TimelineUiUtils.withBackgroundColor(modifier, borderWidth, borderColor, trackShape), trackColor, trackShape);
            NoopModifier baseModifier = NoopModifier.INSTANCE;
            ChainableModifier trackModifier = trackBackground.then(baseModifier);
            BoxMeasurePolicy trackPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int trackKeyHash = Long.hashCode(composer.T);
            ComposeOwner trackLocals = composer.m();
            ChainableModifier trackMaterialized = ComposeUtils.materializeModifier((UiComposer) composer, trackModifier);
            CompositionHolder.COMPANION.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NoArgFunction nodeFactory = NoOpDelegate.NODE_FACTORY;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, trackPolicy);
            NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
            ComposeUtils3.updateIfChanged(setLocalMap, composer, trackLocals);
            Integer trackKeyHashValue = trackKeyHash;
            NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
            ComposeUtils3.updateIfChanged(setKeyHash, composer, trackKeyHashValue);
            ComposeUtils3.sideEffectInit(composer);
            NodeSetter setModifier = NodeKeys.SET_MODIFIER;
            ComposeUtils3.updateIfChanged(setModifier, composer, trackMaterialized);
            // The thumb box follows the track node's setters. ThumbNodeElement shares the
            // remembered interactionSource with the ripple indication, and the ripple's radius is
            // half of stateLayerSize.
            ChainableModifier thumbBase = BoxScopeHolder.INSTANCE.align(baseModifier, Alignments.CENTER_START).then(new ThumbNodeElement(interactionSource, checked, CommonCodecUtils.motionSpec(MotionSpeed.FastSpatial, composer)));
            float rippleRadius = EmptyInts.stateLayerSize / 2.0f;
            RippleAlphaValues thumbAlpha = ((RippleSettings) composer.k(rippleLocal)).alphaValues;
            ChainableModifier thumbModifier = ComposeUtils2.applyBackground(IndicationModifiers.indication(thumbBase, interactionSource, RippleSupport.ripple(rippleRadius, 220)), thumbColor, thumbShape);
            BoxMeasurePolicy thumbPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int thumbKeyHash = Long.hashCode(composer.T);
            ComposeOwner thumbLocals = composer.m();
            ChainableModifier thumbMaterialized = ComposeUtils.materializeModifier((UiComposer) composer, thumbModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, thumbPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, thumbLocals);
            // The thumb's key hash goes through ResourceUtils.updateAndInit with setKeyHash, where
            // the track used updateIfChanged followed by sideEffectInit.
            ResourceUtils.updateAndInit(thumbKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, thumbMaterialized);
            composer.a0(1236071411);
            composer.r(false);
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new ToggleTrackRecomposer(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
        }
    }
}
