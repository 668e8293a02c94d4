// Stands in for kotlinx.serialization's JsonArray under the app's name JsonGroup.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Presents the given list as a read-only JSON array and keeps that list without copying it, so
 * later changes to the list show through. Every mutator throws UnsupportedOperationException.
 * Equality and hash follow the content list, so a JsonGroup equals a plain list with the same
 * elements.
 */
public final class JsonGroup extends JsonNode implements List {
    public final List content;
    private final AbstractList view;

    public JsonGroup(List content) {
        this.content = content;
        this.view = new AbstractList() {
            @Override
            public Object get(int index) {
                return JsonGroup.this.content.get(index);
            }

            @Override
            public int size() {
                return JsonGroup.this.content.size();
            }
        };
    }

    @Override
    public void appendTo(StringBuilder sb) {
        sb.append('[');
        for (int i = 0; i < content.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            ((SerializableText) content.get(i)).appendTo(sb);
        }
        sb.append(']');
    }

    @Override public int size() { return view.size(); }
    @Override public boolean isEmpty() { return view.isEmpty(); }
    @Override public boolean contains(Object o) { return view.contains(o); }
    @Override public java.util.Iterator iterator() { return view.iterator(); }
    @Override public Object[] toArray() { return view.toArray(); }
    @Override public Object[] toArray(Object[] a) { return view.toArray(a); }
    @Override public boolean add(Object o) { throw new UnsupportedOperationException(); }
    @Override public boolean remove(Object o) { throw new UnsupportedOperationException(); }
    @Override public boolean containsAll(java.util.Collection c) { return view.containsAll(c); }
    @Override public boolean addAll(java.util.Collection c) { throw new UnsupportedOperationException(); }
    @Override public boolean addAll(int index, java.util.Collection c) { throw new UnsupportedOperationException(); }
    @Override public boolean removeAll(java.util.Collection c) { throw new UnsupportedOperationException(); }
    @Override public boolean retainAll(java.util.Collection c) { throw new UnsupportedOperationException(); }
    @Override public void clear() { throw new UnsupportedOperationException(); }
    @Override public Object get(int index) { return view.get(index); }
    @Override public Object set(int index, Object element) { throw new UnsupportedOperationException(); }
    @Override public void add(int index, Object element) { throw new UnsupportedOperationException(); }
    @Override public Object remove(int index) { throw new UnsupportedOperationException(); }
    @Override public int indexOf(Object o) { return view.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return view.lastIndexOf(o); }
    @Override public java.util.ListIterator listIterator() { return view.listIterator(); }
    @Override public java.util.ListIterator listIterator(int index) { return view.listIterator(index); }
    @Override public List subList(int fromIndex, int toIndex) { return view.subList(fromIndex, toIndex); }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonGroup ? content.equals(((JsonGroup) other).content) : other instanceof List && content.equals(other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
