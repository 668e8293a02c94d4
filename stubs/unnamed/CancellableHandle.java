// Stands in for a library's handle of a piece of work that is either completed or cancelled.
package unnamed;

public interface CancellableHandle {
    void complete();

    void cancel();
}
