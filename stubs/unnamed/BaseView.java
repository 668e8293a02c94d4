// Stands in for Compose UI's DrawChildContainer: the view group that holds view-backed layers and lays nothing out itself.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class BaseView extends ViewGroup implements LayerContainer {
    public BaseView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
