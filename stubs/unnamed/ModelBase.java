// Stands in for a Kotlin standard-library file facade (the base of the sequence helpers' facade chain); it has no members.
package unnamed;

public abstract class ModelBase {
}
