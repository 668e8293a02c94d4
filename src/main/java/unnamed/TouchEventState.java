/*
 * Snapshot of a pointer batch. When there is a backing MotionEvent, it reads classification,
 * button state and meta state from it. It maps the masked action to an action code, with
 * two-finger swipe and pinch adjustments on API 34 and later. Without an event, the code comes
 * from the pointer changes and the other fields default to 0.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventState {
    public final List pointers;
      public final PointerBatch eventHolder;
      /**
       * Not final, unlike the other fields, so it can be reassigned after construction.
       */
      public int actionCode;
      public final int buttonState;
      public final int classification;
      public final int metaState;

      public TouchEventState(List list, PointerBatch multiTaskHelper) {
            this.pointers = list;
            this.eventHolder = multiTaskHelper;
            int sdkInt = Build.VERSION.SDK_INT;
            MotionEvent classificationEvent;
            // getClassification exists from API 29, so older releases and batches without an event
            // store 0.
            this.classification = sdkInt >= 29 && (classificationEvent = peekEvent()) != null ? classificationEvent.getClassification() : 0;
            MotionEvent motionEventPeekEvent = peekEvent();
            this.buttonState = motionEventPeekEvent != null ? motionEventPeekEvent.getButtonState() : 0;
            MotionEvent motionEventPeekEvent2 = peekEvent();
            this.metaState = motionEventPeekEvent2 != null ? motionEventPeekEvent2.getMetaState() : 0;
            MotionEvent motionEvent = peekEvent();
            // The code starts at 1, which is what a down pointer leaves in place when it stops the
            // loop.
            int index = 0;
            int i = 1;
            if (motionEvent == null) {
                  // Without a platform event the action is derived from the pointer changes.
                  List<Sample> list2 = this.pointers;
                  int size = list2.size();
                  while (true) {
                        if (index >= size) {
                              // No pointer went up or down, so the batch gets the move code 3.
                              i = 3;
                              break;
                        } else {
                              Sample sample = list2.get(index);
                              // The first pointer that changed up or down decides. Up gives 2, and
                              // down stops the loop leaving 1, so pointers [moved, down, up] give
                              // 1.
                              if (ErrorLogger.changedToUp(sample)) {
                                    i = 2;
                                    break;
                              } else {
                                    if (ErrorLogger.changedToDown(sample)) {
                                          break;
                                    }
                                    index++;
                              }
                        }
                  }
            } else {
                  // Classification 3 is a two-finger swipe, 5 is a pinch.
                  boolean twoFingerSwipe = sdkInt >= 34 && motionEvent.getClassification() == 3;
                  boolean pinch = sdkInt >= 34 && motionEvent.getClassification() == 5;
                  switch (motionEvent.getActionMasked()) {
                        // ACTION_DOWN gives 1, or 10 during a two-finger swipe.
                        case 0:
                              i = twoFingerSwipe ? 10 : 1;
                              break;
                        // ACTION_UP gives 2, or 12 during a two-finger swipe.
                        case 1:
                              i = twoFingerSwipe ? 12 : 2;
                              break;
                        case 2:
                        // ACTION_MOVE and ACTION_HOVER_MOVE share codes: 11 for a swipe, 8 for a
                        // pinch and 3 otherwise.
                        case 7:
                              if (twoFingerSwipe) {
                                    i = 11;
                              } else if (pinch) {
                                    i = 8;
                              } else {
                                    i = 3;
                              }
                              break;
                        // ACTION_POINTER_DOWN is treated like a down: 10 for a swipe, 7 for a
                        // pinch and 1 otherwise.
                        case 5:
                              if (twoFingerSwipe) {
                                    i = 10;
                              } else if (pinch) {
                                    i = 7;
                              } else {
                                    i = 1;
                              }
                              break;
                        // ACTION_POINTER_UP is treated like an up: 12 for a swipe, 9 for a pinch
                        // and 2 otherwise.
                        case 6:
                              if (twoFingerSwipe) {
                                    i = 12;
                              } else if (pinch) {
                                    i = 9;
                              } else {
                                    i = 2;
                              }
                              break;
                        // ACTION_SCROLL gives 6, ACTION_HOVER_ENTER gives 4 and ACTION_HOVER_EXIT
                        // gives 5, with no classification adjustment.
                        case 8:
                              i = 6;
                              break;
                        case 9:
                              i = 4;
                              break;
                        case 10:
                              i = 5;
                              break;
                        // Any other action, including ACTION_CANCEL, gives 0.
                        default:
                              i = 0;
                              break;
                  }
            }
            this.actionCode = i;
      }

      /**
       * The event is the second element of the holder's carrier pair, and there is none without a
       * holder.
       */
      public final MotionEvent peekEvent() {
            PointerBatch multiTaskHelper = this.eventHolder;
            if (multiTaskHelper != null) {
                  return (MotionEvent) multiTaskHelper.carrier.second;
            }
            return null;
      }
}
