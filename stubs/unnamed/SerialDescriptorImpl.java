// Stands in for kotlinx.serialization's SerialDescriptorImpl: the descriptor a SerialDescriptorBuilder's elements make, held in arrays.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Copies the builder's element lists into parallel arrays and maps each element name to its index.
 * Unlike kotlinx.serialization's own class, this stub keeps no class-level annotations and
 * compares descriptors by identity rather than by name and elements.
 */
public final class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final int elementsCount;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptionality;
    private final Map<String, Integer> indices = new HashMap<>();

    public SerialDescriptorImpl(String serialName, Object kind, SerialDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = builder.elementNames.size();
        this.elementNames = (String[]) builder.elementNames.toArray(new String[0]);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementDescriptors = (SerialDescriptor[]) builder.descriptors.toArray(new SerialDescriptor[0]);
        this.elementOptionality = new boolean[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            elementOptionality[i] = (Boolean) builder.elementOptional.get(i);
            indices.put(elementNames[i], i);
        }
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return elementNames[index];
    }

    /** The element's index, or -3 (unknown name) when there is none. */
    @Override
    public int getElementIndex(String name) {
        Integer index = indices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return elementOptionality[index];
    }

    @Override
    public List getElementAnnotations(int index) {
        return elementAnnotations[index];
    }
}
