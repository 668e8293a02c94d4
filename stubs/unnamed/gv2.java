// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the app's name gv2.
package unnamed;

public class gv2 extends PluginGeneratedSerialDescriptor {
    public gv2(String serialName, kotlinx.serialization.KSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
