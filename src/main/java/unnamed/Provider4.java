package unnamed;

/**
 * Supplies a ViewModelRegistry each time get is called.
 */
public interface Provider4 extends zm4 {
    ViewModelRegistry get();

    @Override
    default ViewModelRegistry e() {
        return get();
    }
}
