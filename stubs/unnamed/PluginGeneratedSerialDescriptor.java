// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class descriptor filled element by element.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Fills the element arrays in call order: addElement takes the next index, records the name and
 * optional flag, and maps the name back to that index. pushAnnotation attaches to the element
 * added last, so it must follow that element's addElement call. getElementDescriptor builds every
 * child's descriptor from the serializer's childSerializers on its first call.
 */
public class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final KSerializer generatedSerializer;
    public final int elementsCount;
    public final String[] names;
    public final boolean[] optional;
    public final List[] elementAnnotations;
    public final Map<String, Integer> indices = new HashMap<>();
    public List classAnnotations;
    private int added = -1;
    private SerialDescriptor[] childDescriptors;

    public PluginGeneratedSerialDescriptor(String serialName, KSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        Arrays.fill(this.names, "[UNINITIALIZED]");
        this.optional = new boolean[elementsCount];
        this.elementAnnotations = new List[elementsCount];
    }

    public final void addElement(String name, boolean isOptional) {
        names[++added] = name;
        optional[added] = isOptional;
        elementAnnotations[added] = null;
        indices.put(name, added);
    }

    /** Short names of addElement. */
    public final void add(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void addVal(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    /** Adds an annotation to the element added last. */
    public final void pushAnnotation(Annotation annotation) {
        List list = elementAnnotations[added];
        if (list == null) {
            list = new ArrayList(1);
            elementAnnotations[added] = list;
        }
        list.add(annotation);
    }

    public final void pushClassAnnotation(Annotation annotation) {
        if (classAnnotations == null) {
            classAnnotations = new ArrayList(1);
        }
        classAnnotations.add(annotation);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return SerialKind.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        return names[index];
    }

    @Override
    public final int getElementIndex(String name) {
        Integer index = indices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        List list = elementAnnotations[index];
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final List getAnnotations() {
        return classAnnotations == null ? Collections.emptyList() : classAnnotations;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (childDescriptors == null) {
            KSerializer[] children = generatedSerializer instanceof GeneratedSerializer ? ((GeneratedSerializer) generatedSerializer).childSerializers() : new KSerializer[0];
            SerialDescriptor[] descriptors = new SerialDescriptor[children.length];
            for (int i = 0; i < children.length; i++) {
                descriptors[i] = children[i].getDescriptor();
            }
            childDescriptors = descriptors;
        }
        return childDescriptors[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginGeneratedSerialDescriptor)) {
            return false;
        }
        PluginGeneratedSerialDescriptor that = (PluginGeneratedSerialDescriptor) other;
        return serialName.equals(that.serialName) && Arrays.equals(names, that.names) && getKind() == that.getKind();
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(serialName).append('(');
        for (int i = 0; i < elementsCount; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(names[i]).append(": ").append(getElementDescriptor(i).getSerialName());
        }
        return sb.append(')').toString();
    }
}
