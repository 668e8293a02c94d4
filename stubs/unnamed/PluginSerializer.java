// Stands in for kotlinx.serialization's GeneratedSerializer under the app's name PluginSerializer.
package unnamed;

public interface PluginSerializer<T> extends GeneratedSerializer<T> {
}
