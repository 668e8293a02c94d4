// Stands in for androidx.core ViewCompat.setWindowInsetsAnimationCallback over the platform's WindowInsetsAnimation (API 30+).
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.ArrayList;
import java.util.List;

public final class InsetsAnimationCompat {
    private InsetsAnimationCompat() {
    }

    public static void setCallback(View view, InsetsBase callback) {
        if (callback == null) {
            view.setWindowInsetsAnimationCallback(null);
            return;
        }
        // Each callback wraps the platform animation in a new InsetsAnimation, so one animation
        // gives a different object in onPrepare, onStart, onProgress and onEnd. androidx instead
        // keeps one wrapper per animation in a map.
        view.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(callback.dispatchMode) {
            @Override
            public void onPrepare(WindowInsetsAnimation animation) {
                callback.onPrepare(new InsetsAnimation(animation));
            }

            @Override
            public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
                EventCarrier result = callback.onProgress(new InsetsAnimation(animation),
                        new EventCarrier(20, RectSource.from(bounds.getLowerBound()), RectSource.from(bounds.getUpperBound())));
                return new WindowInsetsAnimation.Bounds(toPlatform((RectSource) result.first), toPlatform((RectSource) result.second));
            }

            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                List<InsetsAnimation> animations = new ArrayList<>();
                for (WindowInsetsAnimation animation : running) {
                    animations.add(new InsetsAnimation(animation));
                }
                return callback.onApplyInsets(InsetsCompat.toCompat(insets, view), animations).insets;
            }

            @Override
            public void onEnd(WindowInsetsAnimation animation) {
                callback.onEnd(new InsetsAnimation(animation));
            }
        });
    }

    private static Insets toPlatform(RectSource insets) {
        return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
