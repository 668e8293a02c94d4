// Stands in for Kotlin's ClassBasedDeclarationContainer under the name KClassSource: a Kotlin class reference over a Java class.
package unnamed;

public interface KClassSource {
    Class getJavaClass();
}
