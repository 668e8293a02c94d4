// Stands in for kotlinx.serialization's SerialDescriptor: the shape (name, kind, elements) of a serialized type.
package kotlinx.serialization.descriptors;

import java.util.Collections;
import java.util.List;

/**
 * Each member is known under its full name and under a short name (b, c, d ...); each pair
 * forwards to the other, so an implementation overrides one name of every pair.
 */
public interface SerialDescriptor {
    default String getSerialName() {
        return b();
    }

    default String b() {
        return getSerialName();
    }

    /** A SerialKind for the descriptors here; the first commit's own descriptors return their kind type. */
    default Object getKind() {
        return c();
    }

    default Object c() {
        return getKind();
    }

    default int getElementsCount() {
        return d();
    }

    default int d() {
        return getElementsCount();
    }

    default String getElementName(int index) {
        return e(index);
    }

    default String e(int index) {
        return getElementName(index);
    }

    /** The index of the element with this name, or -3 when there is none. */
    int getElementIndex(String name);

    default SerialDescriptor getElementDescriptor(int index) {
        return j(index);
    }

    default SerialDescriptor j(int index) {
        return getElementDescriptor(index);
    }

    default boolean isElementOptional(int index) {
        return k(index);
    }

    default boolean k(int index) {
        return isElementOptional(index);
    }

    default List getElementAnnotations(int index) {
        return i(index);
    }

    default List i(int index) {
        return Collections.emptyList();
    }

    default boolean isNullable() {
        return h();
    }

    default boolean h() {
        return false;
    }

    default boolean isInline() {
        return f();
    }

    default boolean f() {
        return false;
    }

    default List getAnnotations() {
        return Collections.emptyList();
    }
}
