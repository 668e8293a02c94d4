// Stands in for Compose UI's empty default content lambda of a dialog window (composes nothing).
package unnamed;

public final class DefaultContent {
    public static final Invokable2 EMPTY = (composer, changed) -> kotlin.Unit.INSTANCE;

    private DefaultContent() {
    }
}
