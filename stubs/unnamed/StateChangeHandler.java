// Stands in for Compose UI's PlatformTextInputService: told when the edited text or selection changes.
package unnamed;

public interface StateChangeHandler {
    void handle(TextFieldValue previous, TextFieldValue current);
}
