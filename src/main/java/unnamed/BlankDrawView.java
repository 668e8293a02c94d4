/*
 * A view whose dispatchDraw and dispatchGetDisplayList overrides do nothing, so it draws no
 * children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankDrawView extends BaseView {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public BlankDrawView(Context context) {
        super(context);
    }
}
