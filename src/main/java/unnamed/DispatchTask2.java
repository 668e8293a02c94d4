/*
 * Implements one ValueProvider whose provideValue runs one of many unrelated actions, chosen by an
 * integer kind fixed at construction, against two untyped captured objects, ctx and arg. Each
 * branch casts ctx and arg to the types it expects, so a caller must pair each kind with matching
 * objects or a ClassCastException surfaces only when provideValue runs. Branches that only cause
 * side effects return Unit.a, while the rest return a computed value such as a database, a
 * statement binder, a descriptor, a size or a Boolean. Any kind without its own case, including
 * negative values, falls to the default branch, which treats the pair as a composer and a content
 * update.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;
import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * Runs one of several small deferred actions, selected by {@code kind},
 * against the two captured objects.
 */
public final class DispatchTask2 implements ValueProvider {
    /**
     * Kinds 0 to 28 have their own cases; every other value reaches the default branch.
     */
    public final int kind;
    /**
     * The meaning of ctx and arg depends entirely on kind, and several branches dereference them
     * without a null check.
     */
    public final Object ctx;
    public final Object arg;

    /**
     * The fields are stored without validation, so a mismatch between kind and the object types is
     * only detected by a cast failure inside provideValue.
     */
    public DispatchTask2(int kind, Object ctx, Object arg) {
        this.kind = kind;
        this.ctx = ctx;
        this.arg = arg;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 0:
                // The result of the static key handler is returned unchanged.
                return CoordinateMapper.onKeyEvent((CoordinateMapper) ctx, (KeyEvent) arg);
            case 1: {
                ScrollSnapshot snapshot = (ScrollSnapshot) ctx;
                ScrollTarget target = (ScrollTarget) arg;
                ScrollAxisRangeRef xAxis = snapshot.xAxis;
                ScrollAxisRangeRef yAxis = snapshot.yAxis;
                Float prevPosX = snapshot.prevX;
                Float prevPosY = snapshot.prevY;
                // A delta is computed only when both the axis and its previous position exist. For
                // example, an axis reading 120 with prevX 100 gives dx 20. On the first call prevX
                // is null, so dx is 0 and only the positions are recorded at the end.
                float dx = (xAxis != null && prevPosX != null) ? ((Number) xAxis.a.provideValue()).floatValue() - prevPosX.floatValue() : 0f;
                float dy = (yAxis != null && prevPosY != null) ? ((Number) yAxis.a.provideValue()).floatValue() - prevPosY.floatValue() : 0f;
                // When neither axis moved, the bounds refresh, redraw and dispatch are skipped
                // entirely.
                if (dx != 0f || dy != 0f) {
                    // The host id is resolved up front because it is used both for the later host
                    // lookup and for applying the axis ranges.
                    int hostId = target.resolveId(snapshot.id);
                    ResultPair2 sr = (ResultPair2) target.getTree().lookup(target.startId);
                    if (sr != null) {
                        // An IllegalStateException from boundsOf or setBoundsInScreen is
                        // swallowed, so a failure on the start node still lets the end node update
                        // and the delta dispatch run.
                        try {
                            BoundsHolder startBounds = target.startBounds;
                            if (startBounds != null) {
                                Rect srr = target.boundsOf(sr);
                                startBounds.node.setBoundsInScreen(srr);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    ResultPair2 er = (ResultPair2) target.getTree().lookup(target.endId);
                    if (er != null) {
                        try {
                            BoundsHolder endBounds = target.endBounds;
                            if (endBounds != null) {
                                Rect err = target.boundsOf(er);
                                endBounds.node.setBoundsInScreen(err);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // The view is invalidated after both bound updates so that it redraws with the
                    // new start and end bounds.
                    target.view.invalidate();

                    ResultPair2 host = (ResultPair2) target.getTree().lookup(hostId);
                    if (host != null) {
                        TranslationItem lead = host.first;
                        if (lead != null) {
                            Counter2 hostVs = lead.layoutNode;
                            // The axis ranges are applied and the delta is dispatched only when
                            // the host entry, its lead item and that item's layout node all exist.
                            if (hostVs != null) {
                                if (xAxis != null) target.horizontalAxis.apply(hostId, xAxis);
                                if (yAxis != null) target.verticalAxis.apply(hostId, yAxis);
                                target.dispatchDelta(hostVs);
                            }
                        }
                    }
                }
                if (xAxis != null) snapshot.prevX = (Float) xAxis.a.provideValue();
                if (yAxis != null) snapshot.prevY = (Float) yAxis.a.provideValue();
                return Unit.a;
            }
            case 2: {
                CachedDatabase cd = (CachedDatabase) ctx;
                Database fb = (Database) arg;
                // The currently open database from the helper's connection state is preferred, and
                // arg is returned when there is no helper or no current database.
                DatabaseOpenHelper h = cd.database;
                if (h != null) {
                    Database opened = ((DatabaseConnection) h.state.getValue()).current();
                    if (opened != null) return opened;
                }
                return fb;
            }
            case 3: {
                CachedDatabase cd = (CachedDatabase) ctx;
                String sql = (String) arg;
                // The SQL is compiled on the underlying SQLite delegate; requireNonNull throws a
                // NullPointerException if no statement comes back.
                Database db = cd.getDatabase();
                SQLiteStatement statement = db.delegate.compileStatement(sql);
                return new StatementBinder(new StatementHolder(Objects.requireNonNull(statement)));
            }
            // The arg provider is evaluated immediately, and its result replaces the pattern
            // field.
            case 4:
                ((RegexPattern) ctx).pattern = ((ValueProvider) arg).provideValue();
                return Unit.a;
            case 5: {
                AndroidUpdater u = (AndroidUpdater) ctx;
                NetworkType metered = (NetworkType) arg;
                // Waiting is ended only when a token exists, it is not cancelled, the state is
                // WaitingState and the metered type is allowed under the token's setting.
                CheckToken token = u.checkToken;
                UpdateState st = (UpdateState) u.stateView.getValue();
                if (token != null && !token.cancelled && st instanceof WaitingState
                        && DownloadUtils.canDownloadOnNetwork(metered, token.allowed)) {
                    // The newly allowed network state is recorded on the token, and then any
                    // pending job is cancelled with a null cause.
                    token.record(true, DownloadUtils.networkState(metered));
                    FlushJobHandle j = u.job;
                    if (j != null) j.cancel(null);
                }
                // During a download on a network that is not UNMETERED, the state is republished
                // with the same path and progress only when the network state actually changed,
                // which avoids duplicate publishes.
                if (st instanceof DownloadingUpdateState d && metered != NetworkType.UNMETERED) {
                    if (d.network != DownloadUtils.networkState(metered)) {
                        NetworkState newNet = DownloadUtils.networkState(metered);
                        u.publishState(new DownloadingUpdateState(d.path, d.downloaded, d.total, newNet));
                    }
                }
                return Unit.a;
            }
            case 6: {
                AndroidUpdater u = (AndroidUpdater) arg;
                CheckToken token = (CheckToken) ctx;
                // Returns true as a stop signal when the token was cancelled or the updater's
                // scope is no longer active.
                return token.cancelled || !CoroutineLauncher.isActive(u.scope);
            }
            case 7:
                ((ey) ctx).c((Float) arg);
                return Unit.a;
            case 8: {
                MembershipSyncController mc = (MembershipSyncController) ctx;
                ValueProvider regular = (ValueProvider) arg;
                AppState player = mc.appState;
                // The quota inputs are the current entitlements value and the number of existing
                // timelines.
                Entitlements ent = (Entitlements) ((EntitlementSource) player.membership).getEntitlementsState().getValue();
                int count = player.timelines.countTimelines();
                Object check = QuotaAvailable.INSTANCE;
                // A null maxTimelines means there is no limit. The check is >=, so reaching the
                // limit already blocks. Example: limit 3 and count 3 give QuotaExceeded(3, 3).
                Integer maxTimelines = ent.maxTimelines;
                if (maxTimelines != null) {
                    int limit = maxTimelines;
                    if (count >= limit) {
                        check = new QuotaExceeded(limit, count);
                    }
                }
                // Over quota, an event is sent, cancelling is set to true and the quota-full
                // screen is opened, and the regular action is skipped; otherwise only the regular
                // action runs.
                if (check instanceof QuotaExceeded) {
                    QuotaKind kind = QuotaKind.TIMELINES;
                    QuotaExceededEvent reached = new QuotaExceededEvent(kind);
                    player.events.send(reached);
                    mc.cancelling.setValue(Boolean.TRUE);
                    mc.operationQueue.navigate(new QuotaFullState());
                } else {
                    regular.provideValue();
                }
                return Unit.a;
            }
            case 9: {
                PainterModifierNode node = (PainterModifierNode) ctx;
                NodeDrawScope scope = (NodeDrawScope) arg;
                // The outline is rebuilt from the scope's current size and layout direction and
                // kept in pendingPainter.
                node.pendingPainter = node.painter.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
                return Unit.a;
            }
            case 10: {
                TextFieldValue pair = (TextFieldValue) ctx;
                MutableState2 prevHolder = (MutableState2) arg;
                // The holder is written only when the selection or composition differ, which avoids redundant state
                // writes.
                if (!Millis.equal(pair.selection, ((TextFieldValue) prevHolder.getValue()).selection)
                        || !Objects2.equalsSafe(pair.composition, ((TextFieldValue) prevHolder.getValue()).composition)) {
                    // A value that differs only in other fields, such as its text, leaves the
                    // holder unchanged.
                    prevHolder.setValue(pair);
                }
                return Unit.a;
            }
            case 11: {
                TextChain pair = (TextChain) ctx;
                AnnotatedText2 fb = (AnnotatedText2) arg;
                // A null chain skips the transforms and returns the fallback.
                if (pair != null) {
                    MediaList transforms = pair.list;
                    boolean empty = transforms.isEmpty();
                    AnnotatedText result = pair.text;
                    // The transforms run in list order on a builder seeded with the current text;
                    // with an empty list the text is kept as is.
                    if (!empty) {
                        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(result);
                        int size = transforms.size();
                        for (int i = 0; i < size; i++) {
                            ((SingleArgLambda) transforms.get(i)).i(builder);
                        }
                        result = builder.toAnnotatedString();
                    }
                    // The result is written back into the chain, and a null result falls through
                    // to the fallback.
                    pair.text = result;
                    if (result != null) return result;
                }
                return fb;
            }
            case 12: {
                ValueProvider preferred = (ValueProvider) ctx;
                ItemWrapper currentRef = (ItemWrapper) arg;
                // A non-null preferred rect wins. Otherwise the current offset is used only while
                // the item is attached (its size from the origin), else null.
                if (preferred != null) {
                    TextRect p = (TextRect) preferred.provideValue();
                    if (p != null) return p;
                }
                ItemWrapper current = currentRef.isAttached() ? currentRef : null;
                // Offset 0L places the rect at the origin, sized by the rounded item size.
                return current != null
                        ? RectMath.fromOffsetAndSize(0L, ComposeUtils3.roundPacked(current.getSize()))
                        : null;
            }
            case 13:
                ((mw) ctx).v.i((nw) arg);
                return Unit.a;
            // arg is forwarded untyped to the lambda.
            case 14:
                ((SingleArgLambda) ctx).i(arg);
                return Unit.a;
            case 15: {
                Left left = (Left) ctx;
                Right right = (Right) arg;
                return Objects2.wrap(new FieldPair(left, right));
            }
            case 16: {
                GroupSearch search = (GroupSearch) ctx;
                Object val = arg;
                ComposerBase cd = search.composer;
                ObjectLocation target = null;
                SlotTableView table = cd.c;
                // The reader is closed in the finally block even when the scan throws.
                SlotTableReader reader = table.e();
                try {
                    // Groups are scanned in order and the first match wins. A group's key is
                    // tested before its data slots, and a RememberObserverHolder holder matches by its wrapped value.
                    for (int g = 0; g < table.g; g++) {
                        if (reader.l(g)) {
                            Object key = reader.n(g);
                            if (key == val || (key instanceof RememberObserverHolder holder ? holder.a : null) == val) {
                                target = new ObjectLocation(g, null);
                                break;
                            }
                        }
                        // A group's data slots run from its own data index up to the next group's
                        // stored index at offset 4 of its five-int record, or up to reader.e for
                        // the last group. For example, group 2 ends at b[19].
                        int dataStart = GroupUtils.dataIndex(reader.b, g);
                        int dataEnd = g + 1 < reader.c
                                ? reader.b[(g + 1) * 5 + 4]
                                : reader.e;
                        for (int d = 0; d < dataEnd - dataStart; d++) {
                            Object slot = reader.h(g, d);
                            if (slot == val || (slot instanceof RememberObserverHolder holder ? holder.a : null) == val) {
                                target = new ObjectLocation(g, Integer.valueOf(d));
                                break;
                            }
                        }
                        // The inner break only leaves the data loop, so this check stops the group
                        // loop once a data slot matched.
                        if (target != null) break;
                    }
                } finally {
                    reader.c();
                }
                List locations;
                if (target != null) {
                    int g = target.group;
                    Integer d = target.dataOffset;
                    // A second reader collects the range from the matched group and data offset,
                    // which is null for a key match, and it is closed in finally.
                    SlotTableReader r2 = table.e();
                    ArrayList collected;
                    try {
                        collected = Objects2.collectRange(r2, g, d);
                    } finally {
                        r2.c();
                    }
                    // The collected locations are merged with the composer's F() result.
                    locations = CollectionJoiner.mergeWith(collected, cd.F());
                } else {
                    // With no match, EmptyListHolder.f is used as is and nothing is merged.
                    locations = EmptyListHolder.f;
                }
                return new ResultList(locations, cd.C);
            }
            case 17:
                ((SingleArgLambda) ctx).i((FuzzyDate) arg);
                return Unit.a;
            case 18: {
                IndexedStore store = (IndexedStore) ctx;
                BooleanState state = (BooleanState) arg;
                Boolean found = store.flag.read();
                // The state value must be a Number; it is paired with the store flag's current
                // read.
                Integer depth = ((Number) state.getValue()).intValue();
                return new FieldPair(found, depth);
            }
            case 19: {
                BoundsResolver resolver = (BoundsResolver) ctx;
                EditorState item = (EditorState) ((ValueProvider) arg).provideValue();
                // The item's resolved bounds are rounded into a packed long and wrapped as a
                // PackedSize.
                long size = ComposeUtils.roundPacked(resolver.resolve(item));
                return new PackedSize(size);
            }
            // arg is handed to the source's listener unchanged.
            case 20:
                ((EventSource) ctx).listener.i(arg);
                return Unit.a;
            case 21: {
                MembershipSyncController mc = (MembershipSyncController) ctx;
                Reply compose = (Reply) arg;
                // Opens the detail screen for the latest feedback id of the reply.
                mc.operationQueue.navigate(
                    new FeedbackDetail2(compose.latest.feedbackId));
                return Unit.a;
            }
            case 22: {
                ShortEnumSerializer interpret = (ShortEnumSerializer) ctx;
                String name = (String) arg;
                Enum[] entries = interpret.values;
                // An enum descriptor is built, named by arg and sized by the constant count, and
                // each constant name is added in declaration order with the flag false.
                RecordDescriptor descriptor = new EnumRecord(name, entries.length);
                for (Enum value : entries) descriptor.addVal(value.name(), false);
                return descriptor;
            }
            case 23: {
                MembershipSyncController mc = (MembershipSyncController) ctx;
                wiki.zyue.timeline.shared.api.support.FeedbackSummary m = (wiki.zyue.timeline.shared.api.support.FeedbackSummary) arg;
                // Opens the detail screen for the summary's feedback id.
                mc.operationQueue.navigate(
                    new FeedbackDetail2(m.id));
                return Unit.a;
            }
            case 24:
                ((FilterState) ctx).selected.setValue((CategoryEnum) arg);
                return Unit.a;
            case 25: {
                FilterState state = (FilterState) ctx;
                ValueProvider onVoid = (ValueProvider) arg;
                // Toggles the open state, and isOpen is read again after the write. Closing clears
                // the items, while opening with no items runs onVoid.
                boolean newState = !state.isOpen();
                state.expanded.setValue(newState);
                if (!state.isOpen()) {
                    state.itemsState.setValue(EmptyListHolder.f);
                } else if (state.getItems().isEmpty()) {
                    onVoid.provideValue();
                }
                return Unit.a;
            }
            case 26: {
                FilterState state = (FilterState) ctx;
                Object added = arg;
                // added is appended to the current items and the list is stored. If getItems still
                // reports empty afterwards, the panel is collapsed.
                ArrayList newList = CollectionJoiner.plus(state.getItems(), added);
                state.itemsState.setValue(newList);
                if (state.getItems().isEmpty()) {
                    state.expanded.setValue(Boolean.FALSE);
                }
                return Unit.a;
            }
            case 27:
                ((RegexPattern) ctx).pattern = ((TextSource) arg).readText();
                return Unit.a;
            case 28:
                ((RegexPattern) ctx).pattern = PaintFactory.createPaint(
                    (PaintSpec) arg,
                    SharedDefaults2.defaultSpec
                );
                return Unit.a;
            default: {
                ComposerBase composer = (ComposerBase) ctx;
                ContentUpdate update = (ContentUpdate) arg;
                // The update's content, target and state go to the composer with the flag true.
                composer.D(update.content, update.target, update.state, true);
                return Unit.a;
            }
        }
    }
}
