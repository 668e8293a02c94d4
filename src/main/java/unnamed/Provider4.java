package unnamed;

/**
 * Supplies a ViewModelRegistry each time get is called.
 */
public interface Provider4 extends ViewModelStoreOwnerRef {
    ViewModelRegistry get();

    @Override
    default ViewModelRegistry e() {
        return get();
    }
}
