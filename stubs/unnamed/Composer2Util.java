// Stands in for Material 3's LocalContentColor.current: the colour content draws in here.
package unnamed;

public final class Composer2Util {
    private Composer2Util() {
    }

    public static long contentColor(UiComposer composer) {
        return ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).value;
    }
}
