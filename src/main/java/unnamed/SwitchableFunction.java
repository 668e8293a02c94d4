/*
 * Function with three captured arguments whose variant chooses the behaviour. Variant 0 handles a
 * back key press. Variant 1 tests traversed drop targets. Any other variant removes a pre-draw
 * listener.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SwitchableFunction implements SuspendFunction1 {
   public final int variant;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public SwitchableFunction(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (variant) {
         case 0: {
            // Back key: collapse the expanded state first, else run the newest matching back handler,
            // else fall back to navigating back.
            KeyEvent event = ((KeyEventHolder) arg).event;
            ExpandableState state = (ExpandableState) firstArg;
            int type = KeyEvents.getType(event);
            boolean handled = false;
            // Only events whose type is 2 and whose key maps to BACK are handled. Every other
            // event returns false.
            if (type == 2 && KeyCodes.same(KeyCodeMapper.fromNative(event.getKeyCode()), KeyCodes.BACK)) {
               if ((Boolean) state.expanded.getValue()) {
                  state.setExpanded(false);
               } else {
                  BackHandlerRegistry registry = (BackHandlerRegistry) secondArg;
                  BackNavigator navigator = (BackNavigator) thirdArg;
                  BackHandlerConfig defaultConfig = BackHandlerDefaults.DEFAULT;
                  if (registry != null) {
                     ArrayList handlers = registry.handlers;
                     // The iterator starts past the last entry, so the search runs newest first.
                     // It stops at the first entry whose key is null or equals the host's current
                     // key. If none matches, candidate is null.
                     ListIterator iterator = handlers.listIterator(handlers.size());
                     Object candidate;
                     Object key;
                     do {
                        if (!iterator.hasPrevious()) {
                           candidate = null;
                           break;
                        }
                        candidate = iterator.previous();
                        key = ((BackHandlerEntry) candidate).key;
                     } while (key != null && !key.equals(registry.host.current.getKey()));
                     BackHandlerEntry entry = (BackHandlerEntry) candidate;
                     if (entry != null) {
                        entry.callback.handleBack();
                     } else {
                        navigator.navigateBack();
                     }
                  } else {
                     navigator.navigateBack();
                  }
               }
               // Returned true even when the fallback navigateBack ran, so the event is consumed
               // in all three paths.
               handled = true;
            }
            return handled;
         }
         case 1: {
            TraversableNode node = (TraversableNode) arg;
            DropTargetNode target = (DropTargetNode) node;
            TraversalAction action;
            // A node counts only if the drag manager lists it as active and it contains the
            // event's root position.
            if (((DropManager) ((ComposeHostView) NodeUtils.requireOwner((DropTargetNode) secondArg)).getDragAndDropManager_2()).activeNodes.contains(target)
                  && NodeUtils.containsPosition(target, DragEvents.positionInRoot((DropEvent) thirdArg))) {
               ((RegexPattern) firstArg).pattern = node;
               action = TraversalAction.CancelTraversal;
            } else {
               action = TraversalAction.ContinueTraversal;
            }
            return action;
         }
         default: {
            Throwable cause = (Throwable) arg;
            ViewSizeSource source = (ViewSizeSource) firstArg;
            ViewTreeObserver observer = (ViewTreeObserver) secondArg;
            PreDrawSizeListener listener = (PreDrawSizeListener) thirdArg;
            // Listeners go on a live observer. Android throws IllegalStateException on a dead one,
            // so in that case the view's current observer is used.
            if (observer.isAlive()) {
               observer.removeOnPreDrawListener(listener);
            } else {
               source.view.getViewTreeObserver().removeOnPreDrawListener(listener);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
