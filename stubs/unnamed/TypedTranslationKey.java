// Stands in for Compose UI's SemanticsPropertyKey<T> where the callers read a key's value as its own type.
package unnamed;

public final class TypedTranslationKey<T> extends TranslationKey {
    public TypedTranslationKey(String name) {
        super(name);
    }
}
