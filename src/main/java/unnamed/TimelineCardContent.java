/*
 * Renders one timeline as a card in one of two layouts chosen by mode: a large card with a wide
 * cover above a text column, or a compact row with a square cover beside a weighted column. Both
 * layouts read the cover and counts from data, and the id, title, dates and flags from timeline.
 * Each layout node is opened with startNode, created or reused, given its measure policy, locals,
 * key hash and modifier, filled with children and closed with endGroup(true), with starts and ends
 * paired in nesting order. Both layouts pick the status label by the same priority.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineCardContent implements ComposeLambda {

    /**
     * 0 selects the large card layout; any other value falls through to the compact row.
     */
    public final int mode;

    /**
     * Supplies the cover media and the moment count, and also the phase count in the compact
     * layout.
     */
    public final TimelineSummary data;

    public final Timeline timeline;

    /**
     * Passed as the color value of the active status label and of the subtitle text, and handed to
     * CoverOverlay.
     */
    public final long startTime;

    /**
     * May be null. It is shown only when the timeline is neither archived nor ended, after the
     * text from relationLabel.
     */
    public final String subtitle;

    public TimelineCardContent(TimelineSummary data, Timeline timeline, long startTime, String subtitle, int mode) {
        this.mode = mode;
        this.data = data;
        this.timeline = timeline;
        this.startTime = startTime;
        this.subtitle = subtitle;
    }

    /**
     * scope is only null-checked through getClass, and flags arrives as a boxed Integer. Both
     * layouts return UnitValue.INSTANCE whether they compose or skip.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        // One node factory serves every node created in either layout.
        NodeFactory nodeFactory = NoOpDelegate.nodeFactory;
        switch (this.mode) {
            case 0: {
                // Large card: wide cover on top, text column below.
                ScaleModifierHelper scopeReceiver = (ScaleModifierHelper) scope;
                UiComposer composer = (UiComposer) composerObj;
                int intFlags = ((Integer) flags).intValue();
                scopeReceiver.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives 16 after the 0x11 mask and so false, while 0 or 17 give true. When
                // shouldRun declines, the else branch skips to the group end without emitting
                // anything.
                if (composer.shouldRun(intFlags & 1, (intFlags & 0x11) != 16)) {
                    MediaItem media = this.data.cover;
                    NoopModifier baseModifier = NoopModifier.INSTANCE;
                    // The cover fills the full width and then takes an aspect ratio of 1.3.
                    ChainableModifier paddedModifier = CoroutineLauncher.aspectRatio(SizeModifiers.fillWidth(baseModifier, 1f), 1.3f);
                    // Read once and used both for the ended status check and for the date range
                    // text.
                    FuzzyDate endDate = this.timeline.end;

                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append("cover-");
                    keyBuilder.append(this.timeline.id);
                    // Tags the cover with "cover-" plus the timeline id, so id t1 gives cover-t1.
                    // The compact layout builds the same key for its cover.
                    ChainableModifier keyedModifier = FlowHelpers.applyValue(paddedModifier, keyBuilder.toString(), false);

                    // Starts from the theme's large shape; below, CornerShape.copy receives two
                    // zero-size corners in its third and fourth corner positions.
                    CornerShape coverStyle = (CornerShape) AppTheme.shapes(composer).large;
                    CornerSize corner1 = new CornerSize(0.0f);
                    CornerSize corner2 = new CornerSize(0.0f);

                    // CoverOverlay receives the timeline and startTime, with variant 0 here and 1
                    // in the compact layout.
                    CoverOverlay coverContent = new CoverOverlay(this.timeline, this.startTime, 0);
                    // The overlay is wrapped as a composable lambda under its own fixed key before
                    // the cover is drawn.
                    ComposeUtils2.coverImage(media, keyedModifier, CornerShape.copy(coverStyle, null, null, corner1, corner2, 3), false, null,
                            TimelineUtils2.composableLambda(214540065, coverContent, composer), composer, 199680, 16);

                    // The text column below the cover has padding of 12 and 10, and its children
                    // are spaced 3 apart and start-aligned.
                    ChainableModifier paddingModifier = ModifierUtils.padding(baseModifier, 12f, 10f);
                    SpacedArrangement columnSpacing = new SpacedArrangement(3f, true, new SpacingAnchor(1));
                    ColumnPolicy columnPolicy = StyleHelpers.columnPolicy(columnSpacing, Alignments.START, composer, 6);

                    // Long.hashCode folds the 64-bit compound key hash into an int as (int)(h ^ (h
                    // >>> 32)). That value and the current locals are captured before startNode
                    // and written into the node right after it is created or reused.
                    int columnKey = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap owner = composer.currentLocals();
                    ChainableModifier modifiedPaddingModifier = ModifierUtils.materialize(composer, paddingModifier);

                    CompositionHolder composerCompanion = CompositionHolder.instance;
                    composerCompanion.getClass();
                    composer.startNode();

                    // On first composition a new node is created from the factory; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, locals and key hash are written before sideEffectInit, and the
                    // modifier after it. The same order is kept for the first node in the compact
                    // branch.
                    ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, columnPolicy);
                    ComposeUtils3.update(NodeKeys.LOCALS, composer, owner);
                    Integer boxedColumnKey = columnKey;
                    ComposeUtils3.update(NodeKeys.KEY_HASH, composer, boxedColumnKey);
                    ComposeUtils3.sideEffectInit(composer);
                    ComposeUtils3.update(NodeKeys.MODIFIER, composer, modifiedPaddingModifier);

                    String timelineTitle = this.timeline.title;
                    TextAppearance titleSpanStyle = AppTheme.typography(composer).title;
                    long titleColor = AppTheme.colors(composer).primaryText;
                    StringBuilder titleKey = new StringBuilder();
                    titleKey.append("title-");
                    titleKey.append(this.timeline.id);
                    // The title is tagged "title-" plus the timeline id, passing true as the third
                    // applyValue argument where the cover key passed false.
                    ChainableModifier titleModifier = FlowHelpers.applyValue(baseModifier, titleKey.toString(), true);
                    TextPresenter.text(timelineTitle, titleModifier, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleSpanStyle, composer, 0, 24960, 110584);

                    // The date range runs from start to endDate, which is null whenever the status
                    // logic below treats the timeline as not ended.
                    String dateText = TimelineUtils2.formatFuzzyRange(this.timeline.start, endDate);
                    TextAppearance dateSpanStyle = AppTheme.typography(composer).caption;
                    long dateColor = AppTheme.colors(composer).secondaryText;
                    TextPresenter.text(dateText, null, dateColor, 0L, 0L, null, 0L, 2, false, 1, 0, dateSpanStyle, composer, 0, 24960, 110586);

                    SpacedArrangement rowSpacing = new SpacedArrangement(6f, true, new SpacingAnchor(1));
                    VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                    // Flags 54 mark neither argument as changed, so the row policy is built only
                    // while the remembered slot is empty, even though a new SpacedArrangement is
                    // created on every pass.
                    RowPolicy rowPolicy = RememberUtils.rememberKey(rowSpacing, verticalAlignment, composer, 54);

                    int rowKey = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowOwner = composer.currentLocals();
                    ChainableModifier rowModifier = ModifierUtils.materialize(composer, baseModifier);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, rowPolicy);
                    ComposeUtils3.update(NodeKeys.LOCALS, composer, rowOwner);
                    // The status row node is set up like the column, except that updateKeyHash
                    // takes the place of the separate key hash update and sideEffectInit.
                    SharedHelpers.updateKeyHash(rowKey, composer, NodeKeys.KEY_HASH, composer);
                    ComposeUtils3.update(NodeKeys.MODIFIER, composer, rowModifier);

                    // The status label follows a fixed priority: archived wins even when an end
                    // date exists, then ended, then the subtitle, and only then the active label.
                    // Each branch opens and closes its own group with a distinct key.
                    if (this.timeline.archived) {
                        composer.startGroup(1454451871);
                        String archivedText = "\u5df2\u5f52\u6863";
                        // The archived and ended labels use the theme's secondary text color.
                        long archivedColor = AppTheme.colors(composer).secondaryText;
                        ComposeUtils2.statusLabel(archivedText, archivedColor, null, null, false, composer, 6, 28);
                        composer.endGroup(false);
                    } else if (endDate != null) {
                        composer.startGroup(1454454303);
                        String endedText = "\u5df2\u7ed3\u675f";
                        long endedColor = AppTheme.colors(composer).secondaryText;
                        ComposeUtils2.statusLabel(endedText, endedColor, null, null, false, composer, 6, 28);
                        composer.endGroup(false);
                    } else if (this.subtitle != null) {
                        composer.startGroup(2138487687);
                        // The subtitle text is the relationLabel for the timeline followed
                        // directly by subtitle, with no separator added.
                        String subtitleText = TimelineUtils2.relationLabel(this.timeline).concat(this.subtitle);
                        long subtitleColor = this.startTime;
                        // The label style is copied with the theme's base font, and the remaining
                        // copy arguments are left as zeros and nulls.
                        TextAppearance subtitleSpanStyle = TextAppearance.copy(AppTheme.typography(composer).label, 0L, 0L, null, AppTheme.typography(composer).baseFont, 0L, 0L, null, 16777183);
                        TextPresenter.text(subtitleText, null, subtitleColor, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleSpanStyle, composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1454462762);
                        String activeText = "\u8fdb\u884c\u4e2d";
                        // The active label takes startTime as its color instead of a theme color.
                        long activeColor = this.startTime;
                        ComposeUtils2.statusLabel(activeText, activeColor, null, null, false, composer, 6, 28);
                        composer.endGroup(false);
                    }

                    // Closes the status row node.
                    composer.endGroup(true);
                    // Only the moment count appears here; the phase count is shown in the compact
                    // layout alone.
                    String statsText = Utils.concat(this.data.momentCount, " \u4e2a\u65f6\u523b");
                    TextAppearance statsSpanStyle = AppTheme.typography(composer).caption;
                    long statsColor = AppTheme.colors(composer).secondaryText;
                    TextPresenter.text(statsText, null, statsColor, 0L, 0L, null, 0L, 0, false, 1, 0, statsSpanStyle, composer, 0, 24576, 114682);
                    // Closes the column node opened for the text below the cover.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Compact row: small cover on the left, details on the right.
                ScaleModifierHelper scopeReceiver = (ScaleModifierHelper) scope;
                UiComposer composer = (UiComposer) composerObj;
                int intFlags = ((Integer) flags).intValue();
                scopeReceiver.getClass();
                if (composer.shouldRun(intFlags & 1, (intFlags & 0x11) != 16)) {
                    // The outer row is vertically centered with the default start arrangement.
                    // Flags 48 make RememberUtils check the arrangement through composer.changed
                    // while treating the alignment as unchanged.
                    VerticalAlignment startAlignment = Alignments.CENTER_VERTICALLY;
                    StartArrangement horizontalArrangement2 = PaintFactory.defaultArrangement;
                    RowPolicy policy = RememberUtils.rememberKey(horizontalArrangement2, startAlignment, composer, 48);

                    int columnKey2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap owner2 = composer.currentLocals();
                    NoopModifier wrapper = NoopModifier.INSTANCE;
                    // Every plain modifier in this layout starts from the same NoopModifier
                    // instance.
                    ChainableModifier wrapperModifier = ModifierUtils.materialize(composer, wrapper);

                    CompositionHolder.instance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeUtils3.update(NodeKeys.LOCALS, composer, owner2);
                    Integer boxedColumnKey2 = columnKey2;
                    ComposeUtils3.update(NodeKeys.KEY_HASH, composer, boxedColumnKey2);
                    ComposeUtils3.sideEffectInit(composer);
                    ComposeUtils3.update(NodeKeys.MODIFIER, composer, wrapperModifier);

                    MediaItem media1 = this.data.cover;
                    // The cover is a square of size 78, keyed "cover-" plus the id like the large
                    // card.
                    ChainableModifier sizedModifier = SizeModifiers.size(wrapper, 78.0f);
                    FuzzyDate endDate = this.timeline.end;
                    StringBuilder keyBuilder1 = new StringBuilder();
                    keyBuilder1.append("cover-");
                    keyBuilder1.append(this.timeline.id);
                    ChainableModifier keyedModifier1 = FlowHelpers.applyValue(sizedModifier, keyBuilder1.toString(), false);

                    CoverOverlay content1 = new CoverOverlay(this.timeline, this.startTime, 1);
                    // The compact cover uses the theme's medium shape unchanged.
                    ComposeUtils2.coverImage(media1, keyedModifier1, AppTheme.shapes(composer).medium, false, null,
                            TimelineUtils2.composableLambda(1809784147, content1, composer), composer, 199680, 16);

                    // A spacer 14 wide separates the cover from the text column.
                    ComposeUtils3.spacer(composer, SizeModifiers.width(wrapper, 14.0f));

                    // The text column carries weight 1 in the outer row.
                    ChainableModifier columnModifier = RowWeights.weight(wrapper, 1.0f);
                    SpacedArrangement innerSpacing = new SpacedArrangement(3f, true, new SpacingAnchor(1));
                    // The inner column uses the same spacing of 3 and start alignment as the large
                    // card's text column.
                    ColumnPolicy innerPolicy = StyleHelpers.columnPolicy(innerSpacing, Alignments.START, composer, 6);

                    int innerKey = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap innerOwner = composer.currentLocals();
                    ChainableModifier innerWrapperModifier = ModifierUtils.materialize(composer, columnModifier);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, innerPolicy);
                    ComposeUtils3.update(NodeKeys.LOCALS, composer, innerOwner);
                    SharedHelpers.updateKeyHash(innerKey, composer, NodeKeys.KEY_HASH, composer);
                    ComposeUtils3.update(NodeKeys.MODIFIER, composer, innerWrapperModifier);

                    // The title row reuses the outer row's arrangement and alignment with flags
                    // 48.
                    RowPolicy innerRowPolicy = RememberUtils.rememberKey(horizontalArrangement2, startAlignment, composer, 48);

                    int innerRowKey = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap innerRowOwner = composer.currentLocals();
                    ChainableModifier innerSpaceModifier = ModifierUtils.materialize(composer, wrapper);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, innerRowPolicy);
                    ComposeUtils3.update(NodeKeys.LOCALS, composer, innerRowOwner);
                    SharedHelpers.updateKeyHash(innerRowKey, composer, NodeKeys.KEY_HASH, composer);
                    ComposeUtils3.update(NodeKeys.MODIFIER, composer, innerSpaceModifier);

                    String innerTitleText = this.timeline.title;
                    TextAppearance innerTitleStyle = AppTheme.typography(composer).title;
                    long innerTitleColor = AppTheme.colors(composer).primaryText;
                    // With the literal 1.0 the check passes and the clamp leaves 1.0. The check
                    // rejects zero, negatives and NaN, since !(NaN > 0) is true.
                    float innerWeight = 1.0f;
                    if (!(innerWeight > 0.0f)) {
                        InlineChecks.fail("invalid weight; must be greater than zero");
                    }
                    float innerClampedWeight = (innerWeight > Float.MAX_VALUE) ? Float.MAX_VALUE : innerWeight;
                    WeightModifier innerWeightModifier = new WeightModifier(innerClampedWeight, false);
                    StringBuilder innerTitleKey = new StringBuilder();
                    innerTitleKey.append("title-");
                    innerTitleKey.append(this.timeline.id);
                    // The title is tagged "title-" plus the id, the same key as the large card's
                    // title.
                    ChainableModifier innerTitleModifier = FlowHelpers.applyValue(innerWeightModifier, innerTitleKey.toString(), true);
                    TextPresenter.text(innerTitleText, innerTitleModifier, innerTitleColor, 0L, 0L, null, 0L, 2, false, 1, 0, innerTitleStyle, composer, 0, 24960, 110584);

                    // The icon appears only for pinned timelines. Either path opens exactly
                    // one group, closed by the endGroup(false) below, with different keys so the
                    // slots are not mixed.
                    if (this.timeline.pinned) {
                        composer.startGroup(7207688);
                        IconSet iconSet = AppIcons.iconSet;
                        IconImage icon = (IconImage) AppIcons.flagIcon.getValue();
                        long iconColor = AppTheme.colors(composer).secondaryText;
                        float iconSize = 15.0f;
                        // The pin icon has size 15, uses the secondary text color and takes 6 as
                        // its first padding value.
                        ComposeUtils2.icon(icon, ModifierUtils.paddingDefaults(wrapper, 6.0f, 0.0f, 0.0f, 0.0f, 14), iconColor, iconSize, composer, 3120, 0);
                    } else {
                        composer.startGroup(7314359);
                    }

                    composer.endGroup(false);
                    // Closes the title row node.
                    composer.endGroup(true);

                    String innerDateText = TimelineUtils2.formatFuzzyRange(this.timeline.start, endDate);
                    // The compact date uses the body style, where the large card uses caption.
                    TextAppearance innerDateStyle = AppTheme.typography(composer).body;
                    long innerDateColor = AppTheme.colors(composer).secondaryText;
                    TextPresenter.text(innerDateText, null, innerDateColor, 0L, 0L, null, 0L, 2, false, 1, 0, innerDateStyle, composer, 0, 24960, 110586);

                    SpacedArrangement phaseSpacing = new SpacedArrangement(8.0f, true, new SpacingAnchor(1));
                    // The status row here is spaced 8 apart and vertically centered; flags 54 keep
                    // the remembered policy once it has been built.
                    RowPolicy phasePolicy = RememberUtils.rememberKey(phaseSpacing, startAlignment, composer, 54);

                    int phaseKey = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap phaseOwner = composer.currentLocals();
                    ChainableModifier phaseModifier = ModifierUtils.materialize(composer, wrapper);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, phasePolicy);
                    ComposeUtils3.update(NodeKeys.LOCALS, composer, phaseOwner);
                    SharedHelpers.updateKeyHash(phaseKey, composer, NodeKeys.KEY_HASH, composer);
                    ComposeUtils3.update(NodeKeys.MODIFIER, composer, phaseModifier);

                    // Same status priority as the large card, under different group keys.
                    if (this.timeline.archived) {
                        composer.startGroup(712216392);
                        String archivedText2 = "\u5df2\u5f52\u6863";
                        long archivedColor2 = AppTheme.colors(composer).secondaryText;
                        ComposeUtils2.statusLabel(archivedText2, archivedColor2, null, null, false, composer, 6, 28);
                        composer.endGroup(false);
                    } else if (endDate != null) {
                        composer.startGroup(712218952);
                        String endedText2 = "\u5df2\u7ed3\u675f";
                        long endedColor2 = AppTheme.colors(composer).secondaryText;
                        ComposeUtils2.statusLabel(endedText2, endedColor2, null, null, false, composer, 6, 28);
                        composer.endGroup(false);
                    } else if (this.subtitle != null) {
                        composer.startGroup(604031200);
                        String subtitleText2 = TimelineUtils2.relationLabel(this.timeline).concat(this.subtitle);
                        long subtitleColor2 = this.startTime;
                        TextAppearance subtitleSpanStyle2 = TextAppearance.copy(AppTheme.typography(composer).label, 0L, 0L, null, AppTheme.typography(composer).baseFont, 0L, 0L, null, 16777183);
                        TextPresenter.text(subtitleText2, null, subtitleColor2, 0L, 0L, null, 0L, 0, false, 1, 0, subtitleSpanStyle2, composer, 0, 24576, 114682);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(712226579);
                        String activeText2 = "\u8fdb\u884c\u4e2d";
                        long activeColor2 = this.startTime;
                        ComposeUtils2.statusLabel(activeText2, activeColor2, null, null, false, composer, 6, 28);
                        composer.endGroup(false);
                    }

                    // The phase entry is added only for a positive phaseCount, so a count of zero
                    // or below leaves just the moment entry.
                    ItemList statsList = Objects2.newList();
                    int phaseCount = this.data.phaseCount;
                    if (phaseCount > 0) {
                        statsList.add(phaseCount + " \u4e2a\u9636\u6bb5");
                    }
                    statsList.add(this.data.momentCount + " \u4e2a\u65f6\u523b");

                    String separator = " \u00b7 ";
                    // The entries are joined with the separator. For example, phaseCount 3 and
                    // momentCount 5 give the phase entry, the separator, then the moment entry,
                    // and a single entry shows no separator.
                    String statsText2 = CollectionJoiner.joinToString(Objects2.build(statsList), separator, null, null, null, 62);
                    TextAppearance statsSpanStyle2 = AppTheme.typography(composer).caption;
                    long statsColor2 = AppTheme.colors(composer).secondaryText;
                    TextPresenter.text(statsText2, null, statsColor2, 0L, 0L, null, 0L, 0, false, 1, 0, statsSpanStyle2, composer, 0, 24576, 114682);
                    // These three calls close, in order, the status row, the inner text column and
                    // the outer row opened at the start of this layout.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
