// Stands in for the key-hash update of a new layout node under the name SharedHelpers; Updater holds it.
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void updateKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same) {
        Updater.updateKeyHash(hash, composer, setter, same);
    }

    /** first label, first value, second label, second value: ("index: ", 3, ", size: ", 2) reads "index: 3, size: 2". */
    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
