// Stands in for Compose foundation's hasSelection(registrar, selectableId).
package unnamed;

public final class DragControllers {
    private DragControllers() {
    }

    /** Whether controller holds a selection in the selectable with this id. */
    public static boolean matches(DragController controller, long id) {
        return controller != null && controller.getCache().contains(id);
    }
}
