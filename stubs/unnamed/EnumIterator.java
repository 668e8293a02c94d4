// Stands in for Kotlin's iterator over an enum's entries under the app's name.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EnumIterator implements Iterator<Object> {
    public final int kind;
    public final Iterator<?> delegate;

    public EnumIterator(int kind, List<?> entries) {
        this.kind = kind;
        this.delegate = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
