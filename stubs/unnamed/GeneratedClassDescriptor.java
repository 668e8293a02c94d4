// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the app's name GeneratedClassDescriptor.
package unnamed;

public class GeneratedClassDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedClassDescriptor(String serialName, kotlinx.serialization.KSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
