/*
 * Collects the elements of a descriptor named serialName in four parallel lists: names,
 * descriptors, annotations and optional flags. addElement appends to all four together, so index i
 * in each list describes the same element. uniqueNames stops a name from being registered twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {
    public final ArrayList descriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementOptional = new ArrayList();
    public final String serialName;
    /**
     * Every name passed to addElement so far; the result of its add call is the duplicate check.
     */
    public final HashSet uniqueNames;

    public SerialDescriptorBuilder(String str) {
        this.serialName = str;
        this.uniqueNames = new HashSet();
    }

    public static void addElement(SerialDescriptorBuilder serialDescriptorBuilder, String str, SerialDescriptor serialDescriptor) {
        // Rejects a null descriptor with NullPointerException before any list is touched.
        serialDescriptor.getClass();
        // A duplicate name leaves all four lists unchanged, so they stay the same length. Adding
        // id twice to a builder named User reports that id is already registered in User.
        if (!serialDescriptorBuilder.uniqueNames.add(str)) {
            StateErrors.throwDuplicate("Element with name '", str, "' is already registered in ", serialDescriptorBuilder.serialName);
            return;
        }
        serialDescriptorBuilder.elementNames.add(str);
        serialDescriptorBuilder.descriptors.add(serialDescriptor);
        // New elements start with no annotations and are marked not optional.
        serialDescriptorBuilder.elementAnnotations.add(EmptyList.INSTANCE);
        serialDescriptorBuilder.elementOptional.add(Boolean.valueOf(false));
    }
}
