// Stands in for the Compose runtime's changelist operation cursor under its short name: c(i) is the running
// operation's i-th object argument (SliceCursor is the cursor).
package unnamed;

public interface OperationArgsCursor {
    Object c(int index);
}
