/*
 * Builds a theme from a ThemeSpec inside a composer restart group and provides it to content.
 * Three values sit in consecutive composer slots and are read in a fixed order on every executed
 * pass: a TextTheme bundling timeline colors, typography, shapes, timeline style, motion, palette
 * tokens and a shape pair; a Material color scheme; and a Typography derived from the TextTheme's
 * styles. Each value is rebuilt only when its own inputs are reported changed. The TextTheme is
 * provided through the lruCache local, and content is rendered inside ThemeContent with the scheme
 * and typography. parseColor turns hex strings into colors and throws on strings it cannot parse.
 */
package unnamed;

import java.util.ArrayList;

import wiki.zyue.timeline.shared.model.theme.Easing;
import wiki.zyue.timeline.shared.model.theme.MotionSpec;
import wiki.zyue.timeline.shared.model.theme.StatusColors;
import wiki.zyue.timeline.shared.model.theme.ThemeColors;
import wiki.zyue.timeline.shared.model.theme.ThemeShapes;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;
import wiki.zyue.timeline.shared.model.theme.ThemeTypography;
import wiki.zyue.timeline.shared.model.theme.TimelineStyle;
import wiki.zyue.timeline.shared.model.theme.TypeScale;

/**
 * 主题应用器
 * 负责将ThemeSpec转换为实际的颜色、字体和形状，并应用到Material3主题
 */
public abstract class ThemeApplier {

    /**
     * The default provider throws, so reading this local anywhere apply has not provided a value
     * fails with that message instead of returning a default theme.
     */
    public static final ProvidableLocal lruCache = new ProvidableLocal(1, (ValueProvider) () -> {
        throw new IllegalStateException("No TextTheme provided: compose inside ThemeApplier.apply");
    });
    /**
     * localTheme, localTextTheme and local are the same instance as lruCache, so a read through
     * any of the four names sees the TextTheme that apply provides.
     */
    public static final ProvidableLocal localTheme = lruCache;
    public static final ProvidableLocal localTextTheme = lruCache;
    public static final ProvidableLocal local = lruCache;

