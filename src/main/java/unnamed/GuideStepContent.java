/*
 * Renders one step of a guided tour as a card placed near an anchor rectangle, drawn over a
 * full-size clickable layer painted by AnchorOverlayBlock. The e method reads the composer's
 * change flags and either skips to the group end or rebuilds. To rebuild, it shifts the anchor by
 * the packed offset state and picks a vertical position above or below the anchor. It then emits a
 * column node holding a header row with the headline and a dismiss control, the title, and a row
 * of step indicators with a counter and a next/finish button. Remembered objects are rebuilt only
 * when the values they capture change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Captures everything one card needs. anchorBounds may be null, in which case the card sits at a
 * fixed fraction of the available height.
 */
public final class GuideStepContent implements Invokable3 {
    public final FloatRect anchorBounds;
    public final DensityConversions density;
    public final long offset;
    public final GuideColors colors;
    public final LicenseState offsetState;
    public final String title;
    public final String headline;
    public final MembershipSyncController onDismiss;
    public final List steps;
    /**
     * Zero-based index into steps. It is matched against each indicator index and shown plus one
     * in the counter.
     */
    public final int currentStep;

    public GuideStepContent(FloatRect anchorBounds, DensityConversions density, long offset, GuideColors colors, LicenseState offsetState, String title, String headline, MembershipSyncController onDismiss, List steps, int currentStep) {
        this.anchorBounds = anchorBounds;
        this.density = density;
        this.offset = offset;
        this.colors = colors;
        this.offsetState = offsetState;
        this.title = title;
        this.headline = headline;
        this.onDismiss = onDismiss;
        this.steps = steps;
        this.currentStep = currentStep;
    }

