// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor as GeneratedSerialDescriptor.
package unnamed;

/**
 * Adds nothing to PluginGeneratedSerialDescriptor and passes its three constructor arguments
 * straight on.
 */
public class GeneratedSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedSerialDescriptor(String serialName, kotlinx.serialization.KSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
