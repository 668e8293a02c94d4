// Stands in for Compose UI's SemanticsPropertyKey: a named key of a semantics property.
package unnamed;

public class TranslationKey {
    public final String name;

    public TranslationKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