    @Override // unnamed.Invokable3
    public final Object e(Object scope, Object composer, Object changedFlags) {
        RectShape compositionLocal = ComposeUtils2.LocalDensityScale;
        ComposeScope composeScope = (ComposeScope) scope;
        final Composer2 composer2 = (Composer2) composer;
        int iIntValue = ((Integer) changedFlags).intValue();
        composeScope.getClass();
        // Bits 2 and 4 record whether scope changed. When neither is set, the composer is asked,
        // and 4 (changed) or 2 (unchanged) is ORed in.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer2.changed(composeScope) ? 4 : 2;
        }
        if (composer2.shouldSkip(iIntValue & 1, (iIntValue & 19) != 18)) {
            FloatRect floatRectTranslate = this.anchorBounds;
            if (floatRectTranslate != null) {
                // The offset state packs x in the high and y in the low 32 bits
                final int xBits = (int) (((PointerOrigin) this.offsetState.getValue()).packedValue >> 32);
                final int yBits = (int) (((PointerOrigin) this.offsetState.getValue()).packedValue & 4294967295L);
                // Example: a packed offset of x=100 and y=40 moves an anchor with top 300 to top
                // 260 and shifts it 100 to the left.
                floatRectTranslate = floatRectTranslate.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
            }
            final DensityConversions density = this.density;
            // fPx is the gap between anchor and card. The placement math below adds it to the
            // anchor bottom or subtracts it from the anchor top.
            final float fPx = density.D(6.0f);
            final Spacing spacing = SizeModifiers.fillBoth;
            Object objRememberedValue = composer2.rememberedValue();
            EmptyValue emptyMarker2A = ComposerEmptyHolder.a;
            // A remembered slot holding the empty marker means first composition. The object is
            // created and stored then, and read back unchanged on later passes.
            if (objRememberedValue == emptyMarker2A) {
                objRememberedValue = new MutableInteractionSource();
                composer2.updateRememberedValue(objRememberedValue);
            }
            final MutableInteractionSource scrollState = (MutableInteractionSource) objRememberedValue;
            Object objRememberedValue2 = composer2.rememberedValue();
            if (objRememberedValue2 == emptyMarker2A) {
                objRememberedValue2 = new LazyValueProvider(5);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            // Fill-both clickable layer backed by the remembered interaction source, later passed
            // to canvas together with the overlay painter.
            ChainableModifier modifierScrollable = ComposeUtils.clickableWith(spacing, scrollState, null, false, (Factory) objRememberedValue2, 28);
            boolean zChanged = composer2.changed(floatRectTranslate) | composer2.changed(fPx);
            final long offset = this.offset;
            final GuideColors guideColors = this.colors;
            boolean zChanged2 = zChanged | composer2.changed(offset) | composer2.changed(guideColors);
            Object objRememberedValue3 = composer2.rememberedValue();
            // The overlay painter captures the shifted anchor, the gap, offset and colors, so a
            // change in any of these four rebuilds it.
            if (zChanged2 || objRememberedValue3 == emptyMarker2A) {
                objRememberedValue3 = new AnchorOverlayBlock(offset, floatRectTranslate, guideColors, fPx);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            CoroutineLauncher.canvas(modifierScrollable, (Callback1) objRememberedValue3, composer2, 0);
            // When ConstraintsAccess.c reports false the height is positive infinity, so placeBelow is true for
            // any finite anchor.
            final float fPx2 = density.D(ConstraintsAccess.c(composeScope.constraints) ? composeScope.density.toDp(ConstraintsAccess.g(composeScope.constraints)) : Float.POSITIVE_INFINITY);
            // Place the card below the anchor when the anchor sits in the upper part of the screen
            final boolean placeBelow = floatRectTranslate == null || floatRectTranslate.bottom + fPx < 0.62f * fPx2;
            // With fPx2 1000 and fPx 10, an anchor bottom of 500 gives 510 < 620, so the card goes
            // below at D(10)+510. A bottom of 700 fails the test, so the card is placed at
            // top−10−D(10)−D(170). With no anchor the value is 350.
            final float fPx3 = floatRectTranslate == null ? fPx2 * 0.35f : placeBelow ? density.D(10.0f) + (floatRectTranslate.bottom + fPx) : (floatRectTranslate.top - fPx) - density.D(10.0f) - density.D(170.0f);
            boolean zChangedOffset = composer2.changed(fPx3);
            Object objRememberedValue4 = composer2.rememberedValue();
            // The offset block is rebuilt only when the computed vertical position changes.
            if (zChangedOffset || objRememberedValue4 == emptyMarker2A) {
                objRememberedValue4 = new OffsetBlock(fPx3, 0);
                composer2.updateRememberedValue(objRememberedValue4);
            }
            SingleArgLambda offsetBlock = (SingleArgLambda) objRememberedValue4;
            NoopModifier noopModifier = NoopModifier.INSTANCE;
            // Modifiers wrap outward from noopModifier: the computed offset, a shift of 20, full
            // width, shadow, clip and background, a 1-wide border in guideColors.surface, then
            // withBackgroundColor with 16. Reordering them changes which layers the shadow and
            // border enclose.
            ChainableModifier chainableModifierOnClick = ComposeUtils.withBackgroundColor(BorderModifiers.border(ComposeUtils2.applyBackground(ColorModifiers.clip(AppComposeUtils.shadow(SizeModifiers.fillWidthFraction(ComposeUtils.offsetOf(LayoutModifiers.offset(noopModifier, offsetBlock), 20.0f, 0.0f, 2), 1.0f), 12.0f, EmptyMarker2.colors(composer2).background, 0L, 0L, 28), EmptyMarker2.colors(composer2).background), EmptyMarker2.colors(composer2).surface, compositionLocal), 1.0f, guideColors.surface, EmptyMarker2.colors(composer2).background), 16.0f);
            final ColumnMeasurePolicyBase columnMeasurePolicy = StyleHelpers.rememberStyle(Arrangements.top, Alignments.START, composer2, 0);
            final int groupKey = Long.hashCode(composer2.groupKey);
            ComposeOwner composeOwnerCompositionLocalScope = composer2.compositionLocalScope();
            final ChainableModifier chainableModifierResolve = ComposeUtils.resolve(composer2, chainableModifierOnClick);
            // Node emission: createNode on first insertion or useNode to reuse the existing node,
            // then each property is written only when it differs. Three nodes nest as column, then
            // row, and are closed in reverse order by the endReplaceGroup(true) calls further
            // down.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(NoOpDelegate.nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer2, columnMeasurePolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.setOwner, composer2, composeOwnerCompositionLocalScope);
            final Integer numValueOf = Integer.valueOf(groupKey);
            final OpDispatcher opDispatcher = NodeKeys.setHash;
            ComposeUtils3.updateIfChanged(opDispatcher, composer2, numValueOf);
            ComposeUtils3.sideEffectInit(composer2);
            final OpDispatcher opDispatcher2 = NodeKeys.setModifier;
            ComposeUtils3.updateIfChanged(opDispatcher2, composer2, chainableModifierResolve);
            // Header row whose children are centered vertically: a spacer, the headline and the
            // dismiss control.
            final RowPolicy rowMeasurePolicy = RememberUtils.rememberKey(PaintFactory.defaultArrangement, Alignments.CENTER_VERTICALLY, composer2, 48);
            final int groupKey2 = Long.hashCode(composer2.groupKey);
            ComposeOwner composeOwnerCompositionLocalScope2 = composer2.compositionLocalScope();
            final ChainableModifier chainableModifierResolve2 = ComposeUtils.resolve(composer2, noopModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(NoOpDelegate.nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer2, rowMeasurePolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.setOwner, composer2, composeOwnerCompositionLocalScope2);
            ComposeUtils3.updateIfChanged(opDispatcher, composer2, Integer.valueOf(groupKey2));
            ComposeUtils3.updateIfChanged(opDispatcher2, composer2, chainableModifierResolve2);
            ComposeUtils2.spacer(20.0f, null, null, composer2, 6, 6);
            final TextStyleBase textStyle = EmptyMarker2.typography(composer2).headlineStyle;
            final long primaryColor = EmptyMarker2.palette(composer2).primary;
            // Weight 1 lets the headline take the width left over after the spacer and the dismiss
            // control.
            final ChainableModifier modifierPaddingOf = ValueProvider4.weight(ComposeUtils.paddingOf(noopModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f);
            TextPresenter.drawText(this.headline, modifierPaddingOf, primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131064);
            final Icon2 icon = Icons.ICON_01;
            final TextStyle2 icon2 = Icons.getIcon2();
            final MembershipSyncController onDismiss = this.onDismiss;
            boolean zChanged3 = composer2.changed(onDismiss);
            Object objRememberedValue6 = composer2.rememberedValue();
            // The dismiss action is rebuilt only when onDismiss changes, so it always calls the
            // current callback.
            if (zChanged3 || objRememberedValue6 == emptyMarker2A) {
                objRememberedValue6 = new ActionDispatcher3(onDismiss, 15);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            ComposeUtils2.HotkeyCard(icon2, (ValueProvider) objRememberedValue6, null, EmptyMarker2.palette(composer2).secondary, 0L, "结束导览", composer2, 196608, 20);
            // Closes the header row node, so the title below is a direct child of the column.
            composer2.endReplaceGroup(true);
            final TextStyleBase textStyle2 = EmptyMarker2.typography(composer2).subtitleStyle;
            final long secondaryColor = EmptyMarker2.palette(composer2).secondary;
            final ChainableModifier modifierPaddingOf2 = ComposeUtils.paddingOf(noopModifier, 0.0f, 4.0f, 0.0f, 12.0f, 5);
            TextPresenter.drawText(this.title, modifierPaddingOf2, secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 48, 0, 131064);
            final RowPolicy rowMeasurePolicy2 = RememberUtils.rememberKey(PaintFactory.defaultArrangement, Alignments.CENTER_VERTICALLY, composer2, 48);
            final int groupKey3 = Long.hashCode(composer2.groupKey);
            ComposeOwner composeOwnerCompositionLocalScope3 = composer2.compositionLocalScope();
            final ChainableModifier chainableModifierResolve3 = ComposeUtils.resolve(composer2, noopModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(NoOpDelegate.nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer2, rowMeasurePolicy2);
            ComposeUtils3.updateIfChanged(NodeKeys.setOwner, composer2, composeOwnerCompositionLocalScope3);
            ComposeUtils3.updateIfChanged(opDispatcher, composer2, Integer.valueOf(groupKey3));
            ComposeUtils3.updateIfChanged(opDispatcher2, composer2, chainableModifierResolve3);
            // A replaceable group wraps the indicator loop so the variable number of indicators
            // stays in one group.
            composer2.startReplaceableGroup(931057168);
            final List steps = this.steps;
            Iterator iterator = Objects2.indices(steps).iterator();
            int activeStep;
            // One indicator per step; the active one is wider and highlighted
            while (true) {
                IntRangeIterator indexIterator = (IntRangeIterator) iterator;
                boolean hasNext = indexIterator.hasNext();
                // activeStep is assigned before the exit check, so it holds currentStep after the
                // loop even when steps is empty.
                activeStep = this.currentStep;
                if (!hasNext) {
                    break;
                }
                int index = indexIterator.nextInt();
                // The active indicator is 16 wide and the others 6, all 6 high, clipped with the
                // theme palette's accent value.
                ChainableModifier stepModifier = ColorModifiers.clip(SizeModifiers.paddingSymmetric(ComposeUtils.paddingOf(noopModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), index == activeStep ? 16.0f : 6.0f, 6.0f), ((TextTheme) composer2.consume(ThemeApplier.lruCache)).palette.accent);
                long stepColor;
                // Each branch uses its own group key, so the composer can tell an active indicator
                // from an inactive one when currentStep moves.
                if (index == activeStep) {
                    composer2.startReplaceableGroup(29214804);
                    composer2.endReplaceGroup(false);
                    stepColor = guideColors.highlight;
                } else {
                    composer2.startReplaceableGroup(29215454);
                    stepColor = ((LocalTextSettings) composer2.consume(ContainerHost.localContainerState)).settings.inactiveColor;
                    composer2.endReplaceGroup(false);
                }
                ComposeRunner.render(ComposeUtils2.applyBackground(stepModifier, stepColor, compositionLocal), composer2, 0);
            }
            composer2.endReplaceGroup(false);
            // Example: currentStep 1 with 4 steps shows "2 / 4".
            final String str3 = (activeStep + 1) + " / " + steps.size();
            final TextStyleBase textStyle3 = ((TextTheme) composer2.consume(ThemeApplier.lruCache)).bodyStyles.labelStyle;
            final long textColor = ((LocalTextSettings) composer2.consume(ContainerHost.localContainerState)).settings.textColor;
            final ChainableModifier modifierPaddingOf3 = ComposeUtils.paddingOf(noopModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
            TextPresenter.drawText(str3, ValueProvider4.weight(modifierPaddingOf3, 1.0f), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131064);
            // On the last index, for example step 2 of 3 steps, the button shows the finish label;
            // on any other step it shows the next label.
            final String str4 = activeStep == steps.size() - 1 ? "知道了" : "下一步";
            boolean zChanged4 = composer2.changed(onDismiss) | composer2.changed(activeStep) | composer2.changed(steps);
            Object objRememberedValue7 = composer2.rememberedValue();
            // The step action captures onDismiss, activeStep and steps, and is rebuilt when any of
            // the three changes.
            if (zChanged4 || objRememberedValue7 == emptyMarker2A) {
                objRememberedValue7 = new GuideStepAction(onDismiss, activeStep, steps, 4);
                composer2.updateRememberedValue(objRememberedValue7);
            }
            ComposeUtils2.button(str4, (Factory) objRememberedValue7, null, null, true, composer2, 24576, 12);
            // Closes the indicator row; the next call closes the column opened for the card.
            composer2.endReplaceGroup(true);
            composer2.endReplaceGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.a;
    }
}
