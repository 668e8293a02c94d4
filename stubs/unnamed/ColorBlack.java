// Stand-in for Compose graphics' EmptyCanvas, the canvas a draw scope holds until a real one is set.
package unnamed;

import java.lang.reflect.Proxy;

public final class ColorBlack {
    // Drawing before a canvas is set is an error, so every call on it fails.
    public static final Canvas2 defaultCanvas = (Canvas2) Proxy.newProxyInstance(Canvas2.class.getClassLoader(), new Class[]{Canvas2.class}, (proxy, method, args) -> {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "EmptyCanvas";
        }
        throw new UnsupportedOperationException("no canvas is set for drawing");
    });

    private ColorBlack() {
    }
}
