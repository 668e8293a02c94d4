// Stands in for Compose foundation's SelectionRegistrar.hasSelection: whether the registrar holds a part of the selection for a selectable id.
package unnamed;

public final class MediaLoaders {
    private MediaLoaders() {
    }

    public static boolean isWithin(MediaLoader registrar, long selectableId) {
        return registrar != null && registrar.getCache().contains(selectableId);
    }

    public static boolean isSeekable(MediaLoader registrar, long selectableId) {
        return isWithin(registrar, selectableId);
    }
}
