// Stands in for kotlinx.serialization's GeneratedSerializer under the app's name ClassSerializer.
package unnamed;

public interface ClassSerializer<T> extends GeneratedSerializer<T> {
}
