// Stands in for Compose UI's drag-and-drop event helpers under a short name: t gives where the event is in the root.
// The stand-in carries no pointer positions, so the event stands for its own position.
package unnamed;

public final class SavedStateExtras {
    /** The creation-extras keys of a view model's saved state: l its registry owner, m its default arguments. */
    public static final CreationExtrasKey l = new CreationExtrasKey() {
    };
    public static final CreationExtrasKey m = new CreationExtrasKey() {
    };

    private SavedStateExtras() {
    }

    public static vm4 t(vm4 event) {
        return event;
    }
}
