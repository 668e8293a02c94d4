// Stands in for a Kotlin class reference (KClass) under a short name: a Kotlin class over its Java class.
package unnamed;

public interface vz extends KClassSource {
}
