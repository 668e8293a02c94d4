/*
 * Renders one of many screen fragments of a timeline app through a single Lambda3 object. The int
 * kind picks a branch in invoke, and the four captured slots arg0 to arg3 carry that branch's
 * inputs as untyped Objects. invoke receives a scope or modifier, a UiComposer and an int of
 * changed bits; kinds 0 to 6, 8 and the default run inline, while kinds 7 and 9 to 16 go to
 * private render methods. Most branches check the changed bits, open balanced groups and nodes,
 * cache callbacks in remembered slots keyed by their inputs, and return UnitValue.INSTANCE; kind
 * 15 returns a modifier instead. Kind 12 builds a nested instance of kind 11, so the slot layouts
 * of those two branches must stay in step.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import wiki.zyue.timeline.R;
import wiki.zyue.timeline.shared.api.support.FeedbackDetail;
import wiki.zyue.timeline.shared.api.support.FeedbackMessage;
import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * Shared composable lambda; {@link #kind} selects which block of UI the captured values render.
 */
public final class AppContentLambda implements Lambda3 {
    /**
     * Picks the branch in invoke: 0 to 16 each have a case, and any other value falls through to
     * the default sort-order options. The String and TwoArgFunction constructors fix it at 7 and
     * 1.
     */
    public final int kind;
    /**
     * The four slots are read by whichever branch kind selects, and each branch casts them to its
     * own types. A slot holding the wrong type therefore fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the MutableState2 in arg3 while the other values keep their order in arg0 to arg2.
     * This fits branches that read a state from arg3, such as kinds 10 and 16.
     */
    public AppContentLambda(Object first, MutableState2 state, Object second, Object third, int kind) {
        this.kind = kind;
        arg0 = first;
        arg3 = state;
        arg1 = second;
        arg2 = third;
    }

