// Stands in for a library owner of callbacks told by number which one to run.
package unnamed;

public interface CallbackOwner {
    void onCallback(int kind);
}
