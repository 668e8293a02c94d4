// Stands in for kotlinx.serialization's GeneratedSerializer under the app's name e71.
package unnamed;

public interface e71<T> extends GeneratedSerializer<T> {
}
