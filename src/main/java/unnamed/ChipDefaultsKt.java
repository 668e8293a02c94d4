/*
 * Composable chip and menu pieces, plus a default colour set. ChipContent lays out a column with
 * the given background colour and runs the content lambda inside it. ChipContentWithDefaults fills
 * in an empty modifier and DefaultChipColors when bits of $default ask for them, then calls
 * ChipContent. LabelChip lays out a clickable row with an optional leading icon and a weighted
 * text label, picking colours from the enabled flag. These functions share one pattern: build
 * per-parameter change bits, let $composer.R decide between emitting and U(), then store a restart
 * lambda with the same arguments.
 */
package unnamed;

public abstract class ChipDefaultsKt {
    /** A menu action in the chip colours: a box that runs onClick when clicked. */
    public static void ColoredMenuAction(ChainableModifier modifier, ContextMenuColors colors, SuspendFunction1 onClick, Composer2 composer, int changed, int defaults) {
        // The box is always clickable, and each click invokes onClick with null.
        BoxLayout.box(ClickElement.clickable(modifier, true, () -> onClick.invoke(null)), composer, changed);
    }

    /** Menu content in the chip colours. */
    public static void ColoredMenuContent(ContextMenuColors colors, ChainableModifier modifier, ComposableLambda2 content, Composer2 composer, int changed) {
        ClickElement.compose(content, composer);
    }

    public static final ContextMenuColors DefaultChipColors;

    static {
        ProvidableLocalRef ignored = ContextMenuColorsLocal.a;
        long contentColor;
        // The first argument is BoxedColor.c and the next two are both BoxedColor.b. The last two
        // are BoxedColor.b(0.38F, ...) applied to that same BoxedColor.b value.
        DefaultChipColors = new ContextMenuColors(BoxedColor.c, contentColor = BoxedColor.b, contentColor, BoxedColor.b(0.38F, contentColor), BoxedColor.b(0.38F, contentColor));
    }

