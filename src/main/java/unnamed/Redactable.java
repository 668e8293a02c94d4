package unnamed;

/** A value whose plain text is shown only when it is safe; reveal() gives the text to log. */
public interface Redactable {
    String reveal();
}
