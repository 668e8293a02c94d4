package unnamed;

/**
 * Each parameter owns a three-bit slot in $changed and $dirty, with slot n starting at bit 3n+1.
 * Bit 0 stays outside the slots.
 */
public abstract class ChipDefaultsKt {
    /** A menu action in the chip colours: a box that runs onClick when clicked. */
    public static void ColoredMenuAction(ChainableModifier modifier, ContextMenuColors colors, SuspendFunction1 onClick, Composer2 composer, int changed, int defaults) {
        BoxLayout.box(ClickElement.clickable(modifier, true, () -> onClick.invoke(null)), composer, changed);
    }

    /** Menu content in the chip colours. */
    public static void ColoredMenuContent(ContextMenuColors colors, ChainableModifier modifier, ComposableLambda2 content, Composer2 composer, int changed) {
        ClickElement.compose(content, composer);
    }

    public static final ContextMenuColors DefaultChipColors;

    static {
        mp0 ignored = w9.a;
        long contentColor;
        // Text and icon share one content color, and both disabled colors are built from that same
        // color with 0.38, so a new content color changes all four.
        DefaultChipColors = new ContextMenuColors(l20.c, contentColor = l20.b, contentColor, l20.b(0.38F, contentColor), l20.b(0.38F, contentColor));
    }

