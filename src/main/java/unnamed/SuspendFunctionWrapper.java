/*
 * Three-argument suspend function with three variants chosen by type, each combining its inputs
 * into one UI state. invoke builds a fresh instance per call, stores the arguments in items, first
 * and second in an order that depends on the variant, and runs invokeSuspend at once with Unit. No
 * variant suspends, so that call returns the state directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public final class SuspendFunctionWrapper extends SuspendLambda2 implements SuspendFunction {
   public final int type;
   /**
    * Holds the list argument in every variant: the previous summaries, the phases, or the list
    * passed to ShareLinkState2.
    */
   public List items;
   public Object first;
   public Object second;

   public SuspendFunctionWrapper(int arity, Continuation completion, int type) {
      super(arity, completion);
      this.type = type;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.type) {
         case 0: {
            ExportState state = (ExportState)this.first;
            Iterable previous = this.items;
            Iterable current = (List)this.second;
            ErrorLogger.throwOnFailure(result);
            ArrayList previousIds = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(previous, 10));
            for (TimelineSummary wrapper : (Iterable<TimelineSummary>)previous) {
               previousIds.add(wrapper.timeline.id);
            }
            ArrayList currentIds = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(current, 10));
            for (TimelineSummary wrapper : (Iterable<TimelineSummary>)current) {
               currentIds.add(wrapper.timeline.id);
            }
            // Ids from both lists go into one set, and its size is the count; ids a,b before and
            // b,c now give 3, since b is counted once.
            int size = CollectionJoiner.toSet(CollectionJoiner.plus(previousIds, currentIds)).size();
            return new ExportPanelState(state, size);
         }
         case 1: {
            MomentItem item = (MomentItem)this.first;
            Timeline timeline = (Timeline)this.second;
            List phases = this.items;
            ErrorLogger.throwOnFailure(result);
            Moment moment;
            String phaseId;
            // A null item or moment leaves phaseId null, and it is passed to findPhase as is.
            if (item != null && (moment = item.moment) != null) {
               phaseId = moment.phaseId;
            } else {
               phaseId = null;
            }
            Phase phase = ComposeUtils3.findPhase(phaseId, phases);
            return new MomentDetailUiState(item, timeline, phase);
         }
         default: {
            List list = this.items;
            SyncStatus status = (SyncStatus)this.first;
            SortOrder order = (SortOrder)this.second;
            ErrorLogger.throwOnFailure(result);
            // Only the online flag of the sync status reaches the state.
            boolean online = status.online;
            return new ShareLinkState2(list, online, order);
         }
      }
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2, Object completion) {
      Unit unit = Unit.INSTANCE;
      SuspendFunctionWrapper lambda;
      switch (this.type) {
         // Variant 0 takes the export state, then the previous list, then the current list.
         // Variant 1 takes item, timeline and phases, and the default takes list, sync status and
         // sort order.
         case 0:
            lambda = new SuspendFunctionWrapper(4, (Continuation)completion, 0);
            lambda.first = arg0;
            lambda.items = (List)arg1;
            lambda.second = arg2;
            return lambda.invokeSuspend(unit);
         case 1:
            lambda = new SuspendFunctionWrapper(4, (Continuation)completion, 1);
            lambda.first = arg0;
            lambda.second = arg1;
            lambda.items = (List)arg2;
            return lambda.invokeSuspend(unit);
         default:
            lambda = new SuspendFunctionWrapper(4, (Continuation)completion, 2);
            lambda.items = (List)arg0;
            lambda.first = arg1;
            lambda.second = arg2;
            return lambda.invokeSuspend(unit);
      }
   }

}
