// Stands in for Compose UI's platform text input session: the owner view, its text input service and the session's scope.
package unnamed;

public final class PlatformTextInputSession {
    public final Object view;
    public final Object textInputService;
    public final CoroutineScope scope;

    public PlatformTextInputSession(Object view, Object textInputService, CoroutineScope scope) {
        this.view = view;
        this.textInputService = textInputService;
        this.scope = scope;
    }
}
