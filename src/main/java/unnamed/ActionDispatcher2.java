/*
 * Packs one of many small deferred actions into a single ValueProvider. The constructor stores a
 * case number and two operands, and provideValue switches on that number to run the matching
 * action, casting the operands to the types that case expects. The cases cover timeline zoom,
 * account roles, analytics and sync tables, support outbox rows, selection and text-field
 * positions, share and update navigation, and UI message state. Most cases return Unit, a few
 * return a computed value, and some return null after reporting an error. A case number paired
 * with operands of the wrong types fails with ClassCastException only when provideValue runs.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;

import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.client.data.db.TimelineDatabase;
import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;
import wiki.zyue.timeline.client.data.support.AttachmentOutbox;
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;
import wiki.zyue.timeline.client.data.sync.SyncIdStore;
import wiki.zyue.timeline.shared.api.events.WireEvent;
import wiki.zyue.timeline.shared.api.sync.SyncChange;
import wiki.zyue.timeline.shared.api.sync.SyncPullResponse;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.ShareLink;
import wiki.zyue.timeline.shared.model.User;

public final class ActionDispatcher2 implements ValueProvider {
    /**
     * Selects the branch of provideValue; values 0 to 28 have their own case and any other value
     * falls to the default map toggle.
     */
    public final int caseId;
    /**
     * Operands of the chosen case; each case casts first and second to its own types, so a
     * mismatched constructor call is only detected later, inside provideValue.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor: the caller must pair the case number with operands of the types that
     * case casts to.
     */
    public ActionDispatcher2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds the presenter-rendering action of case 28; the StateOwner argument is not stored.
     */
    public ActionDispatcher2(StateOwner stateOwner, PresenterHolder presenterHolder, EffectSink effectSink) {
        this.caseId = 28;
        this.first = presenterHolder;
        this.second = effectSink;
    }

    /**
     * Builds the launch action of case 26; the block goes into first and the scope into second,
     * the reverse of the parameter order.
     */
    public ActionDispatcher2(AppCoroutineScope coroutineScope, TwoArgFunction block) {
        this.caseId = 26;
        this.second = coroutineScope;
        this.first = block;
    }

    @Override
    public final Object provideValue() {
        // Most cases return this Unit; cases 1, 5, 10, 13, 22 and 27 return computed values
        // instead.
        Unit unit = Unit.a;
        Object valueOf = this.second;
        Object obj = this.first;
        switch (this.caseId) {
            case 0: {
                ((kotlin.jvm.functions.Function1) obj).invoke(Boolean.FALSE);
                AxisState axisState = (AxisState) ((MutableState2) valueOf).getValue();
                TimelineViewModel timelineViewModel = axisState.viewModel;
                Number center = timelineViewModel.getZoom();
                if (center == null) {
                    return unit;
                }
                // The second argument is true unless the scale closest to the axis range is YEAR.
                timelineViewModel.setZoom(FuzzyDateKt.roundToHalfMonth(center.doubleValue(), FuzzyDateKt.findClosestScale(axisState.getRange(), axisState.scale) != Granularity.YEAR));
                return unit;
            }
            case 1: {
                AxisState axisState2 = (AxisState) obj;
                TimelineViewModel timelineViewModel2 = (TimelineViewModel) valueOf;
                // Prefers the scale closest to the axis state's range; a null axis state or a null
                // result falls back to the view model's zoom value matched against 0.0.
                if (axisState2 != null) {
                    Granularity scale = FuzzyDateKt.findClosestScale(axisState2.getRange(), axisState2.scale);
                    if (scale != null) {
                        return scale;
                    }
                }
                return FuzzyDateKt.findClosestScale(timelineViewModel2.zoomScale.getDoubleValue(), 0.0d);
            }
            case 2: {
                // A dark mode choice keeps the current theme, the default of applyTheme's first argument.
                ConnectivityMonitor theme = ((MembershipSyncController) obj).connectivity;
                theme.applyTheme(theme.currentThemeId(), (DarkMode) valueOf, null);
                return unit;
            }
            case 3: {
                RepositoryHolder repositoryHolder = (RepositoryHolder) obj;
                User currentUser = (User) ((BooleanState) valueOf).getValue();
                // Toggles the role: any role other than ADMIN, including no user at all, requests
                // ADMIN, and ADMIN requests USER.
                boolean makeAdmin = (currentUser != null ? currentUser.role : null) != UserRole.ADMIN;
                TimelineRepository2 timelineRepository2 = (TimelineRepository2) obj;
                kotlinx.coroutines.flow.MutableStateFlow accountState = timelineRepository2.getDb();
                Object current;
                Db state;
                User user;
                // retry until the role change is applied to the latest account state
                do {
                    current = accountState.getValue();
                    state = (Db) current;
                    // A null user is written back as null, so only a signed-in user changes role;
                    // compareAndSet fails if another writer replaced the state after it was read.
                    user = state.user;
                } while (!accountState.compareAndSet(current,
                        Db.copyWith(state,
                        user != null
                        ? User.copy$default(user, null, null, null, makeAdmin ? UserRole.ADMIN : UserRole.USER, null, null, null, null, null,
                        null, null, 65407) : null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 32766)));
                // The follow-up task is launched only after the local state already holds the new
                // role.
                CoroutineLauncher.launch(timelineRepository2.scope, null, null, new UserRoleTask(timelineRepository2, null, 2), 3);
                return unit;
            }
            case 4: {
                DragHandleState dragState = (DragHandleState) obj;
                dragState.state.setValue(null);
                ((MutableState2) valueOf).setValue(new PointerOrigin(0L));
                return unit;
            }
            case 5: {
                AnalyticsService analyticsService = (AnalyticsService) obj;
                WireEvent wireEvent = (WireEvent) valueOf;
                // Inserts the event with its JSON encoding, then trims the table; each statement
                // is followed by notifyChanged so listeners of that query id refresh.
                BaseQuery beVar2 = analyticsService.analyticsQueries();
                String eventId = wireEvent.eventId;
                long createdAt = wireEvent.createdAt;
                String payload = SharedFlowHolder.sharedFlow.encodeToString((KSerializer) WireEvent.Companion.serializer(), wireEvent);
                beVar2.getClass();
                // getClass here only serves to throw NullPointerException when the id is null.
                eventId.getClass();
                Driver driver = (Driver) beVar2.driver;
                Integer valueOf2 = 1242763868;
                EventBinder jVar = new EventBinder(eventId, createdAt, payload);
                CachedDatabase cachedDatabase = (CachedDatabase) driver;
                cachedDatabase.prepare(valueOf2, "INSERT INTO analytics_event (event_id, created_at, payload) VALUES (?, ?, ?)", jVar);
                beVar2.notifyChanged(1242763868, new ResultAction(5));
                BaseQuery beVar3 = analyticsService.analyticsQueries();
                Integer valueOf3 = -875606656;
                QueryAction trimAction = new QueryAction(6);
                // The subquery finds the seq of the row just past the OFFSET newest rows, and
                // every row at or below it is deleted, so the newest OFFSET rows remain. Example:
                // seqs 1 to 5 with OFFSET 2 give seq 3, leaving 4 and 5. With too few rows the
                // subquery yields NULL and nothing is deleted.
                QueryResult boolVar = ((CachedDatabase) ((Driver) beVar3.driver)).prepare(valueOf3, "DELETE FROM analytics_event WHERE seq <= (SELECT seq FROM analytics_event ORDER BY seq DESC LIMIT 1 OFFSET ?)", trimAction);
                beVar3.notifyChanged(-875606656, new ResultAction(7));
                return boolVar;
            }
            case 6: {
                HashMapStorage fVar = (HashMapStorage) obj;
                Consumer2 j = (Consumer2) valueOf;
                Object[] objArr = fVar.elements;
                long[] jArr = fVar.metadata;
                // The walk ends at group index length, the metadata length minus 2; fewer than two
                // metadata words means there is nothing to visit.
                int length = jArr.length - 2;
                if (length < 0) {
                    return unit;
                }
                // walk the metadata groups and hand every occupied slot to the consumer
                int i = 0;
                while (true) {
                    long j2 = jArr[i];
                    // Groups that fail this mask test are skipped whole; otherwise each byte of
                    // the group is checked, starting from the low end.
                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the group at
                        // index length, after which the walk ends. Example: length 3 and i 3 give
                        // i - length 0, whose complement is negative, so the shift yields 1 and 7
                        // slots are read.
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            // A slot byte below 128 marks an occupied slot; its element sits at
                            // the group index times 8 plus the slot number.
                            if ((j2 & 255) < 128) {
                                j.accept(objArr[(i << 3) + i3]);
                            }
                            j2 >>= 8;
                        }
                        if (i2 != 8) {
                            return unit;
                        }
                    }
                    if (i == length) {
                        return unit;
                    }
                    i++;
                }
            }
            case 7: {
                VersionInfo checkUpdate = (VersionInfo) obj;
                MembershipSyncController membershipSyncController = (MembershipSyncController) valueOf;
                // An available update opens the update screen; otherwise a check task is launched.
                if (checkUpdate.hasUpdate()) {
                    membershipSyncController.operationQueue.navigate(UpdateAvailable.INSTANCE);
                } else {
                    membershipSyncController.launchSync(new UpdateCheckTask(membershipSyncController, null, 2));
                }
                return unit;
            }
            case 8: {
                EventHub viewModel = (EventHub) obj;
                String text = (String) valueOf;
                text.getClass();
                viewModel.launch(new EventTask(viewModel, text, null, 10));
                return unit;
            }
            case 9: {
                NotificationOwner eventHub = (NotificationOwner) obj;
                MembershipSyncController membershipSyncController2 = (MembershipSyncController) valueOf;
                // The hint is shown only when notifications are disabled; otherwise nothing
                // happens.
                if (!eventHub.eventsView.isEnabled()) {
                    ResultChannel.show(membershipSyncController2.dialogHelper, "请在系统设置里打开「时间线」的通知", null, 0L, null, 14);
                }
                return unit;
            }
            case 10: {
                ReminderRepository reminderRepository = (ReminderRepository) obj;
                String timelineId = (String) valueOf;
                ArrayList reminders = reminderRepository.database.select(EntityType.REMINDER, timelineId);
                ArrayList arrayList = new ArrayList<>();
                for (Object reminder : reminders) {
                    // Reminders with a deletedAt time are soft-deleted and left out; the rest keep
                    // their order.
                    if (((Reminder) reminder).deletedAt == null) {
                        arrayList.add(reminder);
                    }
                }
                return arrayList;
            }
            case 11: {
                ((SessionSelector) obj).selectedSession.update(null, (String) valueOf);
                return unit;
            }
            case 12: {
                ((RegexPattern) obj).pattern = PaintFactory.create((FontSpec) valueOf, SharedDefaults2.defaultSpec);
                return unit;
            }
            case 13: {
                Engine engine = (Engine) obj;
                long j3 = ((PackedValue) ((MutableState2) valueOf).getValue()).packedValue;
                SelectionRange selectionRange = engine.getSelectionRange();
                // packed form of an unspecified position
                long position = 9205357640488583168L;
                // Without a selection range the unspecified position is returned.
                if (selectionRange != null) {
                    SelectionHandle anchor = engine.getAnchor();
                    // A null anchor also leaves the unspecified position. Switch value 1 resolves
                    // from the selection start and 2 from its end. Value 3 reports that a cursor
                    // is unsupported, and any other value is reported unreachable; both of these
                    // return null.
                    int i4 = anchor == null ? -1 : th3.$SwitchMap$unnamed$t81[anchor.ordinal()];
                    if (i4 == 1) {
                        position = SelectionMagnifier.resolveOffset(engine, j3, selectionRange.start);
                    } else if (i4 == 2) {
                        position = SelectionMagnifier.resolveOffset(engine, j3, selectionRange.end);
                    } else if (i4 != -1) {
                        if (i4 != 3) {
                            ErrorReporter.reportUnreachable();
                            return null;
                        }
                        ErrorReporter.reportError("SelectionContainer does not support cursor");
                        return null;
                    }
                }
                return new PointerOrigin(position);
            }
            case 14: {
                SessionRepositoryImpl sessionRepositoryImpl = (SessionRepositoryImpl) obj;
                ArrayList arrayList2 = (ArrayList) valueOf;
                LocalStore gtVar = sessionRepositoryImpl.sessionStore;
                BaseQuery timelineQueries = ((TimelineDatabase) gtVar.database).getTimelineQueries();
                Driver driver2 = (Driver) timelineQueries.driver;
                ((CachedDatabase) driver2).prepare(-1437501872, "DELETE FROM entity", null);
                timelineQueries.notifyChanged(-1437501872, new RowMapper2(26));
                TimelineDatabase db2 = (TimelineDatabase) gtVar.database;
                BaseQuery timelineQueries2 = db2.getTimelineQueries();
                Driver driver3 = (Driver) timelineQueries2.driver;
                ((CachedDatabase) driver3).prepare(-1697160509, "DELETE FROM pending_op", null);
                timelineQueries2.notifyChanged(-1697160509, new RowMapper2(27));
                BaseQuery timelineQueries3 = db2.getTimelineQueries();
                Driver driver4 = (Driver) timelineQueries3.driver;
                ((CachedDatabase) driver4).prepare(1105958819, "DELETE FROM dirty_field", null);
                timelineQueries3.notifyChanged(1105958819, new RowMapper2(20));
                BaseQuery timelineQueries4 = db2.getTimelineQueries();
                Driver driver5 = (Driver) timelineQueries4.driver;
                ((CachedDatabase) driver5).prepare(71890467, "DELETE FROM upload_queue", null);
                timelineQueries4.notifyChanged(71890467, new RowMapper2(28));
                BaseQuery timelineQueries5 = db2.getTimelineQueries();
                Driver driver6 = (Driver) timelineQueries5.driver;
                ((CachedDatabase) driver6).prepare(915084090, "DELETE FROM kv", null);
                timelineQueries5.notifyChanged(915084090, new RowMapper2(12));
                // Each pair supplies upsertKv with its f part first and its g part second.
                for (Object item : arrayList2) {
                    FieldPair pair = (FieldPair) item;
                    String str2 = (String) pair.f;
                    String timelineId = (String) pair.g;
                    db2.getTimelineQueries().upsertKv(str2, timelineId);
                }
                return unit;
            }
            case 15: {
                ShareViewModel shareViewModel = (ShareViewModel) obj;
                String str3 = (String) ((MutableState2) valueOf).getValue();
                // A null URL throws NullPointerException before any state changes; the URL is
                // stored before reload runs.
                str3.getClass();
                shareViewModel.urlState.setValue(str3);
                shareViewModel.reload(str3);
                return unit;
            }
            case 16: {
                ((MembershipSyncController) obj).operationQueue.navigate(new RedeemCodeAction(((SharedLink) valueOf).link.token));
                return unit;
            }
            case 17: {
                ((MutableState2) valueOf).setValue((ShareReportReason) obj);
                return unit;
            }
            case 18: {
                Iterable iterable = (List) obj;
                MutableState2 mutableState2 = (MutableState2) valueOf;
                MomentSelection selectedMoments = (MomentSelection) mutableState2.getValue();
                // Replaces any earlier selection with every moment in the list; the HashSet drops
                // repeated ids, and an empty list gives an empty selection.
                ArrayList arrayList3 = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(iterable, 10));
                for (MomentItem momentItem : (Iterable<MomentItem>) iterable) {
                    arrayList3.add(momentItem.moment);
                }
                selectedMoments.getClass();
                HashSet hashSet = new HashSet();
                for (Object moment : arrayList3) {
                    hashSet.add(((Moment) moment).id);
                }
                mutableState2.setValue(new MomentSelection(hashSet, null));
                return unit;
            }
            case 19: {
                MembershipSyncController membershipSyncController3 = (MembershipSyncController) obj;
                ShareLink shareLink = (ShareLink) valueOf;
                membershipSyncController3.operationQueue.navigate(new RedeemCodeAction(shareLink.token));
                return unit;
            }
            case 20: {
                ResultChannel kw = (ResultChannel) obj;
                ClipboardProvider clipboardProvider = (ClipboardProvider) valueOf;
                // Only stores a callback for later; nothing reaches the clipboard here.
                kw.pendingCallback = new DispatchFunction2(8, clipboardProvider);
                return unit;
            }
            case 21: {
                ResultChannel kw2 = (ResultChannel) obj;
                ResultChannel.Message actionTask = (ResultChannel.Message) valueOf;
                ((MutableStateHandle) kw2.visibleState).setValue(null);
                ValueProvider ww = actionTask.arg;
                if (ww != null) {
                    ww.provideValue();
                }
                return unit;
            }
            case 22: {
                AttachmentOutbox attachmentOutbox = (AttachmentOutbox) obj;
                String str4 = (String) valueOf;
                BaseQuery beVar4 = attachmentOutbox.queries();
                beVar4.getClass();
                str4.getClass();
                Driver driver7 = (Driver) beVar4.driver;
                Integer valueOf3 = 810430433;
                StringBinder hvVar = new StringBinder(str4, 17);
                CachedDatabase cachedDatabase2 = (CachedDatabase) driver7;
                // File rows for the feedback id are deleted before the outbox row, and the result
                // of the second delete is returned.
                cachedDatabase2.prepare(valueOf3, "DELETE FROM support_outbox_files WHERE feedback_id = ?", hvVar);
                beVar4.notifyChanged(810430433, new ActionDispatcher(5));
                BaseQuery beVar5 = attachmentOutbox.queries();
                beVar5.getClass();
                Driver driver8 = (Driver) beVar5.driver;
                Integer valueOf4 = -1782395850;
                StringBinder hvVar2 = new StringBinder(str4, 18);
                CachedDatabase cachedDatabase3 = (CachedDatabase) driver8;
                QueryResult boolVar2 = cachedDatabase3.prepare(valueOf4, "DELETE FROM support_outbox WHERE feedback_id = ?", hvVar2);
                beVar5.notifyChanged(-1782395850, new ActionDispatcher(6));
                return boolVar2;
            }
            case 23: {
                SupportRepositoryImpl supportRepositoryImpl = (SupportRepositoryImpl) obj;
                OutboxEntry vlVar = (OutboxEntry) valueOf;
                AttachmentOutbox attachmentOutbox2 = supportRepositoryImpl.outbox;
                String str5 = vlVar.id;
                java.util.List files = vlVar.attachments;
                attachmentOutbox2.getClass();
                for (Object file : files) {
                    AttachmentRecord outboxFile = (AttachmentRecord) file;
                    // Clears the upload fields on the in-memory record and, through one UPDATE per
                    // file keyed by feedback id and seq, in the table, so each file reads as not
                    // uploaded. An empty attachment list changes nothing.
                    outboxFile.uploadId = null;
                    outboxFile.uploadedAt = null;
                    BaseQuery beVar6 = attachmentOutbox2.queries();
                    long j4 = outboxFile.seq;
                    beVar6.getClass();
                    Driver driver9 = (Driver) beVar6.driver;
                    Integer valueOf5 = 1914799739;
                    OutboxBinder hvVar3 = new OutboxBinder(2, j4, str5);
                    CachedDatabase cachedDatabase4 = (CachedDatabase) driver9;
                    cachedDatabase4.prepare(valueOf5, "UPDATE support_outbox_files SET upload_id = NULL, uploaded_at = NULL WHERE feedback_id = ? AND seq = ?", hvVar3);
                    beVar6.notifyChanged(1914799739, new ActionDispatcher(2));
                }
                return unit;
            }
            case 24: {
                SuspendWorker suspendWorker = (SuspendWorker) obj;
                SyncPullResponse syncPullResponse = (SyncPullResponse) valueOf;
                RemoteApplier incrementalSyncer = suspendWorker.applier;
                List list = syncPullResponse.changes;
                LocalStore localStore = incrementalSyncer.database;
                list.getClass();
                for (SyncChange syncChange : (List<SyncChange>) list) {
                    UpdateValues row = syncChange.row;
                    EntityType entityType = syncChange.entity;
                    String id = syncChange.id;
                    // A change carrying a row is handed to apply; a change without one is treated
                    // as a removal.
                    if (row != null) {
                        incrementalSyncer.apply(entityType, row, id);
                    } else if (localStore.queries().selectDirtyFields(entityType.name(), id).executeAsList().isEmpty() && !incrementalSyncer.hasPending(entityType, id)) {
                        localStore.queries().deleteByType(entityType.name(), id);
                        localStore.queries().deleteSettings(entityType.name(), id);
                        if (entityType == EntityType.MEDIA) {
                            TimelineUtils.deleteTimelineFiles(localStore, id);
                            ((DispatchFunction2) incrementalSyncer.mediaCallback).invoke(id);
                        }
                    } else {
                        // keep the tombstone until the locally held entity is resolved
                        if (localStore.getRaw(entityType, id) != null) {
                            SyncIdStore syncIdStore = (SyncIdStore) incrementalSyncer.tombstoneStore;
                            List heldTombstones = syncIdStore.getHeldTombstones();
                            String tombstoneKey = SyncIdStore.tombstoneKey(entityType, id);
                            // Held keys stay unique: a key already in the list leaves the saved
                            // list untouched.
                            if (!heldTombstones.contains(tombstoneKey)) {
                                syncIdStore.prefs.putString("sync.held_tombstones", JsonFormats.json.encodeToString(syncIdStore.listSerializer, CollectionUtils.plus(heldTombstones, tombstoneKey)));
                            }
                        }
                    }
                }
                // The cursor is stored only after every change is processed, so an exception
                // partway through leaves the old cursor in place.
                suspendWorker.settings.putString("sync.cursor", String.valueOf(syncPullResponse.nextSince));
                return unit;
            }
            case 25: {
                Context context = (Context) obj;
                TextClassification textClassification = (TextClassification) valueOf;
                String text = textClassification.getText();
                // The text's hash becomes the request code, with 0 for null text, so different
                // texts usually get distinct PendingIntents instead of sharing one.
                int hashCode = text != null ? text.hashCode() : 0;
                StateFactory.send(PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592));
                return unit;
            }
            case 26: {
                TwoArgFunction y = (TwoArgFunction) obj;
                AppCoroutineScope coroutineScope = (AppCoroutineScope) valueOf;
                LaunchedBlock textInputService = new LaunchedBlock(y, null, 2);
                // UNDISPATCHED starts the block at once on the calling thread and runs it until
                // its first suspension.
                CoroutineLauncher.launch(coroutineScope, null, StartMode.UNDISPATCHED, textInputService, 1);
                return unit;
            }
            case 27: {
                ContinuationOwner gh = (ContinuationOwner) obj;
                // Read as a packed long: its high 32 bits, halved with integer division, limit how
                // far the x coordinate may be clamped, and a zero value disables that check.
                long longValue = ((PackedValue) ((MutableState2) valueOf).getValue()).packedValue;
                PointerOrigin g = gh.getStartPosition();
                // packed form of an unspecified position
                long position = 9205357640488583168L;
                // The unspecified position is returned when any of these is missing: the start
                // position, non-empty visible text, a handle, the field state, its layout or its
                // text.
                if (g != null) {
                    long longValue2 = g.packedValue;
                    AnnotatedText a = gh.getVisibleText();
                    if (a != null && a.text.length() != 0) {
                        SelectionHandle handle = (SelectionHandle) gh.handleState.getValue();
                        int i6 = handle == null ? -1 : SelectionHandleSwitchMap.$SwitchMap$unnamed$t81[handle.ordinal()];
                        if (i6 != -1) {
                            long d;
                            // Switch values 1 and 2 take the selection's high 32 bits as the
                            // offset and value 3 takes the low 32 bits; any other value is
                            // reported unreachable and returns null.
                            if (i6 != 1 && i6 != 2) {
                                if (i6 != 3) {
                                    ErrorReporter.reportUnreachable();
                                    return null;
                                }
                                long selection = gh.currentValue().selection;
                                int marker = Millis.marker;
                                d = selection & 4294967295L;
                            } else {
                                long selection = gh.currentValue().selection;
                                int marker = Millis.marker;
                                d = selection >> 32;
                            }
                            int i10 = (int) d;
                            TextFieldValueState textFieldValueState = gh.fieldState;
                            if (textFieldValueState != null) {
                                ClampedMapper p = textFieldValueState.getLayoutResult();
                                if (p != null) {
                                    TextFieldValueState textFieldValueState2 = gh.fieldState;
                                    if (textFieldValueState2 != null) {
                                        AnnotatedText lh = (AnnotatedText) textFieldValueState2.textDelegate.text;
                                        if (lh != null) {
                                            // The raw offset is reported before it is clamped into
                                            // the range 0 to the text length.
                                            gh.cursorTracker.notifyOffset(i10);
                                            int h = DelayHelper.coerceIn(i10, 0, lh.text.length());
                                            // The x coordinate comes from the high 32 bits of the
                                            // start position mapped into the layout's bounds, then
                                            // clamped between the line's left and right edges.
                                            float intBitsToFloat = Float.intBitsToFloat((int) (p.mapToBounds(longValue2) >> 32));
                                            TextLayout textLayout = p.scale;
                                            MultiParagraphLayout multiParagraphLayout = textLayout.paragraphs;
                                            int d2 = multiParagraphLayout.getLineForOffset(h);
                                            float e = textLayout.lineLeft(d2);
                                            float f = textLayout.lineRight(d2);
                                            float g2 = DelayHelper.coerceIn(intBitsToFloat, Math.min(e, f), Math.max(e, f));
                                            // The clamped x is kept when the limit value is zero
                                            // or when clamping moved x by at most half the limit.
                                            // Example: edges 10 and 110 clamp x 120 to 110, a move
                                            // of 10. A limit of 30 allows 15 and keeps it, while a
                                            // limit of 16 allows 8 and returns the unspecified
                                            // position.
                                            if (PackedValue.isEqual(longValue, 0L) || !(Math.abs(intBitsToFloat - g2) > ((int) (longValue >> 32)) / 2)) {
                                                float f2 = multiParagraphLayout.getHorizontalPosition(d2);
                                                // The y coordinate lies midway between the value
                                                // from getHorizontalPosition and the line bottom, so
                                                // 20 and 40 give 30; both floats are packed as raw
                                                // bits, x high and y low.
                                                float f3 = (multiParagraphLayout.lineBottom(d2) - f2) / 2.0f + f2;
                                                position = ((long) Float.floatToRawIntBits(g2) << 32)
                                                        | (Float.floatToRawIntBits(f3) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PointerOrigin(position);
            }
            case 28: {
                PresenterHolder presenterHolder = (PresenterHolder) obj;
                EffectSink effectSink = (EffectSink) valueOf;
                Presenter presenter = (Presenter) presenterHolder.presenter;
                // A failure with a renderer is rendered; without one its error is emitted, and an
                // IllegalArgumentException from emit is dropped. A success is rendered only if it
                // has a renderer, and any other presenter does nothing.
                if (presenter instanceof FailureState) {
                    RenderState functionSetter = ((FailureState) presenter).renderer;
                    if (functionSetter != null) {
                        functionSetter.render(presenter);
                    } else {
                        try {
                            effectSink.emit(((FailureState) presenter).error);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                } else if (presenter instanceof SuccessState) {
                    RenderState functionSetter2 = ((SuccessState) presenter).renderer;
                    if (functionSetter2 != null) {
                        functionSetter2.render(presenter);
                    }
                }
                return unit;
            }
            default: {
                java.util.Map ma = (java.util.Map) obj;
                String str6 = ((PhaseStart) valueOf).key;
                // Flips the flag for the phase key: a missing or false entry becomes true and a
                // true entry becomes false.
                ma.put(str6, !Objects2.areEqual(ma.get(str6), Boolean.TRUE));
                return unit;
            }
        }
    }
}
