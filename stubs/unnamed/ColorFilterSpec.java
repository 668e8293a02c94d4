// Stand-in for Compose graphics' ColorFilter, over android.graphics.ColorFilter.
package unnamed;

public class ColorFilterSpec {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilterSpec(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