    public static final void ChipContent(final ContextMenuColors colors, final ModifierChain modifier, final ComposableLambdaType content, ComposerBase $composer, final int $changed) {
        int $dirty;
        $composer.b0(-527864079);
        // Each parameter owns a pair of bits, 2 and 4 for colors, 16 and 32 for modifier, 128 and
        // 256 for content. A pair is compared through the composer only when the caller left it
        // zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(colors) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(content) ? 256 : 128;
        }
        // The second argument is false only when every pair reads as the lower bit and bit 0 is
        // clear. For example, 2|16|128 = 146, so (dirty & 147) == 146. In that case R may return
        // false, and U() runs instead of emitting the column.
        if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
            VerticalAlignment alignment = ContextMenuTokens.verticalAlignment;
            ModifierChain contentModifier = ScrollHelpers.U(ay.h0(IntrinsicWidthModifiers.z(i6.n0(ShadowAndPagerHelpers.U(modifier, 3.0F, ShapeFactories.a(4.0F), 0L, 0L, 28), colors.backgroundColor, i6.f)), 0.0F, ContextMenuTokens.verticalPadding, 1), ScrollHelpers.J($composer), 14);
            // This moves content's pair into the slot content.e expects. For example, with dirty
            // content bit 128: 128<<3 = 1024, kept by & 7168; then 1024>>6 = 16, kept by & 112;
            // then |6 gives 22.
            int shiftedDirty = $dirty << 3 & 7168;
            ColumnMeasurePolicyBase columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            rr2 localMap = $composer.m();
            ModifierChain materializedModifier = ay.b0($composer, contentModifier);
            ComposeUiNodeCompanion.c.getClass();
            $composer.d0();
            // When S is true a new node is made from LayoutNodeRef.V; otherwise m0() is called.
            // The setters then apply measure policy, locals, key hash and modifier, with
            // x($composer) placed before the modifier.
            if ($composer.S) {
                $composer.l(LayoutNodeRef.V);
            } else {
                $composer.m0();
            }
            NodeUpdaterHelpers.B(UiNodeSetters.q, $composer, columnMeasurePolicy);
            NodeUpdaterHelpers.B(UiNodeSetters.p, $composer, localMap);
            Integer integer = compositeKeyHash;
            NodeUpdaterHelpers.B(UiNodeSetters.r, $composer, integer);
            NodeUpdaterHelpers.x($composer);
            NodeUpdaterHelpers.B(UiNodeSetters.o, $composer, materializedModifier);
            Integer contentChanged = shiftedDirty >> 6 & 112 | 6;
            content.e(c30.a, $composer, contentChanged);
            // This closes the node opened by d0() only after content has run inside it.
            $composer.r(true);
        } else {
            $composer.U();
        }
        ScopeInvalidator endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // When t() returns a scope, its d field gets a lambda holding this call's arguments,
            // so the scope can run ChipContent again.
            endRestartGroup.d = new RestartLambda(colors, modifier, content, $changed, 6);
        }
    }

    public static final void ChipContentWithDefaults(ModifierChain modifier, ContextMenuColors colors, final SingleArgLambda content, ComposerBase $composer, final int $changed, final int $default) {
        $composer.b0(-625529233);
        // Bits of $default mark parameters that take their default values.
        int defaultModifier = $default & 1;
        int $changed2;
        if (defaultModifier != 0) {
            $changed2 = $changed | 6;
        } else {
            $changed2 = ($composer.g(modifier) ? 4 : 2) | $changed;
        }
        int defaultColors = $default & 2;
        // A default colors parameter adds 48, both bits of its pair, without asking the composer.
        // content's pair is always compared.
        int $dirty = (defaultColors != 0 ? $changed2 | 48 : $changed2 | ($composer.g(colors) ? 32 : 16)) | ($composer.i(content) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
            if (defaultModifier != 0) {
                modifier = EmptyModifierRef.a;
            }
            if (defaultColors != 0) {
                colors = DefaultChipColors;
            }
            // The flags are remapped to ChipContent's parameter order. modifier's pair 2/4 shifts
            // left 3 to 16/32, colors' pair 16/32 shifts right 3 to 2/4, and 384 sets content's
            // pair for the new wrapped lambda.
            ChipContent(colors, modifier, ComposableLambdaHelpers.V(-250345048, new DispatchLambda2(3, content, colors), $composer), $composer, $dirty << 3 & 112 | ($dirty >> 3 & 14 | 384));
        } else {
            $composer.U();
        }
        ModifierChain chainableModifier = modifier;
        ContextMenuColors contextMenuColors = colors;
        ScopeInvalidator endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved modifier and colors together with the caller's
            // original $changed and $default.
            endRestartGroup.d = new RestartLambda(chainableModifier, contextMenuColors, content, $changed, $default);
        }
    }

    public static final void LabelChip(final String text, final boolean enabled, final ContextMenuColors colors, final ModifierChain modifier, final Invokable3 leadingIcon, final NoArgLambda onClick, ComposerBase $composer, final int $changed) {
        int $dirty;
        $composer.b0(-2001167027);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(colors) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(modifier) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.i(leadingIcon) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.i(onClick) ? 131072 : 65536;
        }
        // 74899 is 1+2+16+128+1024+8192+65536, the low bit of all six pairs plus bit 0. So this
        // follows the same skip rule as ChipContent, applied to six parameters.
        if ($composer.R($dirty & 1, ($dirty & 74899) != 74898)) {
            VerticalAlignment alignment = ContextMenuTokens.verticalAlignment;
            float horizontalPadding = ContextMenuTokens.horizontalPadding;
            yl alignedSpaced = new yl(horizontalPadding, true, new SerializerErrorHelpers(1));
            // The remembered click action is rebuilt when enabled or onClick changed.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 458752) == 131072 ? 1 : 0);
            Object clickAction = $composer.M();
            // ComposerEmptyHolder.a means no value has been stored in this slot yet, so the first
            // composition always builds and stores the action.
            if (invalid != 0 || clickAction == ComposerEmptyHolder.a) {
                clickAction = new TaggedInvokable(enabled, onClick, 1);
                $composer.j0(clickAction);
            }
            // The given modifier is made clickable with enabled, text and the remembered action.
            // Size and horizontal padding are then added around it.
            ModifierChain contentModifier = ay.h0(SizeModifierFunctions.i(SizeModifierFunctions.b(ay.E(modifier, enabled, text, null, (NoArgLambda) clickAction, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), horizontalPadding, 0.0f, 2);
            RowPolicyRef rowMeasurePolicy = RowLayout.measurePolicy(alignedSpaced, alignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.T);
            rr2 localMap = $composer.m();
            ModifierChain materializedModifier = ay.b0($composer, contentModifier);
            ComposeUiNodeCompanion.c.getClass();
            $composer.d0();
            boolean inserting = $composer.S;
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.m0();
            }
            NodePropertySetter updateIfChanged = UiNodeSetters.q;
            NodeUpdaterHelpers.B(updateIfChanged, $composer, rowMeasurePolicy);
            NodePropertySetter updateIfChanged2 = UiNodeSetters.p;
            NodeUpdaterHelpers.B(updateIfChanged2, $composer, localMap);
            Integer integer = compositeKeyHash;
            NodePropertySetter updateIfChanged3 = UiNodeSetters.r;
            NodeUpdaterHelpers.B(updateIfChanged3, $composer, integer);
            NodeUpdaterHelpers.x($composer);
            NodePropertySetter updateModifier = UiNodeSetters.o;
            NodeUpdaterHelpers.B(updateModifier, $composer, materializedModifier);
            // Each branch opens its own group key, ending in 94 with no icon and 93 with an icon,
            // and closes it with r(false).
            if (leadingIcon == null) {
                $composer.a0(-1597947094);
                $composer.r(false);
            } else {
                $composer.a0(-1597947093);
                float iconPadding = ContextMenuTokens.iconPadding;
                ModifierChain iconModifier = SizeModifierFunctions.f(EmptyModifierRef.a, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                NodeMeasurePolicy boxMeasurePolicy = ss.c(Alignments.TOP_START, false);
                int iconKeyHash = Long.hashCode($composer.T);
                rr2 iconLocalMap = $composer.m();
                ModifierChain iconMaterializedModifier = ay.b0($composer, iconModifier);
                $composer.d0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.m0();
                }
                NodeUpdaterHelpers.B(updateIfChanged, $composer, boxMeasurePolicy);
                NodeUpdaterHelpers.B(updateIfChanged2, $composer, iconLocalMap);
                OutlinedHelpers.p(iconKeyHash, $composer, updateIfChanged3, $composer);
                NodeUpdaterHelpers.B(updateModifier, $composer, iconMaterializedModifier);
                // The icon colour is chosen here and handed to leadingIcon as a BoxedColor, so the
                // icon lambda does not read enabled itself.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
                leadingIcon.e(new BoxedColor(iconColor), $composer, 0);
                $composer.r(true);
                $composer.r(false);
            }
            // The text colour follows enabled, as the icon colour does. Token values supply size,
            // weight, line height, spacing and alignment.
            long textColor = enabled ? colors.textColor : colors.disabledTextColor;
            int textAlign = ContextMenuTokens.labelTextAlign;
            long fontSize = ContextMenuTokens.labelFontSize;
            FontWeightHolder fontWeight = ContextMenuTokens.labelFontWeight;
            long lineHeight = ContextMenuTokens.labelLineHeight;
            long letterSpacing = ContextMenuTokens.labelLetterSpacing;
            TextStyleBase span = new TypeStyle(textColor, fontSize, fontWeight, null, letterSpacing, 0L, textAlign, lineHeight, 16613240);
            // LayoutWeightElement(1.0f, true) lets the text take the row's remaining width, and
            // $dirty & 14 forwards text's change bits.
            fs.b(text, new LayoutWeightElement(1.0f, true), span, 0, false, 1, 0, $composer, $dirty & 14 | 1572864, 952);
            $composer.r(true);
        } else {
            $composer.U();
        }
        ScopeInvalidator endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelChipRestart(text, enabled, colors, modifier, leadingIcon, onClick, $changed);
        }
    }
}
