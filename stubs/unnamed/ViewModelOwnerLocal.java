// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: the provided owner when it is a ViewModelOwner, else null.
package unnamed;

public final class ViewModelOwnerLocal {
    private ViewModelOwnerLocal() {
    }

    public static ViewModelOwner current(ComposerBase composer) {
        Object owner = ((UiComposer) composer).consume(ViewModelResolver.LOCAL_OWNER);
        return owner instanceof ViewModelOwner ? (ViewModelOwner) owner : null;
    }
}
