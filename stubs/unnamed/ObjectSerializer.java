// Stands in for kotlinx.serialization's GeneratedSerializer under the app's name ObjectSerializer.
package unnamed;

public interface ObjectSerializer<T> extends GeneratedSerializer<T> {
}
