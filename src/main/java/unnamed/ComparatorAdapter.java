package unnamed;

import java.util.Comparator;

/** A two-argument compare function as a Comparator; kind 1 is the only one. */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final kotlin.jvm.functions.Function2 compare;

    public ComparatorAdapter(int kind, Object compare) {
        this.kind = kind;
        this.compare = (kotlin.jvm.functions.Function2) compare;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