    /**
     * 应用主题到内容
     *
     * @param spec 主题规范
     * @param inDarkTheme 是否暗色模式
     * @param reduceMotion 是否减少动画
     * @param displayFontFamilyOverride 可选的标题字体覆盖
     * @param content 要包裹的内容
     */
    public static final void apply(
            final ThemeSpec spec,
            final boolean inDarkTheme,
            final boolean reduceMotion,
            final FontId displayFontFamilyOverride,
            final ComposableLambda2 content,
            Composer2 composer,
            final int n) {

        ThemeColors lightColors = spec.light;
        ThemeColors darkColors = spec.dark;
        final ThemeShapes themeShapes = spec.shapes;
        final ThemeTypography themeTypography = spec.typography;

        // Opens the restart group that endRestartGroup closes below; the execute branch and the
        // skip branch both reach that call, which keeps the group balanced.
        composer.startRestartGroup(-1857398336);

        // Each checked argument adds a two-value pattern at its own offset: 4/2 for spec, 32/16
        // for inDarkTheme, 256/128 for reduceMotion and 2048/1024 for the override, where the
        // higher value means the composer saw a change; these are ORed with the caller's flags in
        // n. A null override is compared as -1, which no ordinal equals, so switching between null
        // and any font counts as a change.
        int compositeHash = n
                | (composer.changedInstance(spec) ? 4 : 2)
                | (composer.changedBoolean(inDarkTheme) ? 32 : 16)
                | (composer.changedBoolean(reduceMotion) ? 256 : 128)
                | (composer.changedInt(displayFontFamilyOverride == null ? -1 :
                        displayFontFamilyOverride.ordinal()) ? 2048 : 1024);

        // The mask keeps bit 0 and bits 1, 4, 7, 10 and 13; condition is false only when bit 0 is
        // clear and the other five are set. Example: n = 0x2000 with every argument unchanged
        // gives 0x2000|2|16|128|1024 = 0x2492, so condition is false and the body may be skipped;
        // bit 13 is never set in this method, so it can come only from n.
        boolean condition = (compositeHash & 0x2493) != 0x2492;

        // Bit 0 of the flags is passed to shouldExecute separately from condition; when it
        // declines, the else branch skips to the group end and the previous output stays in place.
        if (composer.shouldExecute(compositeHash & 1, condition)) {
            // --- [Phase 1: Font Resolution] ---
            // 通过资源解析器获取平台字体
            FontFamily renderer = ThemeFonts.resolve(
                    displayFontFamilyOverride != null ? displayFontFamilyOverride : themeTypography.headingFont,
                    composer);
            // The override replaces only the heading family; body styles always use the spec's
            // bodyFont. Both resolutions run on every executed pass, so their results can be
            // compared with composer.changed below.
            FontFamily fontRenderer = ThemeFonts.resolve(themeTypography.bodyFont, composer);

            // --- [Phase 2: Text Theme Calculation] ---
            // 构建核心 TextTheme，包含颜色、字体、形状、时间线样式和动画等所有部分
            // 关键：spec、暗色模式、减少动画或字体变化时重新构建
            boolean invalidateText = composer.changed(spec)
                    | ((compositeHash & 0x70) == 32)
                    | ((compositeHash & 0x380) == 256)
                    | composer.changed(renderer)
                    | composer.changed(fontRenderer);

            // The flag above uses non-short-circuit |, so every composer.changed call runs on each
            // pass; each such call, like rememberedValue, consumes the next composer slot, and
            // skipping one would shift later reads onto the wrong slots. The dark and
            // reduce-motion terms are true only when their field equals the changed pattern
            // exactly, and font changes, including a new override, show up through the resolved
            // families.
            Object textThemeObj = composer.rememberedValue();
            // EMPTY means this slot has never been written, as on the first composition, so the
            // bundle is built even when nothing reports a change.
            if (invalidateText || textThemeObj == ComposerConstants.EMPTY) {
                // Only the palette for the current mode is read; the spec's other ThemeColors is
                // ignored until inDarkTheme flips.
                ThemeColors selectedColors = inDarkTheme ? darkColors : lightColors;
                // The same scheme is built again for the Material colors further down, because
                // this one is local to this block.
                ColorScheme colorScheme = ThemeColorSchemes.buildColorScheme(selectedColors, inDarkTheme);

                // 映射 TimelineColors
                StatusColors statusColors = colorScheme.statusColors;
                TypeScale typeScale = themeTypography.scale;
                // Packed with a unit constant twice the one used for the font sizes below, and
                // applied only to the third style.
                long letterSpacing = TextUnitUtil.pack(0.01F, 8589934592L);

                // Each parseColor call throws IllegalStateException on a string it cannot parse,
                // so one malformed color in the spec or the scheme stops the whole bundle from
                // being built, and nothing is remembered on that pass.
                long surfaceColor = ThemeApplier.parseColor(selectedColors.surface);
                // Spec names land in differently named slots: sunk becomes the surface variant,
                // line the divider, muted the secondary text, accentSoft the primary container and
                // codeBg the highlight.
                long surfaceVariantColor = ThemeApplier.parseColor(selectedColors.sunk);
                long dividerColor = ThemeApplier.parseColor(selectedColors.line);
                long textSecondaryColor = ThemeApplier.parseColor(selectedColors.muted);
                long primaryContainerColor = ThemeApplier.parseColor(selectedColors.accentSoft);
                long highlightColor = ThemeApplier.parseColor(selectedColors.codeBg);
                long successColor = ThemeApplier.parseColor(statusColors.ok);
                long successContainerColor = ThemeApplier.parseColor(statusColors.okSoft);
                long warningColor = ThemeApplier.parseColor(statusColors.warn);
                long warningContainerColor = ThemeApplier.parseColor(statusColors.warnSoft);
                long errorColor = ThemeApplier.parseColor(statusColors.bad);
                long errorContainerColor = ThemeApplier.parseColor(statusColors.badSoft);

                // The palette is read as an Iterable, and each hex string is parsed and wrapped in
                // Color2 in iteration order, so palette indices keep their order after conversion.
                Iterable paletteHexes = colorScheme.palette;
                ArrayList paletteColors = new ArrayList<>(CollectionUtils.sizeOrDefault(paletteHexes, 10));
                for (String hex : (Iterable<String>) paletteHexes) {
                    paletteColors.add(new Color2(ThemeApplier.parseColor(hex)));
                }

                long lineColor = ThemeApplier.parseColor(colorScheme.line);
                long lineMutedColor = ThemeApplier.parseColor(colorScheme.lineMuted);
                long nodeColor = ThemeApplier.parseColor(colorScheme.node);
                long nodeBorderColor = ThemeApplier.parseColor(colorScheme.nodeBorder);
                long cardColor = ThemeApplier.parseColor(colorScheme.card);
                long cardBorderColor = ThemeApplier.parseColor(colorScheme.cardBorder);

                // The node and line palettes are indexed lists converted the same way; an empty
                // list yields an empty color list rather than an error.
                ArrayList nodeHexes = colorScheme.nodePalette;
                ArrayList nodePaletteColors = new ArrayList<>(CollectionUtils.sizeOrDefault(nodeHexes, 10));
                int nodeCount = nodeHexes.size();
                for (int index = 0; index < nodeCount; index++) {
                    nodePaletteColors.add(new Color2(ThemeApplier.parseColor((String) nodeHexes.get(index))));
                }

                ArrayList lineHexes = colorScheme.linePalette;
                ArrayList linePaletteColors = new ArrayList<>(CollectionUtils.sizeOrDefault(lineHexes, 10));
                int lineCount = lineHexes.size();
                for (int index = 0; index < lineCount; index++) {
                    linePaletteColors.add(new Color2(ThemeApplier.parseColor((String) lineHexes.get(index))));
                }

                long glowColor = ThemeApplier.parseColor(colorScheme.glow);
                long shadowColor = ThemeApplier.parseColor(colorScheme.shadow);

                // Arguments are positional, so the order of these twenty-four values must match
                // the TimelineColors constructor; inDarkTheme is stored alongside the colors.
                TimelineColors timelineColors = new TimelineColors(
                        surfaceColor,
                        surfaceVariantColor,
                        dividerColor,
                        textSecondaryColor,
                        primaryContainerColor,
                        highlightColor,
                        successColor,
                        successContainerColor,
                        warningColor,
                        warningContainerColor,
                        errorColor,
                        errorContainerColor,
                        paletteColors,
                        lineColor,
                        lineMutedColor,
                        nodeColor,
                        nodeBorderColor,
                        cardColor,
                        cardBorderColor,
                        nodePaletteColors,
                        linePaletteColors,
                        inDarkTheme,
                        glowColor,
                        shadowColor
                );

                // 映射 TimelineTypography
                FontWeightHolder fontWeightHolder = FontWeightHolder.NORMAL;

                // Each style's line height is its font size times a fixed factor, here 1.15, so a
                // display size of 32 gives 36.8. All three heading-family styles use the normal
                // weight.
                TypeStyle timelineTypography = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.display, 4294967296L), // fontSize
                        fontWeightHolder, // weight
                        renderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(typeScale.display * 1.15F, 4294967296L), // lineHeight
                        16646105
                );

                // Headline uses factor 1.25, so a size of 24 gives a line height of 30.
                TypeStyle timelineTypography2 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.headline, 4294967296L), // fontSize
                        fontWeightHolder, // weight
                        renderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(typeScale.headline * 1.25F, 4294967296L), // lineHeight
                        16646105
                );

                // Title is the only style with non-zero letter spacing, and the only one whose
                // final constant differs from the value the other styles pass.
                TypeStyle timelineTypography3 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.title, 4294967296L), // fontSize
                        fontWeightHolder, // weight
                        renderer, // family
                        letterSpacing, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(1.35F * typeScale.title, 4294967296L), // lineHeight
                        16645977
                );

                // Smaller title: one unit below the title size and in the body family, but its
                // line height is still computed from the full title size, so title 18 gives size
                // 17 with line height 24.3.
                TypeStyle timelineTypography4 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.title - 1.0F, 4294967296L), // fontSize
                        fontWeightHolder, // weight
                        fontRenderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(1.35F * typeScale.title, 4294967296L), // lineHeight
                        16646105
                );
                // The bold weight is used by the bold body, bold label and caption styles below;
                // the other body and label styles stay normal.
                FontWeightHolder fontWeightHolder2 = FontWeightHolder.BOLD;

                // Bold body gets the looser factor 1.6 against 1.5 for regular body, so a body
                // size of 16 gives line heights of 25.6 and 24.
                TypeStyle timelineTypography5 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.body, 4294967296L), // fontSize
                        fontWeightHolder2, // weight
                        fontRenderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(1.6F * typeScale.body, 4294967296L), // lineHeight
                        16646105
                );

                TypeStyle timelineTypography6 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.body, 4294967296L), // fontSize
                        fontWeightHolder, // weight
                        fontRenderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(typeScale.body * 1.5F, 4294967296L), // lineHeight
                        16646105
                );

                // The two label styles differ only in weight; both use factor 1.45, so a label
                // size of 12 gives 17.4.
                TypeStyle timelineTypography7 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.label, 4294967296L), // fontSize
                        fontWeightHolder2, // weight
                        fontRenderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(1.45F * typeScale.label, 4294967296L), // lineHeight
                        16646105
                );

                TypeStyle timelineTypography8 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.label, 4294967296L), // fontSize
                        fontWeightHolder, // weight
                        fontRenderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(1.45F * typeScale.label, 4294967296L), // lineHeight
                        16646105
                );

                // Caption is bold with factor 1.4, so size 11 gives a line height of 15.4.
                TypeStyle timelineTypography9 = new TypeStyle(
                        0L,
                        TextUnitUtil.pack(typeScale.caption, 4294967296L), // fontSize
                        fontWeightHolder2, // weight
                        fontRenderer, // family
                        0L, // letterSpacing
                        0L,
                        0,
                        TextUnitUtil.pack(typeScale.caption * 1.4F, 4294967296L), // lineHeight
                        16646105
                );

                // TimelineTypography takes its styles positionally. The Typography below reads
                // them back by field name, so the order here decides which style each name
                // returns.
                TimelineTypography textTheme = new TimelineTypography(
                        renderer, // titleFontFamily
                        fontRenderer, // bodyFontFamily
                        timelineTypography,
                        timelineTypography2,
                        timelineTypography3,
                        timelineTypography4,
                        timelineTypography5,
                        timelineTypography6,
                        timelineTypography7,
                        timelineTypography8,
                        timelineTypography9
                );

                // shapeSpec is the same object as themeShapes; the ShapePair below reads
                // themeShapes directly.
                ThemeShapes shapeSpec = themeShapes;

                // 映射 TimelineShapes
                RoundedShape bg = ShapesKt.RoundedCornerShape(shapeSpec.xs);
                // bg, dotColor and den are the xs, sm and md rounded shapes, built from the spec's
                // radii in size order.
                RoundedShape dotColor = ShapesKt.RoundedCornerShape(shapeSpec.sm);
                RoundedShape den = ShapesKt.RoundedCornerShape(shapeSpec.md);
                RoundedShape lgShape = ShapesKt.RoundedCornerShape(shapeSpec.lg);
                RoundedShape xlShape = ShapesKt.RoundedCornerShape(shapeSpec.xl);

                // 四角均为 50% 的圆角
                PercentCornerSize fullCorner = new PercentCornerSize(50.0F);
                // A 50% corner on all four sides rounds the short edges fully, giving a pill
                // shape, or a circle on a square.
                RoundedShape fullShape = new RoundedShape(fullCorner, fullCorner, fullCorner, fullCorner);
                // The raw xs to lg radii follow the six shapes as plain values; xl appears only as
                // a shape.
                TimelineShapes timelineShapes = new TimelineShapes(
                        bg,
                        dotColor,
                        den,
                        lgShape,
                        xlShape,
                        fullShape,
                        shapeSpec.xs,
                        shapeSpec.sm,
                        shapeSpec.md,
                        shapeSpec.lg
                );

                // 映射 TimelineStyle
                TimelineStyle timelineStyle = spec.timeline;
                // The six timeline fields are copied as they are, with no scaling or defaults
                // applied.
                TimelineStyleSpec lineWidth = new TimelineStyleSpec(
                        timelineStyle.lineWidth,
                        timelineStyle.nodeSize,
                        timelineStyle.phaseLineWidth,
                        timelineStyle.milestoneNodeSize,
                        timelineStyle.milestoneStyle,
                        timelineStyle.yearMarker
                );

                // 映射 MotionSpec
                MotionSpec motionSpec = spec.motion;
                // standard, emphasizedDecelerate and emphasizedAccelerate feed the three curves in
                // that order, each rebuilt as a cubic Bezier from its two control points.
                Easing standardEasing = motionSpec.standard;
                Easing enterEasing = motionSpec.emphasizedDecelerate;
                Easing exitEasing = motionSpec.emphasizedAccelerate;
                // reduceMotion is stored as a flag next to the spec's durations and spring values,
                // which pass through unchanged; because the flag is part of the bundle, a
                // reduceMotion change rebuilds it.
                MotionSettings defaultMotion = new MotionSettings(
                        motionSpec.shortMs,
                        motionSpec.mediumMs,
                        motionSpec.longMs,
                        new BezierEasing(standardEasing.x1, standardEasing.y1, standardEasing.x2, standardEasing.y2),
                        new BezierEasing(enterEasing.x1, enterEasing.y1, enterEasing.x2, enterEasing.y2),
                        new BezierEasing(exitEasing.x1, exitEasing.y1, exitEasing.x2, exitEasing.y2),
                        motionSpec.springDamping,
                        motionSpec.springStiffness,
                        motionSpec.pressScale,
                        motionSpec.staggerMs,
                        motionSpec.staggerMaxItems,
                        motionSpec.undoWindowMs,
                        reduceMotion
                );

                // --- 补充 Color Palette ---
                DefaultColors defaultLightPalette = inDarkTheme ? DefaultColors.DARK : DefaultColors.LIGHT;

                // defaultPalette is the same object as defaultLightPalette, which holds
                // DefaultColors.DARK in dark mode and DefaultColors.LIGHT otherwise.
                DefaultColors defaultPalette = defaultLightPalette;

                // These tokens do not read the spec: some come from the built-in default palette
                // for the mode and the rest are literal strings that are the same in both modes,
                // so changing the spec's colors leaves them unchanged.
                ColorPaletteData tokens = new ColorPaletteData(
                        ThemeApplier.parseColor(defaultLightPalette.accent),
                        ThemeApplier.parseColor(defaultPalette.accentMuted),
                        ThemeApplier.parseColor(defaultPalette.accentDeep),
                        ThemeApplier.parseColor("#FCE7A2"),
                        ThemeApplier.parseColor("#E5B650"),
                        ThemeApplier.parseColor("#B77B29"),
                        ThemeApplier.parseColor("#3D2914"),
                        ThemeApplier.parseColor(defaultPalette.surface),
                        ThemeApplier.parseColor(defaultPalette.surfaceRaised),
                        ThemeApplier.parseColor(defaultPalette.border),
                        ThemeApplier.parseColor(defaultPalette.text),
                        ThemeApplier.parseColor(defaultPalette.textMuted),
                        ThemeApplier.parseColor("#3E2D10"),
                        ThemeApplier.parseColor("#14110D"),
                        ThemeApplier.parseColor("#0C0905"),
                        ThemeApplier.parseColor("#FCE7A2"),
                        ThemeApplier.parseColor("#CABCA1"),
                        ThemeApplier.parseColor("#0A0501"),
                        ThemeApplier.parseColor("#FAF5E6"),
                        ThemeApplier.parseColor("#EAA48C")
                );

                // --- 组装 Parts ---
                ShapePair shapes = new ShapePair(
                        ShapesKt.RoundedCornerShape(themeShapes.xs),
                        ShapesKt.RoundedCornerShape(themeShapes.sm)
                );

                // The bundle holds the spec itself plus every derived part, in constructor order.
                TextTheme resultTheme = new TextTheme(
                        spec,
                        timelineColors,
                        textTheme,
                        timelineShapes,
                        lineWidth,
                        defaultMotion,
                        tokens,
                        shapes
                );

                // Writing both the slot and the local lets this pass use the new bundle and lets
                // later passes find it when nothing has changed.
                composer.updateRememberedValue(resultTheme);
                textThemeObj = resultTheme;
            }

            TextTheme textTheme = (TextTheme) textThemeObj;

            // Material 配色：spec 或暗色模式变化时重新构建
            boolean invalidateScheme = composer.changed(spec) | ((compositeHash & 0x70) == 32);
            // Second remembered slot: the Material scheme depends only on the spec and the mode,
            // so font or reduce-motion changes leave it as it is.
            Object schemeObj = composer.rememberedValue();
            if (invalidateScheme || schemeObj == ComposerConstants.EMPTY) {
                ThemeColors selectedColors = inDarkTheme ? darkColors : lightColors;
                ColorScheme colorScheme = ThemeColorSchemes.buildColorScheme(selectedColors, inDarkTheme);
                StatusColors statusColors = colorScheme.statusColors;
                // Colors here are parsed through HexColorFunction and unwrapped from ColorValue, a
                // separate path from parseColor.
                HexColorFunction hexParser = HexColorFunction.INSTANCE;
                // The error and error-container colors are parsed once and reused in several
                // scheme slots.
                long errorColor = ((ColorValue) hexParser.parse(statusColors.bad)).value;
                long errorContainerColor = ((ColorValue) hexParser.parse(statusColors.badSoft)).value;

                // Both calls share most arguments. They differ in the slot after errorColor, which
                // gets errorContainerColor in dark mode and WHITE in light mode, and in the seven
                // surface-style slots before the zeros, where dark mode passes sunk, surface,
                // surface, sunk, surface, bg, bg and light mode passes surface, surface, surface,
                // sunk, surface, surface, sunk. The trailing zeros and the two final ints are the
                // same in both branches.
                if (inDarkTheme) {
                    schemeObj = ColorSchemes.darkScheme(
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.onAccent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accentSoft)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.stUnlocked)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.onAccent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accentSoft)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.onAccent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accentSoft)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.fg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.fg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.sunk)).value,
                            ((ColorValue) hexParser.parse(selectedColors.muted)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.fg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            errorColor,
                            errorContainerColor,
                            errorContainerColor,
                            errorColor,
                            ((ColorValue) hexParser.parse(selectedColors.muted)).value,
                            ((ColorValue) hexParser.parse(selectedColors.line)).value,
                            ColorValue.BLACK,
                            ((ColorValue) hexParser.parse(selectedColors.sunk)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.sunk)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 65520);
                } else {
                    schemeObj = ColorSchemes.lightScheme(
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.onAccent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accentSoft)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.stUnlocked)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.onAccent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accentSoft)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.onAccent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accentSoft)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.fg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.fg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.sunk)).value,
                            ((ColorValue) hexParser.parse(selectedColors.muted)).value,
                            ((ColorValue) hexParser.parse(selectedColors.accent)).value,
                            ((ColorValue) hexParser.parse(selectedColors.fg)).value,
                            ((ColorValue) hexParser.parse(selectedColors.bg)).value,
                            errorColor,
                            ColorValue.WHITE,
                            errorContainerColor,
                            errorColor,
                            ((ColorValue) hexParser.parse(selectedColors.muted)).value,
                            ((ColorValue) hexParser.parse(selectedColors.line)).value,
                            ColorValue.BLACK,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.sunk)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.surface)).value,
                            ((ColorValue) hexParser.parse(selectedColors.sunk)).value,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 65520);
                }
                // Only a rebuilt scheme is written back; otherwise the value read from the slot is
                // used as it is.
                composer.updateRememberedValue(schemeObj);
            }

            // The remembered scheme is cast to Modifiers before it is handed to ThemeContent.
            final Modifiers colorSet = (Modifiers) schemeObj;

            // Material 字体集：由 TimelineTypography 映射
            boolean invalidateScheme2 = composer.changed(textTheme.typography);
            // Third slot: the Typography is rebuilt only when composer.changed reports the
            // TextTheme's typography object as different, so it follows TextTheme rebuilds and
            // never reacts to the spec directly.
            Object schemeObj2 = composer.rememberedValue();

            if (invalidateScheme2 || schemeObj2 == ComposerConstants.EMPTY) {
                // The thirty styles are two identical runs of fifteen, so both halves map to the
                // same timeline styles: display twice, headline three times, title twice, then
                // titleSmall, body, bodyBold twice, labelBold, label, labelBold and caption.
                Typography typographySet = new Typography(

                        textTheme.typography.display,
                        textTheme.typography.display,
                        textTheme.typography.headline,
                        textTheme.typography.headline,
                        textTheme.typography.headline,
                        textTheme.typography.title,
                        textTheme.typography.title,
                        textTheme.typography.titleSmall,
                        textTheme.typography.body,
                        textTheme.typography.bodyBold,
                        textTheme.typography.bodyBold,
                        textTheme.typography.labelBold,
                        textTheme.typography.label,
                        textTheme.typography.labelBold,
                        textTheme.typography.caption,

                        textTheme.typography.display,
                        textTheme.typography.display,
                        textTheme.typography.headline,
                        textTheme.typography.headline,
                        textTheme.typography.headline,
                        textTheme.typography.title,
                        textTheme.typography.title,
                        textTheme.typography.titleSmall,
                        textTheme.typography.body,
                        textTheme.typography.bodyBold,
                        textTheme.typography.bodyBold,
                        textTheme.typography.labelBold,
                        textTheme.typography.label,
                        textTheme.typography.labelBold,
                        textTheme.typography.caption
                );
                composer.updateRememberedValue(typographySet);
                schemeObj2 = typographySet;
            }

            final Typography onFontCache = (Typography) schemeObj2;

            // The TextTheme is provided through lruCache, so content reading any of the four
            // aliased locals gets it; ThemeContent receives the scheme, the typography and
            // content.
            GlobalThemeProvider.provide(
                    ThemeApplier.lruCache.provides(textTheme),
                    ComposableLambdaHelpers.V(-977236736, new ThemeContent(colorSet, onFontCache, content, 22), composer),
                    composer,
                    56);

        } else {
            composer.skipToGroupEnd();
        }
        // Runs on both branches; the returned scope may be null.
        ScopeRecord scope = composer.endRestartGroup();

        // When a scope exists, its updateScope is set to a ThemeApplyBlock holding the same
        // arguments and n, so a restart can call apply again with them.
        if (scope != null) {
            scope.updateScope = new ThemeApplyBlock(
                    spec,
                    inDarkTheme, reduceMotion,
                    displayFontFamilyOverride,
                    content, n);
        }
    }

    /**
     * Delegates parsing to ColorContrast.parseHexColor and converts the result with
     * ChannelFactory.colorOf; a null result becomes an IllegalStateException whose message
     * includes the input string.
     */
    public static final long parseColor(String hex) {

        Long opt = ColorContrast.parseHexColor(hex);

        if (opt != null) {
            return ChannelFactory.colorOf(opt);
        } else {
            throw new IllegalStateException(
                    "颜色格式错误：" + hex.toString());
        }
    }

}