    public static final void ChipContent(final ContextMenuColors colors, final p92 modifier, final q50 content, y61 $composer, final int $changed) {
        int $dirty;
        $composer.b0(-527864079);
        // When the caller's slot is zero, it is filled from $composer.g or i: 4, 32 or 256 for a
        // true result, and 2, 16 or 128 for false.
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
        // 147 is 1 + 2 + 16 + 128. The masked value equals 146 only when every slot holds its
        // false value and bit 0 is clear. That is the only case in which the second argument to R
        // is false.
        if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
            VerticalAlignment alignment = ContextMenuTokens.verticalAlignment;
            p92 contentModifier = fm1.U(ay.h0(nd0.z(i6.n0(e41.U(modifier, 3.0F, l93.a(4.0F), 0L, 0L, 28), colors.backgroundColor, i6.f)), 0.0F, ContextMenuTokens.verticalPadding, 1), fm1.J($composer), 14);
            // Content's slot sits at bits 7 to 9. Shifting left by 3 and then right by 6 moves it
            // into slot 1 of the flags passed to content, and 6 fills slot 0 for c30.a. Example:
            // 256 becomes 2048, then 32, then 38.
            int shiftedDirty = $dirty << 3 & 7168;
            b30 columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            rr2 localMap = $composer.m();
            p92 materializedModifier = ay.b0($composer, contentModifier);
            o60.c.getClass();
            $composer.d0();
            if ($composer.S) {
                $composer.l(us1.V);
            } else {
                $composer.m0();
            }
            l11.B(if1.q, $composer, columnMeasurePolicy);
            l11.B(if1.p, $composer, localMap);
            Integer integer = compositeKeyHash;
            l11.B(if1.r, $composer, integer);
            l11.x($composer);
            l11.B(if1.o, $composer, materializedModifier);
            Integer contentChanged = shiftedDirty >> 6 & 112 | 6;
            content.e(c30.a, $composer, contentChanged);
            $composer.r(true);
        } else {
            $composer.U();
        }
        // The restart callback keeps the caller's $changed rather than $dirty, so a re-run starts
        // from the original flags.
        e23 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(colors, modifier, content, $changed, 6);
        }
    }

    /**
     * A set $default bit also fills that slot with 6 or 48, so a defaulted parameter never goes
     * through $composer.g.
     */
    public static final void ChipContentWithDefaults(p92 modifier, ContextMenuColors colors, final y51 content, y61 $composer, final int $changed, final int $default) {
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
        // Unlike modifier and colors, content always goes through $composer.i, whatever its slot
        // in $changed holds.
        int $dirty = (defaultColors != 0 ? $changed2 | 48 : $changed2 | ($composer.g(colors) ? 32 : 16)) | ($composer.i(content) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
            // Defaults are substituted only when the body runs. On a skip, the passed values go to
            // the restart callback together with $default, so the defaults apply again on the
            // re-run.
            if (defaultModifier != 0) {
                modifier = m92.a;
            }
            if (defaultColors != 0) {
                colors = DefaultChipColors;
            }
            // The flags are remapped to ChipContent's order. The modifier slot moves left by 3
            // into slot 1, the colors slot moves right by 3 into slot 0, and 384 fills slot 2 for
            // the new content lambda. Example: a defaulted modifier's 6 becomes 48.
            ChipContent(colors, modifier, z41.V(-250345048, new DispatchLambda2(3, content, colors), $composer), $composer, $dirty << 3 & 112 | ($dirty >> 3 & 14 | 384));
        } else {
            $composer.U();
        }
        p92 chainableModifier = modifier;
        ContextMenuColors contextMenuColors = colors;
        e23 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(chainableModifier, contextMenuColors, content, $changed, $default);
        }
    }

    public static final void LabelChip(final String text, final boolean enabled, final ContextMenuColors colors, final p92 modifier, final d61 leadingIcon, final n51 onClick, y61 $composer, final int $changed) {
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
        // 74899 is 1 plus the false values of all six slots (2, 16, 128, 1024, 8192, 65536). 74898
        // means every slot holds its false value and bit 0 is clear.
        if ($composer.R($dirty & 1, ($dirty & 74899) != 74898)) {
            VerticalAlignment alignment = ContextMenuTokens.verticalAlignment;
            float horizontalPadding = ContextMenuTokens.horizontalPadding;
            // horizontalPadding is used both as the spacing passed to yl and as the padding on the
            // row modifier.
            yl alignedSpaced = new yl(horizontalPadding, true, new ft0(1));
            // The remembered click action is rebuilt when enabled or onClick changed.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 458752) == 131072 ? 1 : 0);
            Object clickAction = $composer.M();
            if (invalid != 0 || clickAction == u60.a) {
                clickAction = new TaggedInvokable(enabled, onClick, 1);
                $composer.j0(clickAction);
            }
            p92 contentModifier = ay.h0(js3.i(js3.b(ay.E(modifier, enabled, text, null, (n51) clickAction, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), horizontalPadding, 0.0f, 2);
            wb3 rowMeasurePolicy = RowLayout.measurePolicy(alignedSpaced, alignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.T);
            rr2 localMap = $composer.m();
            p92 materializedModifier = ay.b0($composer, contentModifier);
            o60.c.getClass();
            $composer.d0();
            boolean inserting = $composer.S;
            cf1 nodeFactory = us1.V;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.m0();
            }
            n60 updateIfChanged = if1.q;
            l11.B(updateIfChanged, $composer, rowMeasurePolicy);
            n60 updateIfChanged2 = if1.p;
            l11.B(updateIfChanged2, $composer, localMap);
            Integer integer = compositeKeyHash;
            n60 updateIfChanged3 = if1.r;
            l11.B(updateIfChanged3, $composer, integer);
            l11.x($composer);
            n60 updateModifier = if1.o;
            l11.B(updateModifier, $composer, materializedModifier);
            if (leadingIcon == null) {
                $composer.a0(-1597947094);
                $composer.r(false);
            } else {
                $composer.a0(-1597947093);
                float iconPadding = ContextMenuTokens.iconPadding;
                p92 iconModifier = js3.f(m92.a, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                w52 boxMeasurePolicy = ss.c(Alignments.TOP_START, false);
                int iconKeyHash = Long.hashCode($composer.T);
                rr2 iconLocalMap = $composer.m();
                p92 iconMaterializedModifier = ay.b0($composer, iconModifier);
                $composer.d0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.m0();
                }
                l11.B(updateIfChanged, $composer, boxMeasurePolicy);
                l11.B(updateIfChanged2, $composer, iconLocalMap);
                bz0.p(iconKeyHash, $composer, updateIfChanged3, $composer);
                l11.B(updateModifier, $composer, iconMaterializedModifier);
                // Icon and text each pick their enabled or disabled color from colors. The
                // container color is not used in this chip.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
                leadingIcon.e(new l20(iconColor), $composer, 0);
                $composer.r(true);
                $composer.r(false);
            }
            long textColor = enabled ? colors.textColor : colors.disabledTextColor;
            int textAlign = ContextMenuTokens.labelTextAlign;
            long fontSize = ContextMenuTokens.labelFontSize;
            FontWeightHolder fontWeight = ContextMenuTokens.labelFontWeight;
            long lineHeight = ContextMenuTokens.labelLineHeight;
            long letterSpacing = ContextMenuTokens.labelLetterSpacing;
            a84 span = new TypeStyle(textColor, fontSize, fontWeight, null, letterSpacing, 0L, textAlign, lineHeight, 16613240);
            // $dirty & 14 passes the text slot through as slot 0. 1572864 is bits 19 and 20, which
            // fill slot 6.
            fs.b(text, new kt1(1.0f, true), span, 0, false, 1, 0, $composer, $dirty & 14 | 1572864, 952);
            $composer.r(true);
        } else {
            $composer.U();
        }
        e23 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // As in the other chips, the restart callback gets the caller's $changed, not $dirty.
            endRestartGroup.d = new LabelChipRestart(text, enabled, colors, modifier, leadingIcon, onClick, $changed);
        }
    }
}
