// Stands in for Kotlin's () -> T under an obfuscated name: c() calls it.
package unnamed;

public interface ah3 {
    Object c();
}
