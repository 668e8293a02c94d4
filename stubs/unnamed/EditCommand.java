// Stands in for Compose text input's EditCommand: one change the keyboard asks of a text field's buffer.
package unnamed;

public interface EditCommand {
    void apply(EditBuffer buffer);
}
