// Stands in for Compose's Android text toolbar: the floating action mode it shows, if any.
package unnamed;

public final class ActionModeHolder {
    public android.view.ActionMode actionMode;
}
