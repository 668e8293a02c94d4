// Stands in for Compose UI's drag-and-drop event helpers under a short name: t gives where the event is in the root.
// The stand-in carries no pointer positions, so the event stands for its own position.
package unnamed;

public final class s10 {
    /** The creation-extras keys of a view model's saved state: l its registry owner, m its default arguments. */
    public static final ng1 l = new ng1() {
    };
    public static final ng1 m = new ng1() {
    };

    private s10() {
    }

    public static vm4 t(vm4 event) {
        return event;
    }
}
