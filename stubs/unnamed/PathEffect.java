// Stand-in for Compose graphics' PathEffect, over android.graphics.PathEffect.
package unnamed;

public class PathEffect {
    public final android.graphics.PathEffect nativePathEffect;

    public PathEffect(android.graphics.PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}
