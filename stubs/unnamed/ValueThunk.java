// Stands in for Kotlin's () -> T under an obfuscated name: c() calls it.
package unnamed;

public interface ValueThunk {
    Object c();
}
