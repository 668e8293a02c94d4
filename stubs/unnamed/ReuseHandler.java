// Stands in for Compose UI's reuse hook of a layout node (an interop view or subcomposition told it is reused).
package unnamed;

public interface ReuseHandler {
    void reuse(boolean deactivate);
}
