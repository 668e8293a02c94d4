// Stands in for Compose UI's focusRequester modifier element: recorded with its requester, since the stand-in moves no focus.
package unnamed;

public final class FocusTargetElement extends ModifierRecord {
    public FocusTargetElement(Object focusRequester) {
        super("focusRequester", focusRequester);
    }
}
