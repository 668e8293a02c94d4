// Stands in for kotlin.reflect.KProperty under the app's name: a delegated property's reflection handle.
package unnamed;

public interface KPropertyLike extends KProperty {
}
