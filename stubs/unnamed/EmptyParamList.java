// Stands in for the empty parameter list of the HTTP client's content types.
package unnamed;

import java.util.AbstractList;

public final class EmptyParamList extends AbstractList<Object> {
    public static final EmptyParamList INSTANCE = new EmptyParamList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
