// Stands in for kotlinx.serialization's GeneratedSerializer under the app's name GeneratedClassSerializer.
package unnamed;

public interface GeneratedClassSerializer<T> extends GeneratedSerializer<T> {
}
