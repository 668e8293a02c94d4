// Stands in for Compose foundation's default bring-into-view spec, what a device without leanback gets; callers only hold it.
package unnamed;

public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();
}
