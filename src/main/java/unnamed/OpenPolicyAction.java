/*
 * Callback that opens a legal document through the controller and UriOpener, choosing the document
 * from kind.
 */
package unnamed;

public final class OpenPolicyAction implements ValueProvider {
    public final MembershipSyncController scope;
    public final UriOpener navigator;
    public final int kind;

    public OpenPolicyAction(MembershipSyncController controller, UriOpener navigator, int kind) {
        this.kind = kind;
        this.scope = controller;
        this.navigator = navigator;
    }

    @Override
    public final Object provideValue() {
        int kind = this.kind;
        // Kind 0 opens the privacy policy and 1 the terms; any other value falls back to the
        // privacy policy.
        if (kind == 0) {
            ComposeUtils.openDocument(scope, navigator, LegalDocument.PRIVACY);
            return UnitValue.INSTANCE;
        }
        if (kind == 1) {
            ComposeUtils.openDocument(scope, navigator, LegalDocument.TERMS);
            return UnitValue.INSTANCE;
        }
        ComposeUtils.openDocument(scope, navigator, LegalDocument.PRIVACY);
        return UnitValue.INSTANCE;
    }
}
