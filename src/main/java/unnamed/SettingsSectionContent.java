/*
 * Compose content for several settings sections, chosen by sectionIndex: 0 shows the feedback,
 * contact and diagnostics rows; 1 shows archived timelines with an unarchive button each; 2 shows
 * membership ledger rows; 3 wraps section 2 with an empty placeholder and a footnote; any other
 * value shows the theme picker. itemsState holds a different type in each section, and the caller
 * must match it to the index. Each branch renders only when composer.shouldSkip returns true and
 * otherwise jumps to the group end. Click handlers are cached in remembered slots, keyed on host
 * and the item, so they keep their identity across recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.MembershipRecord;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public final class SettingsSectionContent implements ComposeLambda {
    /**
     * The two-argument constructor always sets this to 0.
     */
    public final int sectionIndex;
    /**
     * Its value is a list of TimelineSummary in section 1, a list of MembershipRecord in sections
     * 2 and 3, and a ThemePackResult in the theme section; section 0 only passes it to the
     * trailing content of one row.
     */
    public final BooleanState itemsState;
    public final MembershipSyncController host;

    public SettingsSectionContent(BooleanState itemsState, MembershipSyncController host, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.itemsState = itemsState;
        this.host = host;
    }

    /**
     * Used for the feedback section; unlike the other constructor, the index is fixed at 0.
     */
    public SettingsSectionContent(MembershipSyncController host, BooleanState itemsState) {
        this.sectionIndex = 0;
        this.host = host;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        int sectionIndex = this.sectionIndex;
        NoopModifier modifier = NoopModifier.INSTANCE;
        EmptyValue emptyMarker = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        MembershipSyncController host = this.host;
        BooleanState itemsState = this.itemsState;
        switch (sectionIndex) {
            case 0: {
                ScaleModifierHelper receiver = (ScaleModifierHelper) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                receiver.getClass();
                // A true result renders the rows; false skips to the group end and keeps the
                // previous output. The second argument tests bits 0 and 4 of changed: 16 gives
                // false, while 0 or 17 gives true.
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    Icon2 icon = IconRegistry2.iconLazy9;
                    TextStyle2 feedbackIcon = (TextStyle2) IconRegistry2.iconLazy12.getValue();
                    // Remembered slots are matched by call order, so the four read-and-update
                    // pairs must stay in this order; a handler is rebuilt only when host changed
                    // or the slot still holds the empty marker.
                    boolean changedHost = composer.changed(host);
                    Object slot = composer.rememberedValue();
                    if (changedHost || slot == emptyMarker) {
                        // Each row gets its own CommandRunner on the same host, told apart by the
                        // numbers 3, 4, 5 and 6.
                        slot = new CommandRunner(host, 3);
                        composer.updateRememberedValue(slot);
                    }
                    ComposeUtils2.ListItemContent("意见反馈", null, "遇到问题或有建议，告诉我们", feedbackIcon, 0L, 0L, null, false, false, (ValueProvider) slot, null, composer, 390, 0, 1522);
                    TextStyle2 myFeedbackIcon = IconRegistry2.getDefaultIcon();
                    boolean changedHost2 = composer.changed(host);
                    Object slot2 = composer.rememberedValue();
                    if (changedHost2 || slot2 == emptyMarker) {
                        slot2 = new CommandRunner(host, 4);
                        composer.updateRememberedValue(slot2);
                    }
                    // Only this row gets trailing content: a remembered subcomposition of
                    // SubcomposeContent over itemsState under a fixed key.
                    ComposeUtils2.ListItemContent("我的反馈", null, "处理进度与客服回复", myFeedbackIcon, 0L, 0L, null, false, false, (ValueProvider) slot2, TimelineUtils2.rememberSubcomposition(-604633455, new SubcomposeContent(itemsState, 0), composer), composer, 390, 6, 498);
                    TextStyle2 contactIcon = (TextStyle2) IconRegistry2.iconLazy13.getValue();
                    boolean changedHost3 = composer.changed(host);
                    Object slot3 = composer.rememberedValue();
                    if (changedHost3 || slot3 == emptyMarker) {
                        slot3 = new CommandRunner(host, 5);
                        composer.updateRememberedValue(slot3);
                    }
                    ComposeUtils2.ListItemContent("联系我们", null, "客服微信、QQ 群、邮箱", contactIcon, 0L, 0L, null, false, false, (ValueProvider) slot3, null, composer, 390, 0, 1522);
                    TextStyle2 diagnosticsIcon = (TextStyle2) IconRegistry2.iconLazy14.getValue();
                    boolean changedHost4 = composer.changed(host);
                    Object slot4 = composer.rememberedValue();
                    if (changedHost4 || slot4 == emptyMarker) {
                        slot4 = new CommandRunner(host, 6);
                        composer.updateRememberedValue(slot4);
                    }
                    ComposeUtils2.ListItemContent("诊断信息", null, "查看、导出或提交本机的诊断信息", diagnosticsIcon, 0L, 0L, null, false, false, (ValueProvider) slot4, null, composer, 100663686, 0, 1266);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScaleModifierHelper receiver = (ScaleModifierHelper) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                receiver.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // The empty and non-empty cases use different replace groups, so switching
                    // between them replaces the content instead of reusing the other branch's
                    // slots.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(601401097);
                        Icon2 icon = Icons.ICON_01;
                        TextStyle2 emptyIcon = (TextStyle2) Icons.ICON_20.getValue();
                        ComposeUtils2.ActionRow("没有归档的时间线", "已经结束、不想放在首页的时间线可以归档，数据不会删除。", null, emptyIcon, null, composer, 54, 20);
                        composer.end(false);
                    } else {
                        // The non-empty group is opened and closed at once; the timeline rows that
                        // follow are emitted outside it.
                        composer.startReplaceGroup(601528910);
                        composer.end(false);
                        // Each timeline emits a column node with its item and then a nested,
                        // padded row node holding the unarchive button.
                        for (TimelineSummary timeline : (List<TimelineSummary>) itemsState.getValue()) {
                            ColumnMeasurePolicy measure = StyleHelpers.rememberStyle(Arrangements.top, Alignments.START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner owner = composer.currentCompositionLocalMap();
                            ChainableModifier resolved = EffectRunner.resolveModifier(composer, modifier);
                            CompositionHolder.companion.getClass();
                            composer.startNode();
                            boolean inserting = composer.inserting;
                            NodeFactory nodeSetter = NodeFactory.LAYOUT_NODE;
                            // On the first composition a new layout node is created; later passes
                            // reuse the existing node and only push values that changed.
                            if (inserting) {
                                composer.createNode(nodeSetter);
                            } else {
                                composer.useNode();
                            }
                            OpDispatcher setModifier = NodeKeys.setMeasurePolicy;
                            // Measure policy, composition locals, compound key and modifier are
                            // applied to the node in this order, with the side-effect setup
                            // between the key and the modifier.
                            ComposeUtils3.updateIfChanged(setModifier, composer, measure);
                            OpDispatcher setDensity = NodeKeys.setLocals;
                            ComposeUtils3.updateIfChanged(setDensity, composer, owner);
                            OpDispatcher setCompositeKey = NodeKeys.setCompositeKey;
                            ComposeUtils3.updateIfChanged(setCompositeKey, composer, (Integer) keyHash);
                            ComposeUtils3.sideEffectInit(composer);
                            OpDispatcher setContent = NodeKeys.setModifier;
                            ComposeUtils3.updateIfChanged(setContent, composer, resolved);
                            TimelineRows.item(timeline, null, composer, 0, 6);
                            ChainableModifier padded = EffectRunner.applyPadding(modifier, 20.0f, 0.0f, 2);
                            ChainableModifier row = EffectRunner.paddingOptional(padded, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                            RowPolicy rowPolicy = RememberUtils.rememberKey(Arrangements.start, Alignments.TOP, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner owner1 = composer.currentCompositionLocalMap();
                            ChainableModifier resolved1 = EffectRunner.resolveModifier(composer, row);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeSetter);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.updateIfChanged(setModifier, composer, rowPolicy);
                            ComposeUtils3.updateIfChanged(setDensity, composer, owner1);
                            ResourceUtils.updateAndInit(rowKeyHash, composer, setCompositeKey, composer);
                            ComposeUtils3.updateIfChanged(setContent, composer, resolved1);
                            ComposeUtils3.themeRoot(composer, new WeightModifier(1.0f, true));
                            // The non-short-circuit | runs both change checks on every pass, so
                            // the composer records both inputs even when the first already
                            // changed.
                            boolean changedInstance = composer.changed(host) | composer.changedInstance(timeline);
                            Object slot = composer.rememberedValue();
                            if (changedInstance || slot == emptyMarker) {
                                // The unarchive handler captures this timeline and is rebuilt when
                                // host or the timeline instance changes.
                                slot = new BackgroundTask(18, host, timeline);
                                composer.updateRememberedValue(slot);
                            }
                            ComposeUtils2.StyledText("取消归档", (ValueProvider) slot, null, 0L, false, composer, 6, 28);
                            // The first end closes the row node and the second closes that
                            // timeline's column node.
                            composer.end(true);
                            composer.end(true);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AppState appState = host.appState;
                ScaleModifierHelper receiver = (ScaleModifierHelper) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                receiver.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // index is only used to find the last row; a negative value means the int
                    // counter overflowed after Integer.MAX_VALUE records, which throws instead of
                    // comparing wrong indexes.
                    int index = 0;
                    Iterator it = ((List) itemsState.getValue()).iterator();
                    int nextIndex;
                    while (it.hasNext()) {
                        Object element = it.next();
                        nextIndex = index + 1;
                        if (index < 0) {
                            Objects2.throwIndexOverflow();
                            throw null;
                        }
                        MembershipRecord record = (MembershipRecord) element;
                        MembershipKind kind = record.kind;
                        int days = record.days;
                        String title;
                        // The title depends on the kind's ordinal. Deductions pass Math.abs(days),
                        // so a record with days = -7 is shown with 7.
                        switch (kind.ordinal()) {
                            case 0: {
                                title = Utils.concat(days, "兑换码兑换 +", " 天");
                                break;
                            }
                            case 1: {
                                title = "会员到期";
                                break;
                            }
                            case 2: {
                                title = Utils.concat(days, "客服赠送 +", " 天");
                                break;
                            }
                            case 3: {
                                title = Utils.concat(Math.abs(days), "管理员扣减 ", " 天");
                                break;
                            }
                            // An unknown ordinal is reported and the whole lambda returns null, so
                            // no later records are rendered in this pass.
                            default: {
                                ErrorReporter.report();
                                return null;
                            }
                        }
                        CivilClock clock = appState.clock;
                        long at = record.at;
                        clock.getClass();
                        // The timestamp is turned into a date using CivilClock's current offset in
                        // minutes, not the offset that applied when the record was written.
                        wiki.zyue.timeline.shared.model.FuzzyDate atTime = CivilDateUtil.fromTimestamp(CivilClock.currentOffsetMinutes(), at);
                        String dateStr = ComposeUtils.toDisplayString(atTime);
                        String tail = record.codeTail;
                        // A record without a code tail has no code part; a tail such as "AB12"
                        // becomes the masked code text followed by "****AB12".
                        String codeText = tail != null ? "兑换码 ****".concat(tail) : null;
                        Number number = record.memberUntilAfter;
                        String expiryText = null;
                        // With no expiry value the expiry part is left out; otherwise the absolute
                        // date is formatted with the same clock.
                        if (number != null) {
                            long until = number.longValue();
                            expiryText = "到期 ".concat(TimelineUtils2.formatAbsoluteDate(appState.clock, until));
                        }
                        // Null parts are dropped before joining with " · ", so a record with only
                        // a date and an expiry shows those two separated by a single dot.
                        String sub = CollectionJoiner.joinToString(ArrayUtil.listOfNotNull(new String[]{dateStr, codeText, expiryText}), " · ", null, null, null, 62);
                        Icon2 icon = Icons.ICON_01;
                        TextStyle2 value = (TextStyle2) Icons.ICON_41.getValue();
                        // Every row except the last one shows a divider
                        ComposeUtils2.ListItemContent(title, null, sub, value, 0L, 0L, null, false, index < Objects2.lastIndex((List) itemsState.getValue()), null, null, composer, 0, 0, 1778);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ScaleModifierHelper receiver = (ScaleModifierHelper) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                receiver.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // As in section 1, the empty placeholder and the filled content use separate
                    // replace groups.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-326008654);
                        Icon2 icon = Icons.ICON_01;
                        TextStyle2 emptyIcon = Icons.getIcon42();
                        ComposeUtils2.ActionRow("还没有会员记录", "兑换会员后，每次时长变动都会记在这里。", null, emptyIcon, null, composer, 54, 20);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-325889490);
                        composer.end(false);
                        // The non-empty case nests this class with index 2 over the same
                        // itemsState, so the ledger rows and this wrapper always read the same
                        // list.
                        ComposeUtils2.TextParagraph(null, TimelineUtils2.rememberSubcomposition(1545186201, new SettingsSectionContent(itemsState, host, 2), composer), composer, 48, 1);
                        ChainableModifier verticalPadded = SizeModifiers.paddingVertical(modifier, 12.0f);
                        ComposeUtils3.themeRoot(composer, verticalPadded);
                        // The caption style and muted text color come from composition locals, so
                        // they follow the current theme.
                        TextStyleSpec noteStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).styles.caption;
                        long emphasis = ((LocalTextSettings) composer.consume(ContainerHost.localTheme)).colors.mutedText;
                        // The footnote is padded horizontally on its own, after the vertically
                        // padded element above it.
                        ChainableModifier defaultPadded = EffectRunner.applyPadding(modifier, 20.0f, 0.0f, 2);
                        TextPresenter.drawText("流水只追加不修改，后台可查。", defaultPadded, emphasis, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Unlike the other sections, this branch's receiver is a Singleton.
                Singleton receiver = (Singleton) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                receiver.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // Options are built in a fixed order: built-in presets as (id, name) pairs,
                    // then the "wallpaper" option, then the remote themes from the
                    // ThemePackResult.
                    Iterable themes = ThemePresets5.themes;
                    ArrayList list = new ArrayList<>(CollectionSizeUtilsKt.withCapacity(themes, 10));
                    for (ThemeSpec spec : (Iterable<ThemeSpec>) themes) {
                        String id = spec.id;
                        String name = spec.name;
                        list.add(new Pair(id, name));
                    }
                    ArrayList list1 = CollectionJoiner.plusElement(list, new Pair("wallpaper", "跟随壁纸"));
                    Iterable remote = ((ThemePackResult) itemsState.getValue()).themes;
                    ArrayList list2 = new ArrayList<>(CollectionSizeUtilsKt.withCapacity(remote, 10));
                    for (RemoteTheme remoteTheme : (Iterable<RemoteTheme>) remote) {
                        ThemeSpec spec = remoteTheme.spec;
                        String id = spec.id;
                        String name = spec.name;
                        list2.add(new Pair(id, name));
                    }
                    ArrayList all = CollectionJoiner.plus(list1, list2);
                    for (Object entry : all) {
                        Pair pair = (Pair) entry;
                        String themeId = (String) pair.first;
                        String label = (String) pair.second;
                        // A row is selected when its id equals the host's current theme id; if a
                        // remote theme repeats an existing id, both rows show as selected.
                        boolean selected = Objects2.areEqual(host.connectivity.currentThemeId(), themeId);
                        // Each option's handler is remembered against host and its theme id, so it
                        // is rebuilt only when either changes.
                        boolean changedThemeId = composer.changed(host) | composer.changed(themeId);
                        Object slot = composer.rememberedValue();
                        if (changedThemeId || slot == emptyMarker) {
                            slot = new ThemeSelectAction(host, themeId, 3);
                            composer.updateRememberedValue(slot);
                        }
                        ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) slot, composer, null, null, label, selected);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
