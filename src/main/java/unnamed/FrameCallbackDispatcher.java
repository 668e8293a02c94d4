/*
 * Drives a ChoreographerDispatcher's queued work from two entry points. As a frame callback, it
 * drains the queue and runs the callbacks gathered for this frame. As a Runnable, it drains the
 * queue and cancels the frame request when no callbacks wait. Both read and change the owner's
 * frameScheduled flag and callback lists under its lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {

    public FrameCallbackDispatcher(ChoreographerDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void doFrame(long frameNanos) {
        // The frame already drains the queue, so the pending Runnable post is removed.
        this.owner.handler.removeCallbacks(this);
        this.owner.drainQueue();
        ChoreographerDispatcher dispatcher = this.owner;
        ArrayList callbacks;
        int index;
        synchronized (dispatcher.lock) {
            // When run has already cancelled the frame, nothing remains to run.
            if (!dispatcher.frameScheduled) {
                return;
            }

            index = 0;
            dispatcher.frameScheduled = false;
            // swap the buffers so callbacks posted while running go to the next frame
            callbacks = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.postedCallbacks;
            dispatcher.postedCallbacks = callbacks;
        }

        int size = callbacks.size();
        for (; index < size; ++index) {
            ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameNanos);
        }

        // The list just run is now the owner's postedCallbacks, so it is emptied before reuse.
        callbacks.clear();
    }

    @Override
    public void run() {
        this.owner.drainQueue();
        ChoreographerDispatcher dispatcher = this.owner;
        synchronized (dispatcher.lock) {
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }

    public final ChoreographerDispatcher owner;
}
