// Stands in for a size source's pre-draw listener on the view tree.
package unnamed;

public interface PreDrawSizeListener extends android.view.ViewTreeObserver.OnPreDrawListener {
}
