/*
 * Holds a label with an optional description and a choices array. The array is stored by
 * reference, not copied, and only label is checked for null.
 */
package unnamed;

public final class NamedStringArray {

    public final String label;

    public final String description;

    public final String[] choices;

    public NamedStringArray(String label, String description, String[] choices) {
        if (label == null) {
            throw new NullPointerException();
        }
        this.label = label;
        this.description = description;
        this.choices = choices;
    }
}
