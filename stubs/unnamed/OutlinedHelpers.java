// Stands in for two outlined helpers under one short name: h joins three parts into a string, p writes a new node's key hash.
package unnamed;

public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static String h(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The key hash write a layout node gets: set when the node is new or the hash changed. */
    public static void p(int hash, ComposerBase composer, NodePropertySetter setter, ComposerBase same) {
        Updater.updateKeyHash(hash, (UiComposer) composer, setter, (UiComposer) same);
    }
}
