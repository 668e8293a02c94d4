package unnamed;

/**
 * An app screen that can be asked to load its content again.
 */
public interface Screen {
    void refresh();
}