    /**
     * General form: the four values go into arg0 to arg3 in order. Kind 12 uses it to build the
     * kind 11 card from baseUrl, key, onCopy and controller, which is the order renderMcpConfig
     * reads them back.
     */
    public AppContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
    }

    /**
     * Fixes kind to 7 and places the values where renderAbout reads them: version in arg0,
     * controller in arg1, onOpen in arg2 and state in arg3.
     */
    public AppContentLambda(String version, MembershipSyncController controller, MutableState2 state,
            ValueProvider onOpen) {
        kind = 7;
        this.arg0 = version;
        this.arg1 = controller;
        this.arg3 = state;
        this.arg2 = onOpen;
    }

    /**
     * Fixes kind to 1. The slots match the casts in invoke's case 1: the label factory is in arg0
     * and the click handler in arg3.
     */
    public AppContentLambda(TwoArgFunction labelFactory, SlotHolder slotHolder, Lambda3 content,
            ValueProvider onClick) {
        kind = 1;
        this.arg0 = labelFactory;
        this.arg1 = slotHolder;
        this.arg2 = content;
        this.arg3 = onClick;
    }

    /**
     * Draws the about page: a column holding the logo, the app name and the version line, followed
     * by link and license sections that are emitted after that column node closes.
     */
    private final Object renderAbout(Object scopeArg, Object composerArg, Object changedArg) {
        String version = (String) this.arg0;
        MembershipSyncController controller = (MembershipSyncController) this.arg1;
        MutableState2 state = (MutableState2) this.arg3;
        ValueProvider onOpen = (ValueProvider) this.arg2;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() here only dereferences scope, so a null scope fails with NullPointerException
        // before anything is emitted.
        scope.getClass();
        // The second argument is false only when the bits under mask 0x11 equal exactly 16. For
        // example, changed = 16 gives false, changed = 17 gives true because bit 0 is set, and
        // changed = 0 gives true. When shouldRun declines, the else branch skips the whole group.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier padded = EffectRunner.paddingAxesWithFlag(SizeModifiers.fillWidthFraction(modifier, 1.0F),
                    0.0F, 20.0F, 1);
            HorizontalBias start = Alignments.START;
            ColumnMeasurePolicy policy = StyleHelpers.rememberStyle(Arrangements.top, start, composer, 48);
            // The compound key hash of this composition position is written to the node through
            // setHash below, together with the policy, locals and modifier.
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner locals = composer.currentApplier();
            ChainableModifier materialized = EffectRunner.materialize(composer, padded);
            CompositionHolder.holder.getClass();
            // Node protocol used in every layout block of this class: startReusableNode, then
            // createNode while the composer is inserting new content or useNode to reuse the
            // existing node, then the setters, and finally a matching endGroup(true) that closes
            // the node. The setters must run between the node start and that endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.emitterAction);
            } else {
                composer.useNode();
            }
            // Each updateIfChanged applies its value to the current node through the given setter.
            // sideEffectInit sits between the hash and modifier setters in every block that uses
            // this form.
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, policy);
            ComposeUtils3.updateIfChanged(NodeKeys.setDensity, composer, locals);
            Integer hashValue = hash;
            ComposeUtils3.updateIfChanged(NodeKeys.setHash, composer, hashValue);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, materialized);
            // The logo is drawn at size 72 first, so the column stacks logo, name and version line
            // from top to bottom.
            AppLogo.draw(72.0F, null, composer, 6);
            // ThemeApplier.lruCache is consumed as the typography local and
            // ContainerHost.localContainerState as the color local. Both keys are reused below for
            // the caption style and the muted color.
            ProvidableLocal typographyKey = ThemeApplier.lruCache;
            TextStyling headline = ((TextTheme) composer.consume(typographyKey)).textStyles.headline;
            TextStyleKey colorsKey = ContainerHost.localContainerState;
            long accent = ((LocalTextSettings) composer.consume(colorsKey)).colors.accent;
            TextPresenter.drawText("\u65f6\u95f4\u7ebf", EffectRunner.paddingEdgesOptional(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                    accent, 0L, 0L, null, 0L, 0, false, 0, 0, headline, composer, 54, 0, 131064);
            // This is only a null check on controller; the version text comes from the captured
            // version string.
            controller.getClass();
            // The version line is a fixed prefix, the captured version and a fixed suffix ending
            // in Android. A null version would appear as the text null through string
            // concatenation.
            String versionLine = "\u7248\u672c " + version + " \u00b7 Android";
            TextStyling caption = ((TextTheme) composer.consume(typographyKey)).textStyles.caption;
            TextPresenter.drawText(versionLine, null, ((LocalTextSettings) composer.consume(colorsKey)).colors.mutedColor,
                    0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
            // Closes the column node opened above, so every section after this is emitted as a
            // sibling of the column rather than inside it.
            composer.endGroup(true);
            // The sections alternate a TitleRow heading with a HotkeyIcon block. The headings
            // carry the license names SIL OFL 1.1, Apache 2.0 and MIT in their text. This first
            // block and the libraries block use shared static content from AboutSections.
            ComposeUtils2.HotkeyIcon(null, AboutSections.linksContent, composer, 48, 1);
            ComposeUtils2.TitleRow("\u5f00\u6e90\u5b57\u4f53\uff08\u5747\u4e3a SIL OFL 1.1\uff0c\u514d\u8d39\u53ef\u5546\u7528\uff09",
                    null, null, composer, 6, 6);
            // rememberSubcomposition keeps each lambda under its integer key, so every section's
            // key must stay distinct and fixed. This block receives controller and state through
            // DispatchLambda2 kind 11.
            ComposeUtils2.HotkeyIcon(null,
                    TimelineUtils2.rememberSubcomposition(-349448361, new DispatchLambda2(11, controller, state), composer),
                    composer, 48, 1);
            ComposeUtils2.TitleRow("\u7b2c\u4e09\u65b9\u5e93\uff08Apache 2.0\uff09", null, null, composer, 6, 6);
            ComposeUtils2.HotkeyIcon(null, AboutSections.librariesContent, composer, 48, 1);
            ComposeUtils2.TitleRow("\u79fb\u690d\u7684\u4ee3\u7801\uff08MIT\uff09", null, null, composer, 6, 6);
            // The ported-code section gets the captured onOpen callback through PortedCodeLambda
            // kind 1.
            ComposeUtils2.HotkeyIcon(null,
                    TimelineUtils2.rememberSubcomposition(-226166695, new PortedCodeLambda(1, onOpen), composer),
                    composer, 48, 1);
            ComposeUtils2.TitleRow("\u534f\u8bae", null, null, composer, 6, 6);
            // The agreement section is built from controller through SettingsPageContent kind 4.
            ComposeUtils2.HotkeyIcon(null,
                    TimelineUtils2.rememberSubcomposition(1982957786, new SettingsPageContent(controller, 4), composer),
                    composer, 48, 1);
        } else {
            // When shouldRun declines, the composer keeps this group's previous output unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a plan comparison table: a header row with one column per tier, then one row per
     * feature. rows holds one list per tier column, and each list is a sequence of ValuePair
     * entries whose first is the feature label and whose second is that tier's cell text. Feature
     * labels come only from rows.get(0), and every list is indexed by the same row index, so each
     * list must be at least as long as the first.
     */
    private final Object renderMemberList(Object scopeArg, Object composerArg, Object changedArg) {
        RectShape rectangle = ComposeUtils2.DEFAULT_SHAPE;
        NodeSetter setModifier = NodeKeys.setModifier;
        NodeSetter setHash = NodeKeys.setHash;
        NodeSetter setDensity = NodeKeys.setDensity;
        NodeSetter setMeasurePolicy = NodeKeys.setMeasurePolicy;
        ArrayList rows = (ArrayList) this.arg0;
        Iterable tiers = (List) this.arg1;
        PlanSession membership = (PlanSession) this.arg2;
        TierColors tierColors = (TierColors) this.arg3;
        // accentText is the label color for non-free tiers and the text color of the first table
        // row.
        long accentText = tierColors.accentText;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalArrangement start = Arrangements.start;
        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            // The header row gets full width and symmetric padding of 12 and 10, the same padding
            // each feature row uses below, so the columns line up.
            ChainableModifier headerModifier = EffectRunner.paddingSymmetric(SizeModifiers.fillWidthFraction(modifier, 1.0F),
                    12.0F, 10.0F);
            RowMeasurePolicy headerPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner headerLocals = composer.currentApplier();
            ChainableModifier headerMaterialized = EffectRunner.materialize(composer, headerModifier);
            CompositionHolder.holder.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposerAction createNode = Counter2.emitterAction;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
            ComposeUtils3.updateIfChanged(setDensity, composer, headerLocals);
            ComposeUtils3.updateIfChanged(setHash, composer, headerHash);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, headerMaterialized);
            // This empty header cell has weight 1.15, matching the feature-label column in each
            // row. Tier columns use weight 1.0, so the header and body columns align.
            TextPresenter.drawText("", ValueProvider4.weight(modifier, 1.15F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262140);
            // Wraps the loop in a group so the variable number of tier cells stays isolated from
            // the rest of the header row.
            composer.startGroup(481852091);
            for (PlanTier tier : (Iterable<PlanTier>) tiers) {
                // Set to 1 when this column is the member's current tier; it decides whether the
                // bar under the label is highlighted.
                int isCurrent = membership.tier == tier ? 1 : 0;
                ChainableModifier cellModifier = ValueProvider4.weight(modifier, 1.0F);
                HorizontalBias startAlign = Alignments.START;
                ColumnMeasurePolicy cellPolicy = StyleHelpers.rememberStyle(Arrangements.top, startAlign, composer, 48);
                int cellHash = Long.hashCode(composer.compoundKeyHash);
                ComposeOwner cellLocals = composer.currentApplier();
                ChainableModifier cellMaterialized = EffectRunner.materialize(composer, cellModifier);
                CompositionHolder.holder.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, cellPolicy);
                ComposeUtils3.updateIfChanged(setDensity, composer, cellLocals);
                ComposeUtils3.updateIfChanged(setHash, composer, cellHash);
                ComposeUtils3.sideEffectInit(composer);
                ComposeUtils3.updateIfChanged(setModifier, composer, cellMaterialized);
                // FREE draws no icon. The two branches open groups with different keys so the
                // composer can tell which shape was emitted last time, and both are closed by the
                // shared endGroup below.
                if (tier != PlanTier.FREE) {
                    composer.startGroup(-8764499);
                    GradientBrush brush;
                    // Only PREMIUM gets a two-color gradient from gradientStart to gradientEnd;
                    // any other non-free tier draws the icon with a null brush.
                    if (tier == PlanTier.PREMIUM) {
                        ColorValue[] gradientColors = new ColorValue[2];
                        long gradientStart = tierColors.gradientStart;
                        gradientColors[0] = new ColorValue(gradientStart);
                        long gradientEnd = tierColors.gradientEnd;
                        gradientColors[1] = new ColorValue(gradientEnd);
                        List colorList = Objects2.listOf(gradientColors);
                        brush = new GradientBrush(colorList, null, 0L, 9187343241974906880L, 0);
                    } else {
                        brush = null;
                    }
                    TierIcon.draw(16.0F, null, brush, composer, 6, 2);
                } else {
                    composer.startGroup(-271548590);
                }
                composer.endGroup(false);
                tier.getClass();
                // Ordinals 0, 1 and 2 map to three fixed names. Any other ordinal reports an
                // unreachable case and returns null from the whole render.
                int ordinal = tier.ordinal();
                String tierName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        tierName = "\u9ad8\u7ea7\u4f1a\u5458";
                    } else {
                        tierName = "\u666e\u901a\u4f1a\u5458";
                    }
                } else {
                    tierName = "\u514d\u8d39\u7248";
                }
                // removeSuffix strips the trailing character only when it is present, so a name
                // that does not end with it passes through unchanged.
                String shortName = kotlin.text.StringsKt.removeSuffix(tierName, "\u7248");
                ProvidableLocal typographyKey = ThemeApplier.lruCache;
                TextStyling labelStyle = ((TextTheme) composer.consume(typographyKey)).textStyles.labelLarge;
                long labelColor;
                // FREE labels use the muted theme color and every other tier uses accentText. Each
                // case opens its own group around the lookup.
                switch (tier) {
                    case FREE:
                        composer.startGroup(-8752640);
                        labelColor = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.mutedColor;
                        composer.endGroup(false);
                        break;
                    default:
                        composer.startGroup(-8751721);
                        composer.endGroup(false);
                        labelColor = accentText;
                        break;
                }
                TextPresenter.drawText(shortName, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 0, 131066);
                // A 22 by 3 bar under the label, clipped to the theme's full shape. It is drawn
                // for every tier and only its color changes: highlight for the current tier,
                // transparent otherwise. This keeps the cell heights equal.
                BoxLayout.EmptyBox(ComposeUtils2.background(
                        ClipModifiers.clip(SizeModifiers.widthHeight(
                                EffectRunner.paddingEdgesOptional(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), 22.0F, 3.0F),
                                ((TextTheme) composer.consume(typographyKey)).shapes.full),
                        isCurrent != 0 ? tierColors.highlight : ColorValue.transparent, rectangle), composer, 0);
                // Closes this tier's cell column node.
                composer.endGroup(true);
            }
            // Closes the loop group; the next endGroup(true) closes the header row node.
            composer.endGroup(false);
            composer.endGroup(true);
            // The row count comes from the first tier list. For example, a first list of 5 entries
            // makes the loop run rowIndex 0 to 4.
            Iterator iterator = Objects2.indices((Collection) ListUtils.first(rows)).iterator();
            while (true) {
                IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                if (!rangeIterator.hasMore) {
                    break;
                }
                int rowIndex = rangeIterator.nextInt();
                // A full-width divider of height 1 in the theme divider color comes before every
                // row, including the first, so it also separates the header from the body.
                ChainableModifier dividerModifier = SizeModifiers.height(SizeModifiers.fillWidthFraction(modifier, 1.0F), 1.0F);
                TextStyleKey colorsKey = ContainerHost.localContainerState;
                BoxLayout.EmptyBox(ComposeUtils2.background(dividerModifier,
                        ((LocalTextSettings) composer.consume(colorsKey)).colors.divider, rectangle), composer, 0);
                int isFirstRow;
                // Row 0 is styled as a highlighted lead row, with the rowHighlight background,
                // labelLarge text and accentText color. Later rows use a transparent background,
                // bodySmall and the normal text color.
                if (rowIndex == 0) {
                    isFirstRow = 1;
                } else {
                    isFirstRow = 0;
                }
                ChainableModifier rowModifier = EffectRunner.paddingSymmetric(ComposeUtils2.background(
                        SizeModifiers.fillWidthFraction(modifier, 1.0F),
                        isFirstRow != 0 ? tierColors.rowHighlight : ColorValue.transparent, rectangle), 12.0F, 10.0F);
                RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeOwner rowLocals = composer.currentApplier();
                ChainableModifier rowMaterialized = EffectRunner.materialize(composer, rowModifier);
                CompositionHolder.holder.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils3.updateIfChanged(setDensity, composer, rowLocals);
                ComposeUtils3.updateIfChanged(setHash, composer, rowHash);
                ComposeUtils3.sideEffectInit(composer);
                ComposeUtils3.updateIfChanged(setModifier, composer, rowMaterialized);
                // The feature label is read from the first tier list. The first values in the
                // other lists are ignored; only their second values are shown.
                String feature = (String) ((ValuePair) ((List) rows.get(0)).get(rowIndex)).first;
                TextStyling featureStyle;
                if (isFirstRow != 0) {
                    composer.startGroup(633222866);
                    featureStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.labelLarge;
                } else {
                    composer.startGroup(633223660);
                    featureStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.bodySmall;
                }
                composer.endGroup(false);
                long featureColor;
                if (isFirstRow != 0) {
                    composer.startGroup(633224718);
                    composer.endGroup(false);
                    featureColor = accentText;
                } else {
                    composer.startGroup(633225456);
                    featureColor = ((LocalTextSettings) composer.consume(colorsKey)).colors.text;
                    composer.endGroup(false);
                }
                TextPresenter.drawText(feature, ValueProvider4.weight(modifier, 1.15F), featureColor, 0L, 0L, null, 0L,
                        0, false, 0, 0, featureStyle, composer, 0, 0, 131064);
                composer.startGroup(633228220);
                int column = 0;
                // column counts tiers in iteration order and selects rows.get(column), so tiers
                // and rows must list the tier columns in the same order.
                for (Object tierItem : tiers) {
                    int nextColumn = column + 1;
                    // Guards against the int counter wrapping past Integer.MAX_VALUE: it throws
                    // instead of indexing with a negative column.
                    if (column < 0) {
                        Objects2.throwIndexOverflow();
                        throw null;
                    }
                    PlanTier columnTier = (PlanTier) tierItem;
                    String cell = (String) ((ValuePair) ((List) rows.get(column)).get(rowIndex)).second;
                    TextStyling cellStyle;
                    // The current tier's column keeps the caption size but takes labelLarge's font
                    // weight through copy; other columns use the plain caption style.
                    if (columnTier == membership.tier) {
                        composer.startGroup(587708823);
                        ProvidableLocal styleKey = ThemeApplier.lruCache;
                        cellStyle = TextStyling.copy(((TextTheme) composer.consume(styleKey)).textStyles.caption, 0L, 0L,
                                ((TextTheme) composer.consume(styleKey)).textStyles.labelLarge.spanStyle.fontWeight, null,
                                0L, 0L, null, 16777211);
                    } else {
                        composer.startGroup(587710797);
                        cellStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.caption;
                    }
                    composer.endGroup(false);
                    long cellColor;
                    // Cells in column 0 are muted and the rest use the normal text color,
                    // independent of which tier is current.
                    if (column == 0) {
                        composer.startGroup(587713014);
                        cellColor = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.mutedColor;
                    } else {
                        composer.startGroup(587714031);
                        cellColor = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.text;
                    }
                    composer.endGroup(false);
                    TextPresenter.drawText(cell, ValueProvider4.weight(modifier, 1.0F), cellColor, 0L, 0L,
                            new TextAlignValue(3), 0L, 0, false, 0, 0, cellStyle, composer, 0, 0, 130040);
                    column = nextColumn;
                }
                composer.endGroup(false);
                // Closes the row node; the preceding endGroup closes the cell loop group.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the conflict history of a moment: a fixed notice, the current version card when one
     * exists, then either an empty-state row or one card per overwritten version.
     */
    private final Object renderVersionHistory(Object scopeArg, Object composerArg, Object changedArg) {
        MomentSnapshot current = (MomentSnapshot) this.arg0;
        List versions = (List) this.arg1;
        VersionRestorer restorer = (VersionRestorer) this.arg2;
        MutableState2 state = (MutableState2) this.arg3;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            ComposeUtils2.noticeText("\u4e24\u53f0\u8bbe\u5907\u79bb\u7ebf\u65f6\u6539\u4e86\u540c\u4e00\u6761\u65f6\u523b\uff0c\u8054\u7f51\u540e\u6309\u7f16\u8f91\u65f6\u95f4\u5408\u5e76\uff1b\u88ab\u8986\u76d6\u7684\u6807\u9898\u548c\u6b63\u6587\u90fd\u4fdd\u5b58\u5728\u8fd9\u91cc\uff0c\u4efb\u4f55\u6587\u5b57\u90fd\u4e0d\u4f1a\u6084\u6084\u4e22\u5931\u3002",
                    EffectRunner.paddingSymmetric(modifier, 20.0F, 8.0F), null, 0L, 0L, composer, 6, 28);
            // Both branches open a group with neighbouring keys, even the empty one, so the
            // composer sees a stable group whether or not current is null.
            if (current == null) {
                composer.startGroup(1712037033);
                composer.endGroup(false);
            } else {
                composer.startGroup(1712037034);
                TextStyling labelStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.labelLarge;
                long muted = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.mutedColor;
                TextPresenter.drawText("\u5f53\u524d\u7248\u672c", EffectRunner.paddingSymmetric(modifier, 20.0F, 8.0F),
                        muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131064);
                // The current-version card content is CurrentVersionCard kind 9 over the captured
                // snapshot, remembered under its own key.
                ComposeUtils2.CardSection(SizeModifiers.fillWidthFraction(EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2), 1.0F),
                        null, null, 0L, null,
                        TimelineUtils2.rememberSubcomposition(630982520, new CurrentVersionCard(9, current), composer),
                        composer, 196608, 30);
                composer.endGroup(false);
            }
            // With no versions, an informational row with the history icon replaces the list. The
            // header and cards appear only when the list has entries.
            if (versions.isEmpty()) {
                composer.startGroup(1712601048);
                Icon2 registry = AppIcons.registry;
                ComposeUtils2.ActionRow("\u6ca1\u6709\u5386\u53f2\u7248\u672c",
                        "\u8fd9\u6761\u65f6\u523b\u8fd8\u6ca1\u6709\u88ab\u5176\u4ed6\u8bbe\u5907\u8986\u76d6\u8fc7\u3002",
                        null, AppIcons.historyIcon(), null, composer, 54, 20);
                composer.endGroup(false);
            } else {
                composer.startGroup(1712721297);
                TextStyling labelStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.labelLarge;
                long muted = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.mutedColor;
                TextPresenter.drawText("\u88ab\u8986\u76d6\u7684\u7248\u672c",
                        EffectRunner.paddingEdgesOptional(EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2), 0.0F,
                                20.0F, 0.0F, 8.0F, 5),
                        muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131064);
                // One card per MomentVersion, in list order. Each card gets a TimelineLambda kind
                // 17 carrying that version plus the shared restorer and state, so every card
                // restores through the same restorer. All cards pass the same subcomposition key
                // inside the loop.
                for (MomentVersion version : (List<MomentVersion>) versions) {
                    ComposeUtils2.CardSection(SizeModifiers.fillWidthFraction(EffectRunner.paddingEdgesOptional(
                            EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7), 1.0F),
                            null, null, 0L, null,
                            TimelineUtils2.rememberSubcomposition(1134969955,
                                    new TimelineLambda(version, restorer, state, 17), composer),
                            composer, 196608, 30);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a newly created API key with setup help. It draws a one-time warning notice, the key
     * card, an MCP client configuration preview built from baseUrl, and a copy button. A second
     * button is added when the app state has a simulator.
     */
    private final Object renderMcpConfig(Object scopeArg, Object composerArg, Object changedArg) {
        String baseUrl = (String) this.arg0;
        CreatedApiKey key = (CreatedApiKey) this.arg1;
        LambdaHolder1 onCopy = (LambdaHolder1) this.arg2;
        MembershipSyncController controller = (MembershipSyncController) this.arg3;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            Icon2 registry = AppIcons.registry;
            // The warning notice uses the theme's notice background and notice color instead of
            // the defaults used by the other notices in this class.
            ComposeUtils2.noticeText("\u5bc6\u94a5\u53ea\u663e\u793a\u8fd9\u4e00\u6b21\uff0c\u79bb\u5f00\u540e\u65e0\u6cd5\u518d\u67e5\u770b\u3002\u8bf7\u73b0\u5728\u590d\u5236\u5e76\u59a5\u5584\u4fdd\u5b58\u3002",
                    null, AppIcons.warningIcon(), ThemeAccess.colors(composer).noticeBackground,
                    ThemeAccess.colors(composer).noticeColor, composer, 6, 2);
            NoopModifier modifier = NoopModifier.INSTANCE;
            // The key card content is TimelineLambda kind 18 over key, onCopy and controller.
            ComposeUtils2.CardSection(SizeModifiers.fillWidthFraction(modifier, 1.0F), null, null, 0L, null,
                    TimelineUtils2.rememberSubcomposition(1172324124, new TimelineLambda(key, onCopy, controller, 18),
                            composer),
                    composer, 196614, 30);
            TextStyling bodyMedium = ThemeAccess.typography(composer).bodyMedium;
            TextPresenter.drawText("\u5728 Claude Desktop / Claude Code \u4e2d\u914d\u7f6e MCP\uff1a", null,
                    ThemeAccess.colors(composer).text, 0L, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 131066);
            // The preview shows only the start of the key; the copy action below uses the full key.
            DecorationUtils.CodeBlock(StringConcat.join("{\n  \"mcpServers\": {\n    \"timeline\": {\n      \"type\": \"http\",\n      \"url\": \"",
                    baseUrl, "/mcp\",\n      \"headers\": { \"Authorization\": \"Bearer ",
                    StringUtils.take(12, key.secret).concat("\u2026"), "\" }\n    }\n  }\n}"), composer, 0);
            // The copy action is rebuilt when any of its four inputs changes, or on first
            // composition when the slot still holds emptySentinel. Otherwise the remembered
            // CallableTask kind 9 is reused, so the button keeps the same handler object across
            // recompositions.
            boolean copyChanged = composer.changed(onCopy) | composer.changed(baseUrl) | composer.changedInstance(key)
                    | composer.changed(controller);
            Object copyAction = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.emptySentinel;
            if (copyChanged || copyAction == empty) {
                copyAction = new CallableTask(onCopy, baseUrl, key, controller, 9);
                composer.updateRememberedValue(copyAction);
            }
            ValueProvider onCopyConfig = (ValueProvider) copyAction;
            ChainableModifier fullWidth = SizeModifiers.fillWidthFraction(modifier, 1.0F);
            ComposeUtils2.LabelWithIcon(390, 40, 0L, onCopyConfig, composer, (VectorIcon) AppIcons.copyIcon.getValue(),
                    fullWidth, "\u590d\u5236 MCP \u914d\u7f6e", false);
            TextStyling bodySmall = ThemeAccess.typography(composer).bodySmall;
            TextPresenter.drawText("\u7136\u540e\u5bf9 Claude \u8bf4\uff1a\u201c\u8bb0\u4e00\u4e0b\u4eca\u5929\u79d1\u4e8c\u8fc7\u4e86\u201d\u3002",
                    null, ThemeAccess.colors(composer).mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6,
                    0, 131066);
            // The simulate button appears only when controller.appState.simulator is non-null. Its
            // DispatchLambda kind 23 is keyed on key, controller and the simulator instance.
            Object simulator = controller.appState.simulator;
            if (simulator == null) {
                composer.startGroup(1607075944);
                composer.endGroup(false);
            } else {
                composer.startGroup(1607075945);
                boolean simulateChanged = composer.changedInstance(key) | composer.changed(controller)
                        | composer.changedInstance(simulator);
                Object simulateAction = composer.rememberedValue();
                if (simulateChanged || simulateAction == empty) {
                    simulateAction = new DispatchLambda(key, controller, simulator, 23);
                    composer.updateRememberedValue(simulateAction);
                }
                ValueProvider onSimulate = (ValueProvider) simulateAction;
                ChainableModifier simulateWidth = SizeModifiers.fillWidthFraction(modifier, 1.0F);
                ComposeUtils2.LabelWithIcon(390, 40, 0L, onSimulate, composer, (VectorIcon) AppIcons.sparkIcon.getValue(),
                        simulateWidth, "\u539f\u578b\uff1a\u6a21\u62df Claude \u5199\u5165\u4e00\u6761\u65f6\u523b", false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Wraps renderMcpConfig in a key card while the created key is still held in keyState. Once
     * the state holds null, a fixed row with the lock icon is shown instead.
     */
    private final Object renderKeyCard(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState2 keyState = (MutableState2) this.arg0;
        String baseUrl = (String) this.arg1;
        LambdaHolder1 onCopy = (LambdaHolder1) this.arg2;
        MembershipSyncController controller = (MembershipSyncController) this.arg3;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean shouldRun = composer.shouldRun(changed & 1, (changed & 0x11) != 16);
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldRun) {
            // Read each time this block runs; a null value selects the hidden row.
            CreatedApiKey key = (CreatedApiKey) keyState.getValue();
            if (key == null) {
                composer.startGroup(-2009006719);
                ComposeUtils2.ActionRow("\u5bc6\u94a5\u5df2\u7ecf\u9690\u85cf",
                        "\u4e3a\u4e86\u5b89\u5168\uff0c\u5bc6\u94a5\u53ea\u5728\u521b\u5efa\u65f6\u663e\u793a\u4e00\u6b21\u3002\u5982\u679c\u5fd8\u4e86\u590d\u5236\uff0c\u540a\u9500\u540e\u91cd\u65b0\u521b\u5efa\u3002",
                        null, (VectorIcon) AppIcons.lockIcon.getValue(), null, composer, 54, 20);
                composer.endGroup(false);
                // Returns early after closing its group. The non-null path below opens and closes
                // an empty group with a different key, so the two paths stay distinguishable.
                return unit;
            }
            composer.startGroup(-2008876984);
            composer.endGroup(false);
            // The nested content is a new AppContentLambda of kind 11 whose slots follow
            // renderMcpConfig's reads: baseUrl, key, onCopy, controller.
            ComposeUtils2.KeyCard(null, TimelineUtils2.rememberSubcomposition(100107858,
                    new AppContentLambda(baseUrl, key, onCopy, controller, 11), composer), composer, 48, 1);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Shows the post-update sheet: an icon badge beside the new version title and a subtitle, the
     * release notes, a dismiss button and a link to the update log. The nodes nest as outer
     * column, row, badge box and text column.
     */
    private final Object renderUpdateInfo(Object scopeArg, Object composerArg, Object changedArg) {
        ReleaseInfo release = (ReleaseInfo) this.arg0;
        MembershipSyncController controller = (MembershipSyncController) this.arg1;
        String newVersion = (String) this.arg2;
        String oldVersion = (String) this.arg3;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier padded = EffectRunner.paddingSymmetric(SizeModifiers.fillWidthFraction(modifier, 1.0F), 20.0F, 8.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalBias centerAlign = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(top, centerAlign, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner columnLocals = composer.currentApplier();
            ChainableModifier columnMaterialized = EffectRunner.materialize(composer, padded);
            CompositionHolder.holder.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposerAction createNode = Counter2.emitterAction;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeKeys.setMeasurePolicy;
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setDensity = NodeKeys.setDensity;
            ComposeUtils3.updateIfChanged(setDensity, composer, columnLocals);
            Integer hashValue = columnHash;
            NodeSetter setHash = NodeKeys.setHash;
            ComposeUtils3.updateIfChanged(setHash, composer, hashValue);
            ComposeUtils3.sideEffectInit(composer);
            NodeSetter setModifier = NodeKeys.setModifier;
            ComposeUtils3.updateIfChanged(setModifier, composer, columnMaterialized);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The row and its children write the hash through CompositeKeyUpdater.update, in place
            // of the separate setHash and sideEffectInit calls used for the outer column.
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner rowLocals = composer.currentApplier();
            ChainableModifier rowMaterialized = EffectRunner.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils3.updateIfChanged(setDensity, composer, rowLocals);
            CompositeKeyUpdater.update(rowHash, composer, setHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, rowMaterialized);
            // A badge of size 44, clipped to the large theme shape, with the soft accent
            // background; the update icon sits centered in it through the box policy.
            ChainableModifier badgeModifier = ComposeUtils2.background(
                    ClipModifiers.clip(SizeModifiers.size(modifier, 44.0F), ThemeAccess.shapes(composer).large),
                    ThemeAccess.extendedColors(composer).accentSoft, ComposeUtils2.DEFAULT_SHAPE);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner boxLocals = composer.currentApplier();
            ChainableModifier boxMaterialized = EffectRunner.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(setDensity, composer, boxLocals);
            CompositeKeyUpdater.update(boxHash, composer, setHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, boxMaterialized);
            Icon2 registry = AppIcons.registry;
            ComposeUtils2.tintedIcon(AppIcons.updateIcon(), null, ThemeAccess.extendedColors(composer).accent, 0.0F,
                    composer, 0, 10);
            // Closes the badge box.
            composer.endGroup(true);
            // The text column fills the row's leftover width through WeightModifier(1.0F, true).
            ChainableModifier textColumnModifier = EffectRunner.paddingEdgesOptional(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new WeightModifier(1.0F, true));
            ColumnMeasurePolicy textColumnPolicy = StyleHelpers.rememberStyle(top, centerAlign, composer, 0);
            int textColumnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner textColumnLocals = composer.currentApplier();
            ChainableModifier textColumnMaterialized = EffectRunner.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, textColumnPolicy);
            ComposeUtils3.updateIfChanged(setDensity, composer, textColumnLocals);
            CompositeKeyUpdater.update(textColumnHash, composer, setHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, textColumnMaterialized);
            // The title is a fixed prefix followed by newVersion.
            String title = "\u5df2\u66f4\u65b0\u5230 " + newVersion;
            TextStyling titleStyle = ThemeAccess.typography(composer).titleMedium;
            TextPresenter.drawText(title, null, ThemeAccess.colors(composer).text, 0L, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066);
            String releaseDate = release.date;
            // The subtitle has up to two parts: the release date with a fixed suffix when
            // release.date is non-null, and a phrase naming oldVersion when that is non-null.
            // listOfNotNull drops the missing parts and joinToString joins the rest with a middle
            // dot. With only a date, the subtitle is that single part; with neither, the joined
            // string is empty and the fixed fallback text is shown.
            String details = CollectionJoiner.joinToString(ArrayUtil.listOfNotNull(new String[]{
                    releaseDate != null ? releaseDate.concat(" \u53d1\u5e03") : null,
                    oldVersion != null ? CollectionJoiner.joinStrings("\u4ece ", oldVersion, " \u66f4\u65b0") : null}),
                    " \u00b7 ", null, null, null, 62);
            String subtitle = details.length() == 0 ? "\u65b0\u7248\u672c\u5df2\u7ecf\u88c5\u597d" : details;
            TextStyling caption = ThemeAccess.typography(composer).caption;
            TextPresenter.drawText(subtitle, null, ThemeAccess.colors(composer).mutedColor, 0L, 0L, null, 0L, 0, false, 0,
                    0, caption, composer, 0, 0, 131066);
            // Closes the text column; the next line closes the row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The release notes take the column's remaining height through WeightModifier(1.0F,
            // false), after a padding of 14.
            TimelineUtils2.ReleaseNotes("\u8fd9\u4e00\u7248\u7684\u66f4\u65b0\u5185\u5bb9", release.notes,
                    EffectRunner.paddingEdgesOptional(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13).then(new WeightModifier(1.0F, false)),
                    0.0F, 0L, composer, 6, 24);
            // The dismiss and show-log callbacks are ActionSupplier kinds 18 and 19 on the same
            // controller. Each sits in its own remembered slot and is rebuilt only when controller
            // changes.
            boolean dismissChanged = composer.changed(controller);
            Object dismiss = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.emptySentinel;
            if (dismissChanged || dismiss == empty) {
                dismiss = new ActionSupplier(controller, 18);
                composer.updateRememberedValue(dismiss);
            }
            ComposeUtils2.actionButton("\u77e5\u9053\u4e86", (ValueProvider) dismiss,
                    SizeModifiers.fillWidthFraction(EffectRunner.paddingEdgesOptional(modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13), 1.0F),
                    false, null, 0L, 0L, composer, 390, 120);
            boolean logChanged = composer.changed(controller);
            Object showLog = composer.rememberedValue();
            if (logChanged || showLog == empty) {
                showLog = new ActionSupplier(controller, 19);
                composer.updateRememberedValue(showLog);
            }
            ValueProvider onShowLog = (ValueProvider) showLog;
            HorizontalBias start = Alignments.START;
            ComposeUtils2.StyledText("\u67e5\u770b\u5386\u6b21\u66f4\u65b0\u65e5\u5fd7", onShowLog,
                    EffectRunner.paddingEdgesOptional(new DataNodeElement(start), 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, false,
                    composer, 6, 24);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders the card for a timeline someone shared: a caption naming the sharer, the title, its
     * fuzzy date range and, when options.showProgress is set, a colored progress line.
     */
    private final Object renderSharedTimeline(Object scopeArg, Object composerArg, Object changedArg) {
        String sharerName = (String) this.arg0;
        Timeline timeline = (Timeline) this.arg1;
        DisplayOptions options = (DisplayOptions) this.arg2;
        MembershipSyncController controller = (MembershipSyncController) this.arg3;
        CardScope scope = (CardScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier cardModifier = EffectRunner.paddingAll(ComposeUtils2.background(
                    SizeModifiers.fillWidthFraction(modifier, 1.0F), ThemeAccess.extendedColors(composer).surface,
                    ComposeUtils2.DEFAULT_SHAPE), 20.0F);
            ColumnMeasurePolicy policy = StyleHelpers.rememberStyle(Arrangements.top, Alignments.CENTER_HORIZONTALLY,
                    composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner locals = composer.currentApplier();
            ChainableModifier materialized = EffectRunner.materialize(composer, cardModifier);
            CompositionHolder.holder.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.emitterAction);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, policy);
            ComposeUtils3.updateIfChanged(NodeKeys.setDensity, composer, locals);
            Integer hashValue = hash;
            ComposeUtils3.updateIfChanged(NodeKeys.setHash, composer, hashValue);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, materialized);
            // A null sharerName falls back to the literal TA before the fixed suffix is appended.
            String header = (sharerName == null ? "TA" : sharerName).concat(" \u5206\u4eab\u7684\u65f6\u95f4\u7ebf");
            TextStyling caption = ThemeAccess.typography(composer).caption;
            TextPresenter.drawText(header, null, ThemeAccess.colors(composer).mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    caption, composer, 0, 0, 131066);
            String title = timeline.title;
            TextStyling titleStyle = ThemeAccess.typography(composer).title;
            TextPresenter.drawText(title, null, ThemeAccess.colors(composer).text, 0L, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066);
            // formatFuzzyRange turns the timeline's start and end FuzzyDate values into a single
            // line of text.
            String span = TimelineUtils2.formatFuzzyRange(timeline.start, timeline.end);
            TextStyling bodySmall = ThemeAccess.typography(composer).bodySmall;
            TextPresenter.drawText(span, null, ThemeAccess.colors(composer).mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, 0, 0, 131066);
            // describeProgress is computed from the app clock. When it returns null nothing is
            // drawn, but an inner group is still opened, with a key differing by one from the
            // drawn case, and closed by the shared endGroup below.
            if (options.showProgress) {
                composer.startGroup(1879531343);
                String progress = TimelineUtils2.describeProgress(timeline, controller.appState.clock);
                if (progress == null) {
                    composer.startGroup(-1864070510);
                } else {
                    composer.startGroup(-1864070509);
                    // The progress text is the timeline's relation label with the progress string
                    // appended directly, with no separator.
                    String progressText = TimelineUtils2.relationLabel(timeline).concat(progress);
                    TextStyling progressStyle = ThemeAccess.typography(composer).titleMedium;
                    // The progress line takes the palette color at timeline.color.
                    long progressColor = ThemeAccess.extendedColors(composer).timelineColor(timeline.color);
                    TextPresenter.drawText(progressText, EffectRunner.paddingEdgesOptional(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                            progressColor, 0L, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 48, 0, 131064);
                }
                composer.endGroup(false);
                // Closes the showProgress group; the previous endGroup closed whichever inner
                // group was opened.
                composer.endGroup(false);
            } else {
                composer.startGroup(-1863920996);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the text-field cursor modifier for kind 15 and returns it, unlike the other kinds,
     * which return UnitValue. It wraps base with a draw step only when the cursor should be
     * visible; otherwise it yields the empty modifier.
     */
    private final Object applyAnimatedModifier(Object modifierArg, Object composerArg, Object changedArg) {
        SolidColor layout = (SolidColor) this.arg0;
        FocusInfo focus = (FocusInfo) this.arg1;
        TextFieldValue fieldValue = (TextFieldValue) this.arg2;
        long selection = fieldValue.selection;
        CursorController controller = (CursorController) this.arg3;
        ChainableModifier base = (ChainableModifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        composer.startGroup(-84507373);
        // The boolean composition local is the only key for the blinker. A change of that value
        // creates a new CursorBlinker; otherwise the remembered one persists across
        // recompositions.
        boolean flag = (Boolean) composer.consume(CompositionLocals.booleanLocal);
        boolean flagChanged = composer.changedBoolean(flag);
        Object blinkerValue = composer.rememberedValue();
        EmptyValue empty = ComposerConstants.emptySentinel;
        if (flagChanged || blinkerValue == empty) {
            blinkerValue = new CursorBlinker(flag);
            composer.updateRememberedValue(blinkerValue);
        }
        CursorBlinker blinker = (CursorBlinker) blinkerValue;
        // hasLayout is 0 exactly when layout.color equals 16L, and the cursor branch requires it
        // to be 1.
        int hasLayout = layout.color == 16L ? 0 : 1;
        ChainableModifier result;
        // The cursor is only drawn for a focused window and field with a collapsed selection.
        if (((WindowInfo) (WindowInfoSource) composer.consume(CompositionLocals.windowInfoLocal)).isWindowFocused()
                && focus.isFocused() && Millis.isCollapsed(selection) && hasLayout != 0) {
            composer.startGroup(-707487962);
            AnnotatedText text = fieldValue.text;
            // The selection long is wrapped in a Millis so it can act as an effect key together
            // with the text.
            Millis range = new Millis(selection);
            boolean blinkerChanged = composer.changedInstance(blinker);
            Object blinkEffect = composer.rememberedValue();
            if (blinkerChanged || blinkEffect == empty) {
                blinkEffect = new BlinkEffect(blinker, null, 1);
                composer.updateRememberedValue(blinkEffect);
            }
            // runKeyed ties BlinkEffect to the current text and selection range through those two
            // keys. The effect lambda itself is rebuilt only when the blinker instance changes.
            EffectRunner.runKeyed(text, range, (TwoArgFunction) blinkEffect, composer);
            // The draw lambda captures blinker, controller, fieldValue, focus and layout, and is
            // rebuilt if any of them changes.
            boolean drawChanged = composer.changedInstance(blinker) | composer.changedInstance(controller)
                    | composer.changed(fieldValue) | composer.changedInstance(focus) | composer.changed(layout);
            Object drawLambda = composer.rememberedValue();
            if (drawChanged || drawLambda == empty) {
                CursorModifierLambda cursorLambda = new CursorModifierLambda(blinker, controller, fieldValue, focus, layout);
                composer.updateRememberedValue(cursorLambda);
                drawLambda = cursorLambda;
            }
            result = DrawModifiers.drawWithContent(base, drawLambda);
            composer.endGroup(false);
        } else {
            composer.startGroup(-705473241);
            composer.endGroup(false);
            result = NoopModifier.INSTANCE;
        }
        // Closes the group opened at the start of this method; both branches close their own inner
        // group first.
        composer.endGroup(false);
        return result;
    }

    /**
     * Shows the fuzzy date picker for whichever bound activeField names, starting from that
     * bound's current value.
     */
    private final Object renderDateRangePicker(Object scopeArg, Object composerArg, Object changedArg) {
        TimelineEditorState picker = (TimelineEditorState) this.arg0;
        MutableState2 activeField = (MutableState2) this.arg3;
        MutableState2 endDate = (MutableState2) this.arg1;
        MutableState2 startDate = (MutableState2) this.arg2;
        ScaleModifierHelper scope = (ScaleModifierHelper) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            String field = (String) activeField.getValue();
            FuzzyDate date;
            // The end date is shown only when activeField is "end" and endDate holds a value;
            // otherwise startDate is shown. For example, field "end" with endDate null opens on
            // startDate, and any other field value, null included, also opens on startDate.
            if (!Objects2.isEqualTo(field, "end") || (date = (FuzzyDate) endDate.getValue()) == null) {
                date = (FuzzyDate) startDate.getValue();
            }
            // The change handler captures field, so it is rebuilt whenever field changes. It also
            // receives both date states and activeField, so it can write back the picked date.
            boolean fieldChanged = composer.changed(field);
            Object onChangeValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.emptySentinel;
            if (fieldChanged || onChangeValue == empty) {
                DatePickedHandler changeLambda = new DatePickedHandler(field, endDate, startDate, activeField, 1);
                composer.updateRememberedValue(changeLambda);
                onChangeValue = changeLambda;
            }
            SingleArgLambda onChange = (SingleArgLambda) onChangeValue;
            // The dismiss handler captures only activeField, so it is built once and then reused
            // from its slot.
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new FormStateFlagSetter(activeField, 5);
                composer.updateRememberedValue(dismiss);
            }
            // The title is one of two fixed labels, chosen by the same "end" test as the date.
            FuzzyDatePickerKt.fuzzyDatePicker(date, onChange, (NoArgLambda) dismiss, picker.pickerBounds, false,
                    Objects2.isEqualTo(field, "end") ? "\u7ed3\u675f\u65f6\u95f4" : "\u5f00\u59cb\u65f6\u95f4", composer,
                    24960, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. The locals read before the switch hold the shared constants and the four
     * slots, read once. Each case casts captured0 to captured3 to its own types and reads first,
     * second and third as its scope, composer and changed bits.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        NoopModifier modifier = NoopModifier.INSTANCE;
        ComposerAction createNode = Counter2.emitterAction;
        EmptyValue empty = ComposerConstants.emptySentinel;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured3 = this.arg3;
        Object captured2 = this.arg2;
        Object captured1 = this.arg1;
        Object captured0 = this.arg0;
        switch (kind) {
            // Kind 0 sets up a lazy layout with optional prefetching. It builds a remembered item
            // cache and reuse snapshot, a per-view prefetch scheduler and an effect that links
            // them, then runs the lazy layout with a measure policy over the cache.
            case 0:
                {
                    PrefetchTarget target = (PrefetchTarget) captured0;
                    ChainableModifier layoutModifier = (ChainableModifier) captured1;
                    PrefetchState prefetchState = (PrefetchState) captured2;
                    MutableState2 itemsState = (MutableState2) captured3;
                    ContextHolder context = (ContextHolder) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    // The cache and the snapshot are each built once per slot with no keys, so
                    // later changes to context or itemsState do not replace them. The snapshot
                    // wraps this cache, so the two stay paired.
                    Object cacheValue = composer.rememberedValue();
                    if (cacheValue == empty) {
                        cacheValue = new ComposableCache(context, new StateUpdater(itemsState, 13));
                        composer.updateRememberedValue(cacheValue);
                    }
                    ComposableCache cache = (ComposableCache) cacheValue;
                    Object snapshotValue = composer.rememberedValue();
                    if (snapshotValue == empty) {
                        snapshotValue = new SnapshotRef(new ItemReusePolicy(cache));
                        composer.updateRememberedValue(snapshotValue);
                    }
                    SnapshotRef snapshot = (SnapshotRef) snapshotValue;
                    // Without a target, no scheduler or effect is created, only an empty group,
                    // and the layout modifier is left as given.
                    if (target != null) {
                        composer.startGroup(1743490539);
                        composer.startGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // When Build.FINGERPRINT is the string robolectric, as in the Robolectric
                        // test environment, a remembered stub scheduler is used instead of a
                        // view-backed one.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startGroup(1345548711);
                            Object stub = composer.rememberedValue();
                            if (stub == empty) {
                                stub = new PrefetchSchedulerStub();
                                composer.updateRememberedValue(stub);
                            }
                            scheduler = (PrefetchSchedulerStub) stub;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1345729441);
                            // The scheduler is stored as a tag on the host View under
                            // R.id.compose_prefetch_scheduler, so compositions on the same view
                            // share one ViewPrefetchScheduler: the first to run creates it and
                            // later ones pick it up from the tag. A tag of any other type is
                            // treated as absent and overwritten. The lookup is redone when the
                            // view changes.
                            View view = (View) composer.consume(AndroidLocals.view);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerValue = composer.rememberedValue();
                            if (viewChanged || schedulerValue == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler existing;
                                if (tag instanceof PrefetchScheduler) {
                                    existing = (PrefetchScheduler) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    schedulerValue = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                                } else {
                                    schedulerValue = existing;
                                }
                                composer.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (PrefetchScheduler) schedulerValue;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The same four objects serve as the effect's keys and as the captures of
                        // ArrayEffectLambda kind 5. The lambda is rebuilt when the target, cache,
                        // snapshot or scheduler changes.
                        Object[] keys = {target, cache, snapshot, scheduler};
                        boolean keysChanged = composer.changed(target) | composer.changedInstance(cache)
                                | composer.changedInstance(snapshot) | composer.changedInstance(scheduler);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            ArrayEffectLambda effectLambda = new ArrayEffectLambda(target, cache, snapshot, scheduler, 5);
                            composer.updateRememberedValue(effectLambda);
                            effect = effectLambda;
                        }
                        EffectRunner.runEffect(keys, (LambdaHolder1) effect, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int defaultFlag = FlagDefaults.value;
                    if (target != null) {
                        // Appends the prefetch modifier to the given layout modifier; the null
                        // check keeps the original modifier if then returns null.
                        ChainableModifier withPrefetch = layoutModifier.then(new PrefetchModifier(target));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The measure policy is rebuilt when cache or prefetchState changes, and is
                    // passed with the snapshot to the lazy layout.
                    boolean contentChanged = composer.changed(cache) | composer.changed(prefetchState);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new LazyMeasurePolicy(cache, prefetchState);
                        composer.updateRememberedValue(content);
                    }
                    Arrangements.lazyLayout(snapshot, layoutModifier, (TwoArgFunction) content, composer, 8);
                    return unit;
                }
            // Kind 1 renders a labelled slot. The label comes from labelFactory and must not be
            // blank; the shared labelContent then draws it with the slot scope, content and click
            // handler.
            case 1:
                {
                    TwoArgFunction labelFactory = (TwoArgFunction) captured0;
                    SlotHolder slotHolder = (SlotHolder) captured1;
                    Lambda3 content = (Lambda3) captured2;
                    ValueProvider onClick = (ValueProvider) captured3;
                    SlotScope slotScope = (SlotScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // If bits 1 and 2 say nothing about slotScope, they are filled in: 4 when the
                    // scope changed, 2 when it did not. The skip check then compares mask 0x13
                    // against 18. For example, changed = 16 with an unchanged scope becomes 18 and
                    // may skip; with a changed scope it becomes 20, which gives 16 under the mask,
                    // so the body runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(slotScope) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        String label = (String) labelFactory.invoke(composer, 0);
                        // When the label is blank, Check.require is called with the message.
                        if (StringUtils.isBlank(label)) {
                            Check.require("Label must not be blank");
                        }
                        slotHolder.getClass();
                        LabelContent labelContent = Objects2.labelContent;
                        Boolean enabled = Boolean.TRUE;
                        // Moves bits 1 to 3 of changed up by nine into 0x1C00 for labelContent.
                        // For example, changed = 20 (0x14) shifts to 0x2800 and is masked to
                        // 0x0800.
                        Integer flags = changed << 9 & 0x1c00;
                        labelContent.invoke(NoopModifier.INSTANCE, label, enabled, slotScope, content, onClick, composer,
                                flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 renders a feedback thread: a summary card for the detail, then a spaced
            // column with one bubble per message in list order.
            case 2:
                {
                    FeedbackDetail detail = (FeedbackDetail) captured0;
                    ClipboardProvider clipboard = (ClipboardProvider) captured1;
                    MembershipSyncController controller = (MembershipSyncController) captured2;
                    CivilClock clock = (CivilClock) captured3;
                    ScaleModifierHelper scope = (ScaleModifierHelper) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The summary card uses TimelineLambda kind 5 with detail, clipboard and
                        // controller.
                        ComposeUtils2.CardSection(SizeModifiers.fillWidthFraction(EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2), 1.0F),
                                null, null, 0L, null,
                                TimelineUtils2.rememberSubcomposition(1067670787,
                                        new TimelineLambda(detail, clipboard, controller, 5), composer),
                                composer, 196608, 30);
                        ChainableModifier listModifier = EffectRunner.paddingEdgesOptional(
                                EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        // The arrangement spaces the message bubbles 14 apart.
                        ColumnMeasurePolicy policy = StyleHelpers.rememberStyle(
                                new SpacedAlignedArrangement(14.0F, true, new SpacedAlignment(1)),
                                Alignments.CENTER_HORIZONTALLY, composer, 6);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner locals = composer.currentApplier();
                        ChainableModifier materialized = EffectRunner.materialize(composer, listModifier);
                        CompositionHolder.holder.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, policy);
                        ComposeUtils3.updateIfChanged(NodeKeys.setDensity, composer, locals);
                        Integer hashValue = hash;
                        ComposeUtils3.updateIfChanged(NodeKeys.setHash, composer, hashValue);
                        ComposeUtils3.sideEffectInit(composer);
                        ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, materialized);
                        composer.startGroup(2326018);
                        Iterator iterator = detail.messages.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guards the running index against int overflow before it is passed to
                            // MessageRowLambda.
                            if (index < 0) {
                                Objects2.throwIndexOverflow();
                                throw null;
                            }
                            FeedbackMessage message = (FeedbackMessage) next;
                            // The day part uses the captured clock. The hour and minute come from
                            // CivilDateUtil.fromTimestamp with CivilClock.currentOffsetMinutes(),
                            // and both read the same createdAt.
                            String day = TimelineUtils2.formatAbsoluteDate(clock, message.createdAt);
                            long createdAt = message.createdAt;
                            FuzzyDate date = CivilDateUtil.fromTimestamp(CivilClock.currentOffsetMinutes(), createdAt);
                            Integer hour = date.hour;
                            // A null hour or minute becomes 0, and each is padded to two
                            // characters by padStart with 2. For example, hour 7 and minute 5 give
                            // 07:05, and a null minute gives :00.
                            String hourText = StringUtils.padStart(2, String.valueOf(hour != null ? hour.intValue() : 0));
                            Integer minute = date.minute;
                            // The time label is the day, a space and the hour:minute text. Each
                            // bubble's trailing content is a MessageRowLambda holding its index
                            // and the detail.
                            ComposeUtils2.FeedbackBubble(message,
                                    CollectionJoiner.joinStrings(day, " ", hourText + ":"
                                            + StringUtils.padStart(2, String.valueOf(minute != null ? minute.intValue() : 0))),
                                    TimelineUtils2.rememberSubcomposition(-1179982728, new MessageRowLambda(index, detail),
                                            composer),
                                    composer, 384);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 renders the feedback list. With no items it picks an empty-state view;
            // otherwise it draws the items, an optional load-more link and a footnote.
            case 3:
                {
                    MembershipSyncController controller = (MembershipSyncController) captured0;
                    TimelineRepository4 loader = (TimelineRepository4) captured1;
                    MutableState2 listState = (MutableState2) captured2;
                    MutableState2 loadResult = (MutableState2) captured3;
                    ScaleModifierHelper scope = (ScaleModifierHelper) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // With no items, the choice depends on loading and loadResult. When not
                        // loading and loadResult is not TRUE, a null loadResult shows a centered
                        // loading caption, and FALSE shows a row with content from
                        // TimelineScreenContent kind 4. When loading, or when loadResult is TRUE,
                        // the empty-state row with TimelineScreenContent kind 3 is shown.
                        if (((ListState) listState.getValue()).items.isEmpty()) {
                            composer.startGroup(-1961839920);
                            if (!((ListState) listState.getValue()).loading
                                    && !Objects2.isEqualTo((Boolean) loadResult.getValue(), Boolean.TRUE)) {
                                if ((Boolean) loadResult.getValue() == null) {
                                    composer.startGroup(-1961548024);
                                    TextStyling caption = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.caption;
                                    long muted = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.mutedColor;
                                    TextPresenter.drawText("\u6b63\u5728\u52a0\u8f7d\u2026",
                                            EffectRunner.paddingAxesWithFlag(SizeModifiers.fillWidthFraction(modifier, 1.0F), 0.0F, 40.0F, 1),
                                            muted, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, caption, composer, 54, 0,
                                            130040);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(768016231);
                                    Icon2 registry = IconRegistry2.iconLazy9;
                                    ComposeUtils2.ActionRow("\u6682\u65f6\u770b\u4e0d\u5230\u4f60\u7684\u53cd\u9988",
                                            "\u73b0\u5728\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\uff0c\u8054\u7f51\u540e\u518d\u6765\u770b\u770b\u3002",
                                            null, IconRegistry2.getDefaultIcon(),
                                            TimelineUtils2.rememberSubcomposition(1329148520,
                                                    new TimelineScreenContent(controller, 4, (byte) 0), composer),
                                            composer, 24630, 4);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startGroup(768000547);
                                Icon2 registry = IconRegistry2.iconLazy9;
                                ComposeUtils2.ActionRow("\u8fd8\u6ca1\u6709\u53cd\u9988",
                                        "\u9047\u5230\u95ee\u9898\u6216\u8005\u6709\u60f3\u6cd5\uff0c\u968f\u65f6\u544a\u8bc9\u6211\u4eec\u3002",
                                        null, IconRegistry2.getDefaultIcon(),
                                        TimelineUtils2.rememberSubcomposition(962654417,
                                                new TimelineScreenContent(controller, 3, (byte) 0), composer),
                                        composer, 24630, 4);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            // The non-empty branch opens and closes an empty group first, so both
                            // branches of the item check start with a group.
                            composer.startGroup(-1961047095);
                            composer.endGroup(false);
                            ChainableModifier listModifier = EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2);
                            ColumnMeasurePolicy policy = StyleHelpers.rememberStyle(
                                    new SpacedAlignedArrangement(10.0F, true, new SpacedAlignment(1)),
                                    Alignments.CENTER_HORIZONTALLY, composer, 6);
                            int hash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner locals = composer.currentApplier();
                            ChainableModifier materialized = EffectRunner.materialize(composer, listModifier);
                            CompositionHolder.holder.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(createNode);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, policy);
                            ComposeUtils3.updateIfChanged(NodeKeys.setDensity, composer, locals);
                            Integer hashValue = hash;
                            ComposeUtils3.updateIfChanged(NodeKeys.setHash, composer, hashValue);
                            ComposeUtils3.sideEffectInit(composer);
                            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, materialized);
                            composer.startGroup(-1032134209);
                            // Items are drawn in state order through FeedbackRows.item; this loop
                            // sets no per-item key.
                            Iterator iterator = ((ListState) listState.getValue()).items.iterator();
                            while (iterator.hasNext()) {
                                FeedbackRows.item((FeedbackListItem) iterator.next(), composer, 0);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                            // The load-more link appears only while hasMore is true. Its
                            // LoadMoreLambda is keyed on controller and loader.
                            if (((ListState) listState.getValue()).hasMore) {
                                composer.startGroup(-1960841162);
                                boolean loadChanged = composer.changed(controller) | composer.changedInstance(loader);
                                Object loadMore = composer.rememberedValue();
                                if (loadChanged || loadMore == empty) {
                                    loadMore = new LoadMoreLambda(controller, loader);
                                    composer.updateRememberedValue(loadMore);
                                }
                                ValueProvider onLoadMore = (ValueProvider) loadMore;
                                HorizontalBias start = Alignments.START;
                                ComposeUtils2.StyledText("\u52a0\u8f7d\u66f4\u591a", onLoadMore,
                                        EffectRunner.paddingEdgesOptional(new DataNodeElement(start), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                        0L, false, composer, 6, 24);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1960699895);
                                composer.endGroup(false);
                            }
                            // The footnote is drawn after the list in every non-empty case,
                            // whether or not more items remain.
                            TextStyling caption = ((TextTheme) composer.consume(ThemeApplier.lruCache)).textStyles.caption;
                            long muted = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.mutedColor;
                            TextPresenter.drawText("\u53cd\u9988\u548c\u56de\u590d\u4fdd\u5b58\u5728\u4f60\u7684\u8d26\u53f7\u91cc\uff0c\u6362\u8bbe\u5907\u767b\u5f55\u4e5f\u80fd\u770b\u5230\u3002",
                                    EffectRunner.paddingSymmetric(SizeModifiers.fillWidthFraction(modifier, 1.0F), 20.0F, 16.0F),
                                    muted, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, caption, composer, 6, 0, 130040);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 renders one feedback list row. It shows a header with status and category
            // badges and an unread marker, the summary text, and a footer with status text and an
            // optional action.
            case 4:
                {
                    FeedbackListItem entry = (FeedbackListItem) captured0;
                    String sendError = (String) captured1;
                    CivilClock clock = (CivilClock) captured2;
                    MembershipSyncController controller = (MembershipSyncController) captured3;
                    ScaleModifierHelper scope = (ScaleModifierHelper) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy headerPolicy = RowLayout.rowPolicy(
                                new SpacedAlignedArrangement(6.0F, true, new SpacedAlignment(1)), centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner headerLocals = composer.currentApplier();
                        NoopModifier base = NoopModifier.INSTANCE;
                        ChainableModifier headerMaterialized = EffectRunner.materialize(composer, base);
                        CompositionHolder.holder.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeKeys.setMeasurePolicy;
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
                        NodeSetter setDensity = NodeKeys.setDensity;
                        ComposeUtils3.updateIfChanged(setDensity, composer, headerLocals);
                        Integer hashValue = headerHash;
                        NodeSetter setHash = NodeKeys.setHash;
                        ComposeUtils3.updateIfChanged(setHash, composer, hashValue);
                        ComposeUtils3.sideEffectInit(composer);
                        NodeSetter setModifier = NodeKeys.setModifier;
                        ComposeUtils3.updateIfChanged(setModifier, composer, headerMaterialized);
                        Icon2 registry = AppIcons.registry;
                        entry.getClass();
                        OutboxInfo pending = entry.outbox;
                        long timestamp = entry.createdAt;
                        StatusEnum status = entry.status;
                        // A null status shows a fixed pending label. The badge's boolean argument
                        // is true only for StatusEnum.IN_PROGRESS.
                        Widgets.badge(status != null ? FeedbackTextUtils.statusLabel(status) : "\u5f85\u53d1\u9001",
                                StatusHelpers.statusColor(status, composer), null, null, status == StatusEnum.IN_PROGRESS,
                                composer, 0, 12);
                        Widgets.badge(FeedbackTextUtils.categoryLabel(entry.type),
                                ThemeAccess.colors(composer).mutedColor, null, null, false, composer, 0, 28);
                        ComposeUtils3.themeRoot(composer, ValueProvider4.weight(base, 1.0F));
                        // The error-colored dot of size 8 and its label appear only when
                        // unreadReplies is positive; zero or a negative count shows nothing.
                        if (entry.unreadReplies > 0) {
                            composer.startGroup(1022284916);
                            BoxLayout.EmptyBox(ComposeUtils2.background(
                                    ClipModifiers.clip(SizeModifiers.size(base, 8.0F), ColorTokens.CIRCLE),
                                    ThemeAccess.colors(composer).error, ComposeUtils2.DEFAULT_SHAPE), composer, 0);
                            TextStyling labelStyle = ThemeAccess.typography(composer).labelLarge;
                            TextPresenter.drawText("\u65b0\u56de\u590d", null, ThemeAccess.colors(composer).error, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1022461740);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        String summary = entry.summary;
                        TextStyling bodyLarge = ThemeAccess.typography(composer).bodyLarge;
                        long textColor = ThemeAccess.colors(composer).text;
                        TextPresenter.drawText(summary, EffectRunner.paddingEdgesOptional(base, 0.0F, 10.0F, 0.0F, 0.0F, 13),
                                textColor, 0L, 0L, null, 0L, 2, false, 2, 0, bodyLarge, composer, 48, 24960, 110584);
                        ChainableModifier footerModifier = EffectRunner.paddingEdgesOptional(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy footerPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        int footerHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner footerLocals = composer.currentApplier();
                        ChainableModifier footerMaterialized = EffectRunner.materialize(composer, footerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, footerPolicy);
                        ComposeUtils3.updateIfChanged(setDensity, composer, footerLocals);
                        CompositeKeyUpdater.update(footerHash, composer, setHash, composer);
                        ComposeUtils3.updateIfChanged(setModifier, composer, footerMaterialized);
                        // The footer text follows a priority. A send error comes first, then a
                        // pending outbox entry with its relative time; otherwise the entry number
                        // and absolute date are shown, plus a suffix when replies is positive. For
                        // example, sendError null, outbox null and replies 0 give the number, a
                        // middle dot and the date, with no suffix.
                        String footer = sendError != null ? "\u53d1\u9001\u5931\u8d25\uff1a".concat(sendError)
                                : pending != null
                                ? CollectionJoiner.joinStrings("\u5b58\u5728\u672c\u673a \u00b7 ",
                                        TimelineUtils2.formatRelativeTime(clock, timestamp),
                                        " \u00b7 \u8054\u7f51\u540e\u81ea\u52a8\u53d1\u9001")
                                : entry.number + " \u00b7 " + TimelineUtils2.formatAbsoluteDate(clock, timestamp)
                                        + (entry.replies > 0 ? " \u00b7 \u5ba2\u670d\u5df2\u56de\u590d" : "");
                        TextStyling caption = ThemeAccess.typography(composer).caption;
                        long footerColor;
                        // Only a send error gets the error color; the pending and sent footers
                        // stay muted.
                        if (sendError != null) {
                            composer.startGroup(-1896230300);
                            footerColor = ThemeAccess.colors(composer).error;
                        } else {
                            composer.startGroup(-1896229617);
                            footerColor = ThemeAccess.colors(composer).mutedColor;
                        }
                        composer.endGroup(false);
                        TextPresenter.drawText(footer, ValueProvider4.weight(base, 1.0F), footerColor, 0L, 0L, null, 0L,
                                0, false, 0, 0, caption, composer, 0, 0, 131064);
                        // The action exists only for entries still in the outbox. Its label is one
                        // of two fixed strings chosen by sendError. FeedbackWithdrawAction also
                        // receives sendError and is rebuilt when it changes.
                        if (pending != null) {
                            composer.startGroup(1346527063);
                            String actionLabel = sendError != null ? "\u5220\u9664" : "\u64a4\u56de";
                            boolean actionChanged = composer.changed(controller) | composer.changedInstance(entry)
                                    | composer.changed(sendError);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == empty) {
                                action = new FeedbackWithdrawAction(controller, entry, sendError);
                                composer.updateRememberedValue(action);
                            }
                            ComposeUtils2.StyledText(actionLabel, (ValueProvider) action,
                                    EffectRunner.padding(base, 12.0F, 0.0F), ThemeAccess.colors(composer).error, false,
                                    composer, 384, 16);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1346846115);
                            composer.endGroup(false);
                        }
                        // Closes the footer row node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5 renders the help section: a settings block and the FAQ, plus, when a user id
            // exists, a row with a short id and a copy button.
            case 5:
                {
                    String userId = (String) captured0;
                    MembershipSyncController controller = (MembershipSyncController) captured1;
                    MutableState2 supportState = (MutableState2) captured2;
                    ClipboardProvider clipboard = (ClipboardProvider) captured3;
                    ScaleModifierHelper scope = (ScaleModifierHelper) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        ComposeUtils3.themeRoot(composer, SizeModifiers.height(modifier, 4.0F));
                        // The first block is SettingsSectionContent over controller and
                        // supportState, remembered under its key.
                        ComposeUtils2.HotkeyIcon(null, TimelineUtils2.rememberSubcomposition(-801472416,
                                new SettingsSectionContent(controller, supportState), composer), composer, 48, 1);
                        ComposeUtils2.TitleRow("\u5e38\u89c1\u95ee\u9898", null, null, composer, 6, 6);
                        ComposeUtils2.HotkeyIcon(null, AboutSections.faqContent, composer, 48, 1);
                        // Without a user id, only an empty group is emitted, so the id row and the
                        // copy action are absent.
                        if (userId == null) {
                            composer.startGroup(564632630);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(564632631);
                            ChainableModifier rowModifier = SizeModifiers.fillWidthFraction(EffectRunner.paddingEdgesOptional(
                                    EffectRunner.paddingAxesWithFlag(modifier, 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 0.0F, 13),
                                    1.0F);
                            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner rowLocals = composer.currentApplier();
                            ChainableModifier rowMaterialized = EffectRunner.materialize(composer, rowModifier);
                            CompositionHolder.holder.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(createNode);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeKeys.setMeasurePolicy;
                            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setDensity = NodeKeys.setDensity;
                            ComposeUtils3.updateIfChanged(setDensity, composer, rowLocals);
                            Integer hashValue = rowHash;
                            NodeSetter setHash = NodeKeys.setHash;
                            ComposeUtils3.updateIfChanged(setHash, composer, hashValue);
                            ComposeUtils3.sideEffectInit(composer);
                            NodeSetter setModifier = NodeKeys.setModifier;
                            ComposeUtils3.updateIfChanged(setModifier, composer, rowMaterialized);
                            // The id text column takes the leftover row width through
                            // WeightModifier(1.0F, true), leaving the copy button after it in the
                            // row.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(Arrangements.top,
                                    Alignments.CENTER_HORIZONTALLY, composer, 0);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner columnLocals = composer.currentApplier();
                            ChainableModifier columnMaterialized = EffectRunner.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(createNode);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                            ComposeUtils3.updateIfChanged(setDensity, composer, columnLocals);
                            CompositeKeyUpdater.update(columnHash, composer, setHash, composer);
                            ComposeUtils3.updateIfChanged(setModifier, composer, columnMaterialized);
                            Icon2 registry = AppIcons.registry;
                            // Hyphens are removed before StringUtils.suffix is applied with 8.
                            // Lowercasing uses Locale.ROOT, so the shown id does not change with
                            // the device language.
                            String shortId = StringUtils.suffix(8, StringUtils.replace(userId, "-", ""))
                                    .toLowerCase(Locale.ROOT);
                            shortId.getClass();
                            String idLine = "\u7528\u6237\u7f16\u53f7 ".concat(shortId);
                            ProvidableLocal typographyKey = ThemeApplier.lruCache;
                            TextStyling bodySmall = ((TextTheme) composer.consume(typographyKey)).textStyles.bodySmall;
                            TextStyleKey colorsKey = ContainerHost.localContainerState;
                            TextPresenter.drawText(idLine, null,
                                    ((LocalTextSettings) composer.consume(colorsKey)).colors.mutedColor, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, bodySmall, composer, 0, 0, 131066);
                            TextStyling caption = ((TextTheme) composer.consume(typographyKey)).textStyles.caption;
                            TextPresenter.drawText("\u8054\u7cfb\u5ba2\u670d\u65f6\u63d0\u4f9b\u8fd9\u4e2a\u7f16\u53f7\uff0c\u4e0d\u7528\u544a\u8bc9\u6211\u4eec\u624b\u673a\u53f7",
                                    null, ((LocalTextSettings) composer.consume(colorsKey)).colors.mutedColor, 0L, 0L, null,
                                    0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                            composer.endGroup(true);
                            // The copy action gets the full userId, not the shortened text shown
                            // on screen. It is rebuilt if clipboard, userId or controller changes.
                            boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(userId)
                                    | composer.changed(controller);
                            Object copy = composer.rememberedValue();
                            if (copyChanged || copy == empty) {
                                copy = new ClipboardCopyAction(clipboard, userId, controller, 1);
                                composer.updateRememberedValue(copy);
                            }
                            ComposeUtils2.StyledText("\u590d\u5236", (ValueProvider) copy, null, 0L, false, composer, 6, 28);
                            // Closes the row node; the next line closes the group opened for the
                            // non-null id.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 renders an expandable floating action menu. An end-aligned column holds the
            // animated menu and a button of size 58 whose add icon turns 45 degrees when expanded.
            case 6:
                {
                    MotionSettings motion = (MotionSettings) captured0;
                    MutableState2 expanded = (MutableState2) captured3;
                    MembershipSyncController controller = (MembershipSyncController) captured1;
                    DrawParams menu = (DrawParams) captured2;
                    AnimScope scope = (AnimScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        ChainableModifier columnModifier = EffectRunner.paddingEdgesOptional(
                                SizeModifiers.fillMaxSize(modifier, 1.0F), 0.0F, 0.0F, 20.0F, 84.0F, 3);
                        HorizontalBias end = Alignments.END;
                        ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(
                                new SpacedAlignedArrangement(10.0F, true, new SpacedAlignment(1)), end, composer, 54);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner columnLocals = composer.currentApplier();
                        ChainableModifier columnMaterialized = EffectRunner.materialize(composer, columnModifier);
                        CompositionHolder.holder.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeKeys.setMeasurePolicy;
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setDensity = NodeKeys.setDensity;
                        ComposeUtils3.updateIfChanged(setDensity, composer, columnLocals);
                        Integer hashValue = columnHash;
                        NodeSetter setHash = NodeKeys.setHash;
                        ComposeUtils3.updateIfChanged(setHash, composer, hashValue);
                        ComposeUtils3.sideEffectInit(composer);
                        NodeSetter setModifier = NodeKeys.setModifier;
                        ComposeUtils3.updateIfChanged(setModifier, composer, columnMaterialized);
                        // The expanded flag drives both the menu visibility here and the icon
                        // rotation target below.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        int enterDuration = motion.mediumDuration;
                        int exitDuration = motion.shortDuration;
                        boolean reduceMotion = motion.reduceMotion;
                        // Enter is a fade using mediumDuration plus either a second fade when
                        // reduceMotion is set, or a scale from 0.8 with motion.enterEasing around
                        // the pivot packed from 1.0F, 1.0F. Exit mirrors this with shortDuration
                        // and a scale to 0.9, with no easing passed.
                        EnterSpec fadeIn = Transitions.fadeIn(ChannelFactory.tween(enterDuration, 0, null, 6), 2);
                        EnterSpec enterExtra;
                        if (reduceMotion) {
                            enterExtra = Transitions.fadeIn(null, 3);
                        } else {
                            TweenSpec enterTween = ChannelFactory.tween(enterDuration, 0, motion.enterEasing, 2);
                            long pivot = PointerOrigin.pack(1.0F, 1.0F);
                            enterExtra = new EnterSpec(new TransitionData(null, null, null,
                                    new ScaleSpec(0.8F, pivot, enterTween), null, 119));
                        }
                        EnterSpec enter = fadeIn.plus(enterExtra);
                        ExitSpec fadeOut = Transitions.fadeOut(ChannelFactory.tween(exitDuration, 0, null, 6), 2);
                        ExitSpec exitExtra;
                        if (reduceMotion) {
                            exitExtra = Transitions.fadeOut(null, 3);
                        } else {
                            TweenSpec exitTween = ChannelFactory.tween(exitDuration, 0, null, 6);
                            long pivot = PointerOrigin.pack(1.0F, 1.0F);
                            exitExtra = new ExitSpec(new TransitionData(null, null, null,
                                    new ScaleSpec(0.9F, pivot, exitTween), null, 119));
                        }
                        // The menu content is TimelineLambda kind 8 over controller, menu and
                        // expanded.
                        MergedUiHelpers.d(isExpanded, null, enter, fadeOut.plus(exitExtra), null,
                                TimelineUtils2.rememberSubcomposition(-301479771,
                                        new TimelineLambda(controller, menu, expanded, 8), composer),
                                composer, 1572870, 18);
                        // Animates to 45 when expanded and back to 0 otherwise, using
                        // mediumDuration and standardEasing; the resulting state feeds the
                        // rotation lambda below.
                        StateValue rotation = Animations.animateFloat(((Boolean) expanded.getValue()).booleanValue() ? 45.0F : 0.0F,
                                ChannelFactory.tween(enterDuration, 0, motion.standardEasing, 2), null, composer, 0, 28);
                        // The button is offset by 84 and sized 58, then given a shadow of 10 and
                        // clipped to the medium shape before the primary background is applied, so
                        // shadow, clip and fill share one shape.
                        ChainableModifier fabSize = SizeModifiers.size(EffectRunner.withElement(modifier, new OffsetElement(84.0F)), 58.0F);
                        ProvidableLocal typographyKey = ThemeApplier.lruCache;
                        ChainableModifier fabShape = ClipModifiers.clip(DecorationUtils.shadow(fabSize, 10.0F,
                                ((TextTheme) composer.consume(typographyKey)).shapes.medium, 0L, 0L, 28),
                                ((TextTheme) composer.consume(typographyKey)).shapes.medium);
                        TextStyleKey colorsKey = ContainerHost.localContainerState;
                        ChainableModifier fabBackground = ComposeUtils2.background(fabShape,
                                ((LocalTextSettings) composer.consume(colorsKey)).colors.primary, ComposeUtils2.DEFAULT_SHAPE);
                        // The toggle captures only expanded, so it is built once and reused.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new StateUpdater(expanded, 15);
                            composer.updateRememberedValue(toggle);
                        }
                        ChainableModifier fabModifier = ClickUtils.clickable(fabBackground, true, (ValueProvider) toggle);
                        BoxMeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner boxLocals = composer.currentApplier();
                        ChainableModifier boxMaterialized = EffectRunner.materialize(composer, fabModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtils3.updateIfChanged(setDensity, composer, boxLocals);
                        CompositeKeyUpdater.update(boxHash, composer, setHash, composer);
                        ComposeUtils3.updateIfChanged(setModifier, composer, boxMaterialized);
                        Icon2 registry = AppIcons.registry;
                        VectorIcon addIcon = AppIcons.addIcon();
                        long iconTint = ((LocalTextSettings) composer.consume(colorsKey)).colors.onPrimary;
                        // RotationLambda is rebuilt when the animated state object changes. It
                        // applies the rotation to the icon through a graphics layer.
                        boolean rotationChanged = composer.changed(rotation);
                        Object rotate = composer.rememberedValue();
                        if (rotationChanged || rotate == empty) {
                            rotate = new RotationLambda(rotation, 4);
                            composer.updateRememberedValue(rotate);
                        }
                        ComposeUtils2.tintedIcon(addIcon, DrawModifiers.graphicsLayer(modifier, rotate), iconTint,
                                28.0F, composer, 3072, 0);
                        composer.endGroup(true);
                        // Closes the button box; the next line closes the column.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                return renderAbout(first, second, third);
            // Kind 8 renders the appearance settings: a theme row showing themeSummary and a title
            // font row whose content edits settings through onUpdate.
            case 8:
                {
                    String themeSummary = (String) captured0;
                    MembershipSyncController controller = (MembershipSyncController) captured1;
                    UserSettings settings = (UserSettings) captured2;
                    kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) captured3;
                    ScaleModifierHelper scope = (ScaleModifierHelper) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        Icon2 registry = AppIcons.registry;
                        VectorIcon paletteIcon = (VectorIcon) AppIcons.paletteIcon.getValue();
                        // The theme lambda is rebuilt only when controller changes. It opens 外观 as 我的's 外观 row does.
                        boolean controllerChanged = composer.changed(controller);
                        Object openTheme = composer.rememberedValue();
                        if (controllerChanged || openTheme == empty) {
                            openTheme = new ActionDispatcher3(controller, 2);
                            composer.updateRememberedValue(openTheme);
                        }
                        ComposeUtils2.labeledTextField("\u4e3b\u9898\u4e0e\u660e\u6697", null, null, paletteIcon, 0L, 0L,
                                themeSummary, false, false, (ValueProvider) openTheme, null, composer, 6, 0, 1462);
                        // The font row content is SettingsSectionBuilder kind 1 with settings and
                        // onUpdate.
                        SettingRows.FontRow("\u6807\u9898\u5b57\u4f53",
                                "\u65f6\u95f4\u7ebf\u6807\u9898\u3001\u5e74\u4efd\u548c\u5927\u53f7\u6570\u5b57\u7528\u7684\u5b57\u4f53\uff0c\u9ed8\u8ba4\u4e0e\u754c\u9762\u4e00\u81f4",
                                AppIcons.fontIcon(),
                                TimelineUtils2.rememberSubcomposition(-1287883298,
                                        new SettingsSectionBuilder(settings, onUpdate, 1), composer),
                                composer, 3126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return renderMemberList(first, second, third);
            case 10:
                return renderVersionHistory(first, second, third);
            case 11:
                return renderMcpConfig(first, second, third);
            case 12:
                return renderKeyCard(first, second, third);
            case 13:
                return renderUpdateInfo(first, second, third);
            case 14:
                return renderSharedTimeline(first, second, third);
            case 15:
                return applyAnimatedModifier(first, second, third);
            case 16:
                return renderDateRangePicker(first, second, third);
            // Every kind above 16 renders a three-way sort choice for one timeline: follow global
            // (null), ascending and descending.
            default:
                {
                    String globalOrder = (String) captured0;
                    Timeline timeline = (Timeline) captured1;
                    MembershipSyncController controller = (MembershipSyncController) captured2;
                    UserSettingsViewModel viewModel = (UserSettingsViewModel) captured3;
                    ResultRow row = (ResultRow) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        ValuePair[] options = new ValuePair[3];
                        // The follow-global label embeds globalOrder between fixed brackets, so
                        // the label shows which order that option follows.
                        String followLabel = CollectionJoiner.joinStrings("\u8ddf\u968f\u5168\u5c40\uff08", globalOrder, "\uff09");
                        options[0] = new ValuePair(null, followLabel);
                        SortOrder ascending = SortOrder.ASCENDING;
                        options[1] = new ValuePair(ascending, "\u6b63\u5e8f");
                        SortOrder descending = SortOrder.DESCENDING;
                        options[2] = new ValuePair(descending, "\u5012\u5e8f");
                        // The loop always runs three times, so the remembered slots line up across
                        // recompositions, with each option's action in its own slot in list order.
                        for (ValuePair option : (List<ValuePair>) Objects2.listOf(options)) {
                            SortOrder sortOrder = (SortOrder) option.first;
                            String label = (String) option.second;
                            // A timeline whose momentOrder is null marks the follow-global option
                            // as selected.
                            boolean selected = timeline.momentOrder == sortOrder;
                            // The option's order enters the change check as its ordinal, with -1
                            // for null, so the slot at this position is rebuilt if its option
                            // changes.
                            boolean optionChanged = composer.changed(controller) | composer.changedInstance(viewModel)
                                    | composer.changedInt(sortOrder == null ? -1 : sortOrder.ordinal());
                            Object select = composer.rememberedValue();
                            if (optionChanged || select == empty) {
                                // As the first commit's kind 5 of these options (DataLoadAction 5): the order is set once the membership check lets it.
                                ActionRunnable setOrder = new ActionRunnable(1, viewModel, sortOrder);
                                // The click handler queues setOrder on the controller rather than
                                // running it directly.
                                select = (ValueProvider) () -> {
                                    controller.enqueue(setOrder);
                                    return unit;
                                };
                                composer.updateRememberedValue(select);
                            }
                            ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) select, composer, null, null, label, selected);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
