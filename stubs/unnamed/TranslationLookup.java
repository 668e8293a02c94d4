// Stands in for a library lookup of what is kept for a key.
package unnamed;

public interface TranslationLookup {
    Object lookup(Object key);
}
