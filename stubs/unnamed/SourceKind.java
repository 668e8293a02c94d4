// Stands in for the Compose text field's selection teardown under the app's name; the stand-in runtime shows no selection toolbar or handles, so there is nothing to flush.
package unnamed;

public final class SourceKind {
    private SourceKind() {
    }

    public static void flushIfEnabled(TimelinesScreenState state) {
    }
}
