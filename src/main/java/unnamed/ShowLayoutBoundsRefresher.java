/*
 * Runs the refresh as a Runnable, holding the lock on CoordinateMapper.VIEWS for the whole walk
 * over its backing array.
 */
package unnamed;

import android.os.Build;

/**
 * Mode 0 refreshes the <code>showLayoutBounds</code> flag of all tracked views; other modes
 * delegate to {@link LayoutBoundsHelper}.
 */
public final class ShowLayoutBoundsRefresher implements Runnable {

  public final int mode;

  public ShowLayoutBoundsRefresher(final int mode) {
    this.mode = mode;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0 -> {
        synchronized (CoordinateMapper.VIEWS) {
          // Below API 30 the flag is set here from ContextMerger.debugShowLayoutBounds, and
          // PostAction kind 2 is posted only to views whose value flipped.
          if (Build.VERSION.SDK_INT < 30) {
            int index = 0;
            // size and content are read once, before the loop starts.
            int count = CoordinateMapper.VIEWS.size;
            Object[] items = CoordinateMapper.VIEWS.content;
            while (index < count) {
              CoordinateMapper view = (CoordinateMapper) items[index];

              boolean oldValue = view.getShowLayoutBounds();
              view.setShowLayoutBounds(ContextMerger.debugShowLayoutBounds());
              if (oldValue != view.getShowLayoutBounds()) {
                view.post(new PostAction(view, 2));
              }

              index++;
            }
          } else {
            // From API 30 on, every tracked view gets PostAction kind 3 with no comparison.
            int index = 0;
            int count = CoordinateMapper.VIEWS.size;
            Object[] items = CoordinateMapper.VIEWS.content;
            while (index < count) {
              CoordinateMapper view = (CoordinateMapper) items[index];
              view.post(new PostAction(view, 3));
              index++;
            }
          }
        }
      }
      default -> {
        LayoutBoundsHelper.refresh();
      }
    }
  }
}
