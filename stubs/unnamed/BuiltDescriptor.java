// Stands in for kotlinx.serialization's buildSerialDescriptor result: a named descriptor whose elements a builder adds on first use.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Elements come from builderAction on the first element query; equality is identity, unlike the
 * library's.
 */
public final class BuiltDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    private final kotlin.jvm.functions.Function1 builderAction;
    private List<String> names;
    private List<SerialDescriptor> descriptors;

    public BuiltDescriptor(String serialName, Object kind, kotlin.jvm.functions.Function1 builderAction) {
        this.serialName = serialName;
        this.kind = kind;
        this.builderAction = builderAction;
    }

    /** Called by the builder block for each element. */
    public void addElement(String name, SerialDescriptor descriptor) {
        names.add(name);
        descriptors.add(descriptor);
    }

    /** Elements are added lazily, so descriptors that name each other can be built in any order. */
    private synchronized void build() {
        if (names == null) {
            names = new ArrayList<>();
            descriptors = new ArrayList<>();
            if (builderAction != null) {
                builderAction.invoke(this);
            }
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
        build();
        return names.size();
    }

    @Override
    public String getElementName(int index) {
        build();
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        build();
        int index = names.indexOf(name);
        return index < 0 ? -3 : index;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        build();
        return descriptors.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        // Always false, unlike the library, which reports each element's optional flag.
        return false;
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        // Only the name; the library also lists elements.
        return serialName;
    }
}
