/*
 * Wraps another descriptor to tag it with a Kotlin class. The serial name becomes the original's
 * name followed by the class's simple name in angle brackets, e.g. "Box" with class Foo gives
 * "Box<Foo>". Kind and every per-element query are read straight from the original's fields and
 * arrays. The wrapper reports no annotations of its own and false for f and h.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptorImpl original;
    public final kotlin.reflect.KClass kClass;
    public final String serialName;

    public ContextDescriptor(SerialDescriptorImpl original, kotlin.reflect.KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // Built once here, so getSerialName and hashCode reuse the same string.
        this.serialName = original.serialName + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final ComposeUtils3 getKind() {
        return (ComposeUtils3) original.kind;
    }

    @Override
    public final int getElementsCount() {
        return original.elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        return original.elementNames[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        return original.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return original.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return original.elementOptionality[index];
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with a NullPointerException before the lookup is delegated.
        name.getClass();
        return original.getElementIndex(name);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        ContextDescriptor that = other instanceof ContextDescriptor ? (ContextDescriptor) other : null;
        // Equal only to another ContextDescriptor with an equal original and an equal class.
        return that != null &&
                this.original.equals(that.original) && that.kClass.equals(this.kClass);
    }

    @Override
    public final int hashCode() {
        // Combines the class hash with the serial name hash using the usual 31 multiplier.
        int result = kClass.hashCode();
        result = 31 * result + serialName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")";
    }
}
