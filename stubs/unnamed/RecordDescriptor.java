// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the app's name RecordDescriptor.
package unnamed;

public class RecordDescriptor extends PluginGeneratedSerialDescriptor {
    public RecordDescriptor(String serialName, kotlinx.serialization.KSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
