// Stands in for a library type that its callers only name (a part the drag detector's gesture loop is handed); members come as callers need them.
package unnamed;

public interface DragGestureScopePart {
}
