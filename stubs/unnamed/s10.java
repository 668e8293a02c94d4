// Stands in for Compose UI's drag-and-drop event helpers under a short name: t gives where the event is in the root.
// The stand-in carries no pointer positions, so the event stands for its own position.
package unnamed;

public final class s10 {
    private s10() {
    }

    public static vm4 t(vm4 event) {
        return event;
    }
}
