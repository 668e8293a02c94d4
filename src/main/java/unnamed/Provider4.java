package unnamed;

/**
 * Supplies a ViewModelRegistry each time get is called.
 */
public interface Provider4 {
    ViewModelRegistry get();
}
