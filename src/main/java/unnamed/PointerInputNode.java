/*
 * Modifier node that turns pointer events into resumed coroutines. awaitInputBlock registers a
 * handler holding a suspended continuation. onPointerEvent records the event, launches the input
 * job on first use and hands the event to dispatchEvent, which resumes each handler waiting on
 * that pass. If the last kept event still had a pressed pointer when onPointerInputChange runs, a
 * synthetic release is sent through all three passes. Cancelling, detaching or resetting the node
 * cancels the job, so the next event launches a fresh one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends ModifierNode2 implements MarkerInterface, Density, SuspendingPointerInputNode {

   public TouchEventState pendingChanges;
   public FlushJobHandle pointerJob;
   public Object key1;
   public Object key2;
   public PointerInputEventHandler pointerInputHandler;
   public TouchEventState currentChanges;
   public final Listeners handlers;
   public final Listeners handlersLock;
   public final Listeners pendingHandlers;
   public long updateTime;

   public PointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
      this.key1 = key1;
      this.key2 = key2;
      this.pointerInputHandler = pointerInputHandler;
      this.currentChanges = PointerInputUtils.defaultInput;
      this.handlers = new Listeners(new CoroutineScopeHolder[16]);
      // handlersLock is the same object as handlers, so every block that synchronizes on it also
      // guards the handlers list.
      this.handlersLock = this.handlers;
      this.pendingHandlers = new Listeners(new CoroutineScopeHolder[16]);
      this.updateTime = 0L;
   }

   @Override
   public final void onCancel() {
      this.cancelPointerJob();
   }

   @Override
   public final void onDetach() {
      this.cancelPointerJob();
   }

   @Override
   public final void onPointerEvent(TouchEventState changes, Dispatchers2 pass, long timeMillis) {
      this.updateTime = timeMillis;
      // Only the Initial pass replaces currentChanges; later passes of the same event leave it as
      // the Initial pass set it.
      if(pass == Dispatchers2.Initial) {
         this.currentChanges = changes;
      }

      // The job is launched once and reused until cancelPointerJob clears the field.
      if(this.pointerJob == null) {
         kotlinx.coroutines.CoroutineScope scope = this.getCoroutineScope();
         PointerInputLaunch machine = new PointerInputLaunch(this);
         this.pointerJob = CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, machine, 1);
      }

      this.dispatchEvent(changes, pass);
      List pointers = changes.pointers;
      int count = pointers.size();
      int index = 0;

      // Keep the event only while some pointer is still down
      while(true) {
         if(index >= count) {
            changes = null;
            break;
         }

         if(!ErrorLogger.isChangedToUp((Sample)pointers.get(index))) {
            break;
         }

         ++index;
      }

      // pendingChanges ends up null when every pointer changed to up, and also for an event with
      // no pointers.
      this.pendingChanges = changes;
   }

   public final void dispatchEvent(TouchEventState event, Dispatchers2 pass) {
      // Handlers are copied into pendingHandlers under the lock. Handlers added while others are
      // resumed therefore wait for the next dispatch, and resumption runs without holding the
      // lock.
      synchronized(this.handlersLock) {
         Listeners pending = this.pendingHandlers;
         Listeners handlers = this.handlers;
         pending.addAll(pending.size, handlers);
      }

      try {
         int ordinal = pass.ordinal();
         if(ordinal != 0) {
            if(ordinal == 1) {
               // This pass visits the handlers in reverse order
               Listeners pending = this.pendingHandlers;
               int index = pending.size - 1;
               Object[] content = pending.content;
               if(index < content.length) {
                  for(; index >= 0; --index) {
                     CoroutineScopeHolder handler = (CoroutineScopeHolder)content[index];
                     // Only handlers waiting on this pass are resumed. Clearing continuation
                     // before resuming means each await is resumed at most once.
                     if(pass == handler.awaitPass) {
                        PendingContinuation continuation = handler.continuation;
                        if(continuation != null) {
                           handler.continuation = null;
                           continuation.resumeWith(event);
                        }
                     }
                  }
               }

               return;
            }

            if(ordinal != 2) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
         }

         Listeners pending = this.pendingHandlers;
         Object[] content = pending.content;
         int size = pending.size;

         for(int index = 0; index < size; ++index) {
            CoroutineScopeHolder handler = (CoroutineScopeHolder)content[index];
            if(pass == handler.awaitPass) {
               PendingContinuation continuation = handler.continuation;
               if(continuation != null) {
                  handler.continuation = null;
                  continuation.resumeWith(event);
               }
            }
         }
      } finally {
         // Clearing in finally leaves pendingHandlers empty even when a resumed continuation
         // throws.
         this.pendingHandlers.clear();
      }
   }

   @Override
   public final void onPointerInputChange() {
      TouchEventState last = this.pendingChanges;
      if(last != null) {
         List changes = last.pointers;
         int count = changes.size();
         int copyIndex = 0;

         for(int index = 0; index < count; ++index) {
            // Nothing is replayed when no pointer in the last kept event is pressed.
            if(((Sample)changes.get(index)).pressed) {
               // Synthesize an event in which every pointer is released
               ArrayList released = new ArrayList(changes.size());
               for(int total = changes.size(); copyIndex < total; ++copyIndex) {
                  Sample sample = (Sample)changes.get(copyIndex);
                  released.add(new Sample(sample.id, sample.uptimeMillis, sample.position, false, sample.pressure, sample.uptimeMillis, sample.position, sample.pressed, sample.pressed, sample.type, 0L, 1.0F, 0L));
               }

               TouchEventState cancelEvent = new TouchEventState(released, null);
               this.currentChanges = cancelEvent;
               this.dispatchEvent(cancelEvent, Dispatchers2.Initial);
               this.dispatchEvent(cancelEvent, Dispatchers2.Main);
               this.dispatchEvent(cancelEvent, Dispatchers2.Final);
               // Clearing pendingChanges stops a second call from replaying the same release.
               this.pendingChanges = null;
               return;
            }
         }
      }

   }

   @Override
   public final void onReset() {
      this.cancelPointerJob();
   }

   public final void cancelPointerJob() {
      FlushJobHandle job = this.pointerJob;
      if(job != null) {
         job.cancel(new PointerResetException());
         // Clearing the field lets the next onPointerEvent launch a new job.
         this.pointerJob = null;
      }

   }

   public final Object awaitInputBlock(TwoArgFunction block, Continuation completion) {
      // Cancellable continuation built over the caller's intercepted completion; getResult returns
      // its outcome.
      PendingContinuation continuation = new PendingContinuation(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
      continuation.initCancellability();
      CoroutineScopeHolder handler = new CoroutineScopeHolder(this, continuation);
      synchronized(this.handlersLock) {
         this.handlers.add(handler);
         // The block is started with the handler as both its receiver and its completion, and the
         // handler is registered and started while the lock is held.
         new ResumeOnceContinuation(Continuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2<Object, Object, Object>) block::g, handler, handler)))).resumeWith(Unit.INSTANCE);
      }

      // On cancellation, DispatchCallback receives this handler.
      continuation.invokeOnCancellation(new DispatchCallback(4, handler));
      return continuation.getResult();
   }

   @Override
   public final float getFontScale() {
      // Font scale and density are read from the layout node that NodeUtils.requireLayoutNode
      // returns for this node.
      return NodeUtils.requireLayoutNode(this).density.getFontScale();
   }

   @Override
   public final float getDensity() {
      return NodeUtils.requireLayoutNode(this).density.getDensity();
   }
}
