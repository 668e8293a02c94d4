/*
 * Runs one of sixteen small actions (cases 0 to 14 plus a default), chosen by switchingField,
 * behind the single ValueProvider entry point. The constructor only stores four untyped arguments,
 * and provideValue casts them to whatever the chosen branch needs and then acts on them. Most
 * branches update state holders or hand work to a MembershipSyncController or view model. Case 1
 * runs a composer call with state swapped in and restores that state afterwards. Case 12 matches a
 * sync push response against the local pending ops and updates the stored entities. Case 13
 * deletes an entity together with everything reachable from it.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;
import wiki.zyue.timeline.shared.api.share.ShareLinkView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wiki.zyue.timeline.client.data.sync.SyncIdStore;
import wiki.zyue.timeline.shared.api.sync.FieldChange;
import wiki.zyue.timeline.shared.api.sync.OpResult;
import wiki.zyue.timeline.shared.api.sync.SyncOp;
import wiki.zyue.timeline.shared.api.sync.SyncPushResponse;
import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

// Several small actions in one class; switchingField picks which one runs.
public final class CallableTask implements ValueProvider {
   /**
    * Picks the branch in provideValue and so also decides how arg0 to arg3 are cast; a selector
    * paired with arguments of other types fails with ClassCastException only when provideValue
    * runs.
    */
   public final int switchingField;
   /**
    * Meaning depends on switchingField; in case 12, for example, arg0 is the push response, arg1
    * the ops keyed by op id, arg2 the worker and arg3 the flag that is set when anything was
    * applied.
    */
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * Stores everything without checks, so a null or mistyped argument shows up only later, inside
    * provideValue.
    */
   public CallableTask(Object arg0, Object arg1, Object arg2, Object arg3, int switchingField) {
      this.switchingField = switchingField;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   /**
    * Each call casts the fields again and runs the chosen branch in full, and no branch writes
    * back to this object, so a second call repeats the same action on the same arguments.
    */
   @Override
   @SuppressWarnings("unchecked")
   public final Object provideValue() {
      // Every branch returns Unit.a except one status path in case 12, which returns null. Any
      // value outside 0 to 14 runs the default branch.
      switch(this.switchingField) {
         // Passes the other three arguments unchanged to the host's observe call.
         case 0:
            ((ObserverHost)this.arg0).observe((ValueProvider)this.arg1, (ObserveScope)this.arg2, (ObserveTarget)this.arg3);
            return Unit.a;
         case 1: {
            ComposerFrame frame;
            EffectRunner previousRunner;
            SlotTableReader previousTable;
            int[] previousSavedIndices;
            FlatHashTableMap previousSavedTable;
            boolean oldPaused;
            ComposerBase composer = (ComposerBase)this.arg0;
            EffectRunner runner = (EffectRunner)this.arg1;
            SlotTableReader table = (SlotTableReader)this.arg2;
            ContentUpdate request = (ContentUpdate)this.arg3;
            // The frame and its current runner are saved before anything is changed, so the
            // outermost finally can always put the runner back.
            frame = composer.M;
            previousRunner = frame.runner;

            try {
               frame.runner = runner;
               previousTable = composer.G;
               previousSavedIndices = composer.o;
               previousSavedTable = composer.v;
               // The two saved values are cleared for the nested call and restored in the inner
               // finally, so the call starts without them and the caller gets its own values back
               // afterwards.
               composer.o = null;
               composer.v = null;

               try {
                  composer.G = table;
                  oldPaused = frame.paused;

                  try {
                     // paused is forced to false only for this call and then set back to whatever
                     // it was, true or false.
                     frame.paused = false;
                     composer.D(request.content, request.target, request.state, true);
                  } finally {
                     frame.paused = oldPaused;
                  }
               } finally {
                  // The finally blocks undo the setup in reverse order: paused first, then the
                  // table and the two saved values, then the runner. Each one restores exactly
                  // what its try changed, even when the call throws.
                  composer.G = previousTable;
                  composer.o = previousSavedIndices;
                  composer.v = previousSavedTable;
               }
            } finally {
               frame.runner = previousRunner;
            }

            return Unit.a;
         }
         case 2: {
            Float x = (Float)this.arg0;
            MeasureScopeTransitions transitions = (MeasureScopeTransitions)this.arg1;
            Float y = (Float)this.arg2;
            InfiniteRepeatable animationSpec = (InfiniteRepeatable)this.arg3;
            // The animation restarts only when either endpoint differs by equals; the same x and y
            // leave the running job and its flags untouched.
            if (!x.equals(transitions.x) || !y.equals(transitions.y)) {
               transitions.x = x;
               transitions.y = y;
               TwoWayFunctions converter = Converters.FLOAT;
               // A new job from x to y with the float converter replaces the old one, and the
               // flags are then set to pending and not loading, with changed set to TRUE.
               transitions.job = new AnimationJob(animationSpec, converter, x, y, null);
               transitions.state.changed.setValue(Boolean.TRUE);
               transitions.loading = false;
               transitions.pending = true;
            }

            return Unit.a;
         }
         // The resend timer is set to 60 before the sync starts, and the same timer is handed to the
         // RequestObserver.
         case 3:
            ((CounterState)this.arg1).setSeconds(60);
            ((MembershipSyncController)this.arg0).launchSync(new RequestObserver((AppState)this.arg2, (CounterState)this.arg1, (MutableValueState)this.arg3, null, 21));
            return Unit.a;
         // Clears arg1 first, then asks the controller to check membership, passing the
         // BackgroundTask built from arg2 and arg3 as a method reference; that task runs only when
         // checkMembership invokes it.
         case 4:
            ((MutableValueState)this.arg1).setValue(null);
            ((MembershipSyncController)this.arg0).checkMembership(new BackgroundTask(13, (RecycleBinModel)this.arg2, (ListItem2)this.arg3)::provideValue);
            return Unit.a;
         // Same shape as case 4, but the callback is a DispatchLambda over the timeline holder,
         // the moment version and the controller itself.
         case 5:
            ((MutableValueState)this.arg1).setValue(null);
            ((MembershipSyncController)this.arg0).checkMembership(new DispatchLambda((TimelineStateHolder)this.arg2, (MomentVersion)this.arg3, (MembershipSyncController)this.arg0, 18)::provideValue);
            return Unit.a;
         // Stores the chosen date in arg1, sets arg2 to TRUE and clears arg3; case 7 does the same
         // with the phase title.
         case 6:
            ((MutableValueState)this.arg1).setValue((FuzzyDate)this.arg0);
            ((MutableValueState)this.arg2).setValue(Boolean.TRUE);
            ((MutableValueState)this.arg3).setValue(null);
            return Unit.a;
         case 7:
            ((MutableValueState)this.arg1).setValue(((Phase)this.arg0).title);
            ((MutableValueState)this.arg2).setValue(Boolean.TRUE);
            ((MutableValueState)this.arg3).setValue(null);
            return Unit.a;
         // The share coroutine is only launched here, and arg3 is cleared right away rather than
         // when the coroutine finishes.
         case 8:
            ((MembershipSyncController)this.arg0).launchSync(new ShareCoroutine((AppState)this.arg1, (ApiKey)this.arg2, (MembershipSyncController)this.arg0, null, 21));
            ((MutableValueState)this.arg3).setValue(null);
            return Unit.a;
         // Builds the config text by plain concatenation: the base in arg1 gets "/mcp" appended,
         // so a base X gives the url X/mcp, and the key's secret follows "Bearer " in the header.
         // The text goes to the callback in arg0, then a short notice is shown through the
         // controller's dialog helper.
         case 9:
            ((SingleArgLambda)this.arg0).i(StringConcat.concat("{\n  \"mcpServers\": {\n    \"timeline\": {\n      \"type\": \"http\",\n      \"url\": \"", (String)this.arg1, "/mcp\",\n      \"headers\": { \"Authorization\": \"Bearer ", ((CreatedApiKey)this.arg2).secret, "\" }\n    }\n  }\n}"));
            ResultChannel.show(((MembershipSyncController)this.arg3).dialogHelper, "已复制 MCP 配置", null, 0L, null, 14);
            return Unit.a;
         case 10: {
            MembershipSyncController controller = (MembershipSyncController)this.arg0;
            // Sync is switched off and the current tier and cycle are captured before anything
            // changes, so beginOperation receives the plan that was in effect before.
            controller.setSyncEnabled(false);
            PlanInfo oldPlan = new PlanInfo((PlanTier)((BooleanState)this.arg2).getValue(), (BillingCycle)((BooleanState)this.arg3).getValue());
            // FREE moves to STANDARD; every other tier, STANDARD included, moves to PREMIUM, and
            // the cycle is always YEARLY.
            final PlanTier tier = ((PlanTier)((BooleanState)this.arg2).getValue() == PlanTier.FREE) ? PlanTier.STANDARD : PlanTier.PREMIUM;
            final BillingCycle cycle = BillingCycle.YEARLY;
            // one year from now
            final long expiresAt = System.currentTimeMillis() + 31536000000L;
            // The expiry is 31,536,000,000 ms (365 days of 86,400,000 ms) past the current clock.
            // The controller gets the operation before the repository's setPlan is called.
            controller.beginOperation(tier, cycle, expiresAt, oldPlan);
            ((TimelineRepository2)this.arg1).setPlan(tier, cycle);
            return Unit.a;
         }
         case 11: {
            EventHub hub = (AccountViewModel)this.arg0;
            ShareLinkView draft = (ShareLinkView)this.arg1;
            MembershipSyncController controller = (MembershipSyncController)this.arg2;
            MutableValueState dialogState = (MutableValueState)this.arg3;
            // The draft's link id goes to the worker launched on the view model, and the dialog
            // state is cleared right after launch, not when the worker ends.
            String accountId = draft.link.id;
            ActionSupplier onDone = new ActionSupplier(controller, 29);
            hub.launch(new CoroutineWorker(hub, accountId, onDone, null, 8));
            dialogState.setValue(null);
            return Unit.a;
         }
         case 12: {
            // Applies the server's answer for each pushed op to the local pending ops and entities.
            SyncPushResponse response = (SyncPushResponse)this.arg0;
            // Maps op ids to the ops that were sent; a result whose opId is not in the map is
            // skipped.
            LinkedHashMap opById = (LinkedHashMap)this.arg1;
            SuspendWorker worker = (SuspendWorker)this.arg2;
            EntityStore entityWriter = worker.entityWriter;
            EntityStore entityStore = worker.entityStore;
            BooleanHolder changed = (BooleanHolder)this.arg3;
            nextResult:
            for (OpResult opResult : (List<OpResult>)response.results) {
               SyncOp op = (SyncOp)opById.get(opResult.opId);
               if (op == null) {
                  continue;
               }

               String opEntityId = op.entityId;
               EntityType opEntity = op.entity;
               SyncIdStore idStore = worker.idStore;
               TimelineQueries queries = worker.queries();
               String opId = op.opId;
               Map opChanges = op.changes;
               RowMapper2 rowCallback = new RowMapper2(19);
               // A result counts only if its op is still in the pending table; if the op has
               // already been removed locally, the result changes nothing and does not set the
               // changed flag.
               if (new PendingOpQuery(queries, opId, rowCallback, '\0').executeAsOneOrNull() != null) {
                  SyncResult status = opResult.status;
                  String message = opResult.message;
                  // Ordinals 0 and 1 share the path at the bottom that clears dirty fields, and 2
                  // takes the error handling. Any other ordinal returns null from the whole call,
                  // so the remaining results are not processed.
                  int ordinal = status.ordinal();
                  if (ordinal != 0 && ordinal != 1) {
                     if (ordinal != 2) {
                        WhenErrors.noBranch();
                        return null;
                     }

                     String code = opResult.code;
                     // A rejection without a code is handled as INTERNAL, so code is non-null from
                     // here on.
                     if (code == null) {
                        code = "INTERNAL";
                     }

                     // PARENT_MISSING blocks the op only if some parent can no longer sync;
                     // otherwise it falls through to the retry and block checks below like any
                     // other code.
                     if (code.equals("PARENT_MISSING")) {
                        UpdateValues entity = entityStore.get(opEntity, opEntityId);
                        if (entity != null) {
                           Set transientReasons = BlockReasons.TRANSIENT;
                           ArrayList parents = SuspendWorker.parentRefs(opEntity, entity);
                           if (!parents.isEmpty()) {
                              int parentCount = parents.size();
                              int parentIndex = 0;
                              nextParent:
                              while (parentIndex < parentCount) {
                                 ParentRef parent = (ParentRef)parents.get(parentIndex);
                                 parentIndex++;
                                 EntityType parentType = parent.type;
                                 String parentId = parent.id;
                                 // A parent passes if it has no local row but idStore holds a
                                 // resaved id for it, if its row has pending records whose blocked
                                 // reasons are all null or in TRANSIENT, or if its row has no
                                 // pending records but has a server version; any other parent
                                 // blocks the op.
                                 EntityRow parentRow = entityStore.getRow(parentType, parentId);
                                 if (parentRow == null) {
                                    if (idStore.resolveResavedId(parentType, parentId) != null) {
                                       continue;
                                    }
                                 } else {
                                    List parentOps = worker.queries().selectDirtyFields(parentType.name(), parentId).executeAsList();
                                    if (!parentOps.isEmpty()) {
                                       if (parentOps.isEmpty()) {
                                          continue;
                                       }

                                       Iterator parentOpIterator = parentOps.iterator();
                                       String blockedReason;
                                       do {
                                          if (!parentOpIterator.hasNext()) {
                                             continue nextParent;
                                          }

                                          // Stops at the first record blocked for a reason outside
                                          // TRANSIENT; running off the end means the parent
                                          // passes.
                                          blockedReason = ((SyncRecord)parentOpIterator.next()).blockedReason;
                                       } while (blockedReason == null || transientReasons.contains(blockedReason));
                                    } else if (parentRow.serverVersion != null) {
                                       continue;
                                    }
                                 }

                                 // One failing parent is enough: the op is blocked with the
                                 // PARENT_UNSYNCABLE code and a fixed local message, and the outer
                                 // loop moves to the next result, skipping the retry check.
                                 worker.queries().markBlocked("PARENT_UNSYNCABLE", "\u6240\u5c5e\u7684\u5185\u5bb9\u65e0\u6cd5\u540c\u6b65\uff0c\u8fd9\u6761\u6539\u52a8\u4fdd\u7559\u5728\u672c\u673a", opId);
                                 continue nextResult;
                              }
                           }
                        }
                     }

                     // Retryable errors keep the op pending with the code and message; only
                     // non-retryable ones go on to the purge handling below.
                     if (opResult.retryable) {
                        worker.queries().markRetryable(code, message, opId);
                        continue;
                     }

                     // Any non-retryable code other than the two purge codes blocks the op with
                     // the server's code and message.
                     if (!code.equals("ENTITY_PURGED")) {
                        if (!code.equals("PARENT_PURGED")) {
                           worker.queries().markBlocked(code, message, opId);
                           continue;
                        }

                        // Find which reference field of the op points at the purged parent.
                        String purgedParentId = opResult.purgedParent;
                        // Walks ParentFields.NAMES and stops at the first field whose change holds
                        // a non-null JSON scalar equal to purgedParentId, or ends with fieldName
                        // null if none matches. For example, changes {phaseId: "p1"} with
                        // purgedParent "p1" pick phaseId. If purgedParentId is null, the first
                        // field without a scalar value matches, but that case is reported as a
                        // failure below unless the entity is already deleted.
                        Iterator fieldIterator = ParentFields.NAMES.iterator();
                        Object fieldName;
                        String fieldValue;
                        do {
                           if (!fieldIterator.hasNext()) {
                              fieldName = null;
                              break;
                           }

                           fieldName = fieldIterator.next();
                           FieldChange fieldChange = (FieldChange)opChanges.get((String)fieldName);
                           SerializableText changeValue;
                           if (fieldChange != null) {
                              changeValue = fieldChange.value;
                           } else {
                              changeValue = null;
                           }

                           JsonScalar scalar;
                           if (changeValue instanceof JsonScalar) {
                              scalar = (JsonScalar)changeValue;
                           } else {
                              scalar = null;
                           }

                           if (scalar != null) {
                              if (scalar instanceof JsonNullValue) {
                                 scalar = null;
                              }

                              if (scalar != null) {
                                 fieldValue = scalar.text();
                                 continue;
                              }
                           }

                           fieldValue = null;
                        } while (!Objects2.areEqual(fieldValue, purgedParentId));

                        String parentField = (String)fieldName;
                        UpdateValues entity = entityStore.get(opEntity, opEntityId);
                        // An entity that is already soft-deleted (deletedAt is set) is dropped
                        // locally instead of being repaired.
                        if (entity != null && JsonFields.getLong(entity, "deletedAt") != null) {
                           worker.dropEntity(opEntity, opEntityId);
                        } else {
                           // Without the purged id, a matching field or the local entity, the op
                           // cannot be rebased, so the failure is reported and the next result is
                           // handled.
                           if (purgedParentId == null || parentField == null || entity == null) {
                              SuspendWorker.reportFailure(worker, opResult, op);
                              continue;
                           }

                           String currentParentId = JsonFields.getString(entity, parentField);
                           // The reference is rewritten only while the entity still points at the
                           // purged parent or at nothing; if it already points elsewhere, only the
                           // repair and rebase steps below run.
                           if (currentParentId == null || currentParentId.equals(purgedParentId)) {
                              // A purged phase is detached by setting phaseId to JSON null; any
                              // other field is pointed at a replacement id of the type it
                              // references.
                              if (parentField.equals("phaseId")) {
                                 JsonNullValue nullValue = JsonNullValue.INSTANCE;
                                 Map detached;
                                 // An empty entity becomes a one-entry map; otherwise a
                                 // LinkedHashMap copy keeps the entry order with phaseId replaced,
                                 // so the map read from the store is not changed.
                                 if (entity.isEmpty()) {
                                    detached = Collections.singletonMap("phaseId", nullValue);
                                 } else {
                                    AbstractMap copy = new LinkedHashMap<>(entity);
                                    copy.put("phaseId", nullValue);
                                    detached = copy;
                                 }

                                 entityStore.put(opEntity, new UpdateValues(detached), "\0keep");
                              } else {
                                 // A field whose referenced type cannot be worked out cannot be
                                 // redirected, so the failure is reported.
                                 EntityType referencedType = SuspendWorker.referencedType(entity, parentField);
                                 if (referencedType == null) {
                                    SuspendWorker.reportFailure(worker, opResult, op);
                                    continue;
                                 }

                                 // The replacement is looked up first among idStore's resaved ids
                                 // and then through worker.resolveId; if both return null, the
                                 // failure is reported.
                                 String replacementId = idStore.resolveResavedId(referencedType, purgedParentId);
                                 if (replacementId == null) {
                                    replacementId = worker.resolveId(referencedType, purgedParentId);
                                    if (replacementId == null) {
                                       SuspendWorker.reportFailure(worker, opResult, op);
                                       continue;
                                    }
                                 }

                                 // The entity is read again and written only if the field still
                                 // holds the value read above, so a change made in between is not
                                 // overwritten.
                                 UpdateValues latest = entityStore.get(opEntity, opEntityId);
                                 if (latest != null && Objects2.areEqual(JsonFields.getString(latest, parentField), currentParentId)) {
                                    Map parentUpdate = Collections.singletonMap(parentField, JsonValues.ofString(replacementId));
                                    entityWriter.update(opEntity, opEntityId, parentUpdate, false);
                                 }
                              }
                           }

                           // On every path that gets here the entity is read again, and
                           // repairFields may return more fields to write; an empty map means no
                           // write.
                           UpdateValues refreshed = entityStore.get(opEntity, opEntityId);
                           if (refreshed != null) {
                              Map repairs = worker.repairFields(opEntity, refreshed);
                              if (!repairs.isEmpty()) {
                                 entityWriter.update(opEntity, opEntityId, repairs, false);
                              }
                           }

                           // The rebased change carries the field's value as it stands now, or
                           // JSON null if the entity or the field is gone, so a resend reflects
                           // the repair made above.
                           UpdateValues current = entityStore.get(opEntity, opEntityId);
                           SerializableText newValue;
                           if (current == null || (newValue = (SerializableText)current.get(parentField)) == null) {
                              newValue = JsonNullValue.INSTANCE;
                           }

                           FieldChange rebased = FieldChange.copy((FieldChange)MapUtil.getValue(parentField, opChanges), newValue, null, false, 14);
                           Map rebasedChanges;
                           // Same copy-then-replace step as above, so op.changes itself is left as
                           // it was.
                           if (opChanges.isEmpty()) {
                              rebasedChanges = Collections.singletonMap(parentField, rebased);
                           } else {
                              AbstractMap copy = new LinkedHashMap<>(opChanges);
                              copy.put(parentField, rebased);
                              rebasedChanges = copy;
                           }

                           TimelineQueries pendingQueries = worker.queries();
                           RowMapper2 pendingCallback = new RowMapper2(19);
                           SyncRecord pending = (SyncRecord)new PendingOpQuery(pendingQueries, opId, pendingCallback, '\0').executeAsOneOrNull();
                           // If the op is no longer pending, nothing is requeued, although the
                           // local repairs above stay in place.
                           if (pending != null) {
                              // Fold later ops on the same entity into this one and requeue it under a new id.
                              long sequence = pending.sequence;
                              LinkedHashMap merged = new LinkedHashMap<>(rebasedChanges);
                              Iterable entityOps = worker.queries().selectDirtyFields(opEntity.name(), opEntityId).executeAsList();
                              ArrayList laterOps = new ArrayList<>();
                              for (Object entityOp : entityOps) {
                                 // Only records with a higher sequence than this op are merged;
                                 // records with an equal or lower sequence keep their own rows.
                                 if (((SyncRecord)entityOp).sequence > sequence) {
                                    laterOps.add(entityOp);
                                 }
                              }

                              int laterCount = laterOps.size();
                              int laterIndex = 0;
                              while (laterIndex < laterCount) {
                                 SyncRecord laterOp = (SyncRecord)laterOps.get(laterIndex);
                                 laterIndex++;
                                 JsonFormat codec = JsonFields.json;
                                 MapSerializer serializer = ChangeSerializers.changes;
                                 // Each later record's changes are decoded from their stored JSON
                                 // and merged in the order the query returned them, so for a key
                                 // set by several records the last one merged supplies the value.
                                 for (Map.Entry entry : (Set<Map.Entry>)((Map)codec.decode(laterOp.changes, serializer)).entrySet()) {
                                    String key = (String)entry.getKey();
                                    FieldChange value = (FieldChange)entry.getValue();
                                    FieldChange earlier = (FieldChange)merged.get(key);
                                    if (earlier != null) {
                                       // A later change overrides the value but keeps the earliest
                                       // baseVersion, and keeps restore if either change had it.
                                       // For example, base A edited to B and then to C merges to
                                       // base A with value C.
                                       value = FieldChange.copy(value, null, earlier.baseVersion, value.restore || earlier.restore, 3);
                                    }

                                    merged.put(key, value);
                                 }

                                 // Each merged record is deleted, so its changes are sent only
                                 // once, inside the requeued op.
                                 worker.queries().deleteDirtyField(laterOp.opId);
                              }

                              TimelineQueries host = worker.queries();
                              // The op gets a new id formatted from the current time and is
                              // matched by its old id. It is reset to unsent, unblocked and zero
                              // attempts, and the merged changes are stored as JSON.
                              String newOpId = StateFactory.formatTimestamp(System.currentTimeMillis());
                              String encodedChanges = JsonFields.json.encode(ChangeSerializers.changes, merged);
                              Driver driver = host.driver;
                              Integer identifier = -256740905;
                              ReasonBinder binder = new ReasonBinder(2, newOpId, encodedChanges, opId);
                              ((CachedDatabase) driver).prepare(identifier, "UPDATE pending_op SET op_id = ?, changes = ?, sent = 0, blocked_reason = NULL, blocked_message = NULL, attempts = 0 WHERE op_id = ?", binder);
                              // The change notice uses the same identifier as the statement just
                              // prepared.
                              host.notifyChanged(-256740905, new RowMapper2(24));
                           }
                        }
                     } else {
                        // ENTITY_PURGED removes the op; the local entity is also dropped when it
                        // is soft-deleted or when worker.resolveId returns null for it.
                        worker.queries().deleteDirtyField(opId);
                        UpdateValues entity = entityStore.get(opEntity, opEntityId);
                        if (entity != null && (JsonFields.getLong(entity, "deletedAt") != null || worker.resolveId(opEntity, opEntityId) == null)) {
                           worker.dropEntity(opEntity, opEntityId);
                        }
                     }
                  } else {
                     // On success a dirty marker is removed only if it was edited no later than
                     // this change, so an edit made after the op was built stays dirty. For
                     // example, a change with editedAt 100 removes a marker at 100 but keeps one
                     // at 120.
                     for (Map.Entry entry : (Set<Map.Entry>)opChanges.entrySet()) {
                        String key = (String)entry.getKey();
                        FieldChange value = (FieldChange)entry.getValue();
                        TimelineQueries host = worker.queries();
                        String typeName = opEntity.name();
                        long editedAt = value.editedAt;
                        Driver driver = host.driver;
                        Integer identifier = -1385602887;
                        DirtyFieldBinder binder = new DirtyFieldBinder(typeName, opEntityId, key, editedAt, 4);
                        ((CachedDatabase) driver).prepare(identifier, "DELETE FROM dirty_field WHERE type = ? AND id = ? AND field = ? AND edited_at <= ?", binder);
                        host.notifyChanged(-1385602887, new RowMapper2(23));
                     }

                     // Only after the field markers are handled is the op row itself deleted.
                     worker.queries().deleteDirtyField(opId);
                     UpdateValues serverEntity = opResult.row;
                     // A full row from the server goes through the applier; without one, only the
                     // local serverVersion is advanced.
                     if (serverEntity != null) {
                        worker.applier.apply(opEntity, serverEntity, opEntityId);
                     } else {
                        UpdateValues entity = entityStore.get(opEntity, opEntityId);
                        Long serverVersion = opResult.serverVersion;
                        if (entity != null && serverVersion != null) {
                           Long localVersion = JsonFields.getLong(entity, "serverVersion");
                           // A missing local version counts as 0, and the version only moves
                           // forward: local 5 with server 7 stores 7, while local 7 with server 5
                           // writes nothing.
                           if ((localVersion != null ? localVersion.longValue() : 0L) < serverVersion) {
                              JsonScalar versionValue = JsonValues.ofNumber(serverVersion);
                              Map updated;
                              if (entity.isEmpty()) {
                                 updated = Collections.singletonMap("serverVersion", versionValue);
                              } else {
                                 AbstractMap copy = new LinkedHashMap<>(entity);
                                 copy.put("serverVersion", versionValue);
                                 updated = copy;
                              }

                              entityStore.put(opEntity, new UpdateValues(updated), "\0keep");
                           }
                        }
                     }
                  }

                  // Reached by the success path, by ENTITY_PURGED, and by PARENT_PURGED handling
                  // that runs to its end; blocked, retryable and reported results skip it through
                  // continue.
                  changed.value = true;
               }
            }

            return Unit.a;
         }
         case 13: {
            // Deletes the item together with everything that belongs to it.
            LocalStore repository = (LocalStore)this.arg0;
            EntityType type = (EntityType)this.arg1;
            ListItem item = (ListItem)this.arg2;
            ArrayList mediaIdsToCleanup = (ArrayList)this.arg3;
            String itemId = item.id;
            // Ordinal 0 gathers the item's phases, moments, media and reminders, plus each
            // moment's media, reminders and versions. Ordinal 2 gathers the item's own media,
            // reminders and versions. Any other ordinal deletes only the item itself.
            int ordinal = type.ordinal();
            Iterable refs;
            if (ordinal != 0) {
               refs = ordinal != 2 ? EmptyList.INSTANCE
                     : CollectionUtils.concat(CollectionUtils.concat(LocalStore.findEntityRefs(repository, EntityType.MEDIA, itemId), LocalStore.findEntityRefs(repository, EntityType.REMINDER, itemId)),
                     LocalStore.findEntityRefs(repository, EntityType.MOMENT_VERSION, itemId));
            } else {
               // Moment ids are kept as plain strings because they are used twice: to build moment
               // refs and to look up each moment's children.
               Iterable momentRows = repository.queries().selectByType("MOMENT", itemId).executeAsList();
               ArrayList momentIds = new ArrayList<>(CollectionUtils.sizeOrDefault(momentRows, 10));
               for (EntityRow row : (Iterable<EntityRow>)momentRows) {
                  momentIds.add(row.id);
               }

               Iterable phaseRows = repository.queries().selectByType("PHASE", itemId).executeAsList();
               ArrayList phaseRefs = new ArrayList<>(CollectionUtils.sizeOrDefault(phaseRows, 10));
               for (EntityRow row : (Iterable<EntityRow>)phaseRows) {
                  phaseRefs.add(new FieldPair(EntityType.PHASE, row.id));
               }

               ArrayList momentRefs = new ArrayList<>(CollectionUtils.sizeOrDefault(momentIds, 10));
               int momentCount = momentIds.size();
               int momentIndex = 0;
               while (momentIndex < momentCount) {
                  String momentId = (String)momentIds.get(momentIndex);
                  momentIndex++;
                  momentRefs.add(new FieldPair(EntityType.MOMENT, momentId));
               }

               ArrayList ownRefs = CollectionUtils.concat(phaseRefs, momentRefs);
               ArrayList childRefs = new ArrayList<>();
               int childCount = momentIds.size();
               int childIndex = 0;
               while (childIndex < childCount) {
                  String momentId = (String)momentIds.get(childIndex);
                  childIndex++;
                  kotlin.collections.CollectionsKt.addAll(childRefs,
                        CollectionUtils.concat(CollectionUtils.concat(LocalStore.findEntityRefs(repository, EntityType.MEDIA, momentId), LocalStore.findEntityRefs(repository, EntityType.REMINDER, momentId)),
                        LocalStore.findEntityRefs(repository, EntityType.MOMENT_VERSION, momentId)));
               }

               ArrayList allRefs = CollectionUtils.concat(ownRefs, childRefs);
               Iterable mediaRows = repository.queries().selectByType("MEDIA", itemId).executeAsList();
               ArrayList mediaRefs = new ArrayList<>(CollectionUtils.sizeOrDefault(mediaRows, 10));
               for (EntityRow row : (Iterable<EntityRow>)mediaRows) {
                  mediaRefs.add(new FieldPair(EntityType.MEDIA, row.id));
               }

               refs = CollectionUtils.concat(CollectionUtils.concat(allRefs, mediaRefs), LocalStore.findEntityRefs(repository, EntityType.REMINDER, itemId));
            }

            // Refs are passed through a set, so an entity reached along two paths is deleted only
            // once; the item's own ref is then added to the targets.
            List distinctRefs = CollectionUtils.toList(CollectionUtils.toSet(refs));
            String ownId = item.id;
            ArrayList targets = CollectionUtils.appendItem(distinctRefs, new FieldPair(type, ownId));
            int targetCount = targets.size();
            int targetIndex = 0;
            while (targetIndex < targetCount) {
               FieldPair ref = (FieldPair)targets.get(targetIndex);
               targetIndex++;
               EntityType refType = (EntityType)ref.f;
               String refId = (String)ref.g;
               // For each target the row, its settings and all of its pending records are deleted.
               // A MEDIA target also has its files removed, and its id is added to the list passed
               // in arg3.
               repository.queries().deleteByType(refType.name(), refId);
               repository.queries().deleteSettings(refType.name(), refId);
               for (SyncRecord record : (List<SyncRecord>)repository.queries().selectDirtyFields(refType.name(), refId).executeAsList()) {
                  repository.queries().deleteDirtyField(record.opId);
               }

               if (refType == EntityType.MEDIA) {
                  TimelineUtils.deleteTimelineFiles(repository, refId);
                  mediaIdsToCleanup.add(refId);
               }
            }

            return Unit.a;
         }
         case 14: {
            MembershipSyncController controller = (MembershipSyncController)this.arg0;
            EventHub viewModel = (UserSettingsViewModel)this.arg1;
            Timeline timeline = (Timeline)this.arg2;
            ((MutableValueState)this.arg3).setValue(Boolean.FALSE);
            viewModel.launch(new CoroutineWorker(viewModel, null, null, 4));
            controller.operationQueue.popBackStack();
            controller.showCancelDialog(StringConcat.concat("已删除《", timeline.title, "》"), 5000L, new DispatchJob(viewModel, null, 3));
            return Unit.a;
         }
         default: {
            TimelineCategory category = (TimelineCategory)this.arg0;
            MutableValueState categoryState = (MutableValueState)this.arg1;
            BooleanState modeLocked = (MutableValueState)this.arg2;
            MutableValueState countModeState = (MutableValueState)this.arg3;
            // The category is always stored; the count mode is derived from it only when
            // modeLocked holds false.
            categoryState.setValue(category);
            if (!(Boolean)modeLocked.getValue()) {
               int ordinal = category.ordinal();
               // Ordinal 3 maps to DAY_COUNT, 4 to AGE, and every other ordinal to NONE.
               countModeState.setValue(ordinal != 3 ? ordinal != 4 ? CountMode.NONE : CountMode.AGE : CountMode.DAY_COUNT);
            }

            return Unit.a;
         }
      }
   }
}
