// Stands in for Compose text's link style block: adds the merged style over the link's range once.
package unnamed;

import java.util.List;

public final class RangeLambda implements SingleArgLambda {
    public final BooleanHolder applied;
    public final AnnotatedRange range;
    public final Object style;
    public final int kind;

    public RangeLambda(BooleanHolder applied, AnnotatedRange range, Object style, int kind) {
        this.applied = applied;
        this.range = range;
        this.style = style;
        this.kind = kind;
    }

    /** The argument is the list of styled ranges being built; a null style adds nothing. */
    @Override
    public Object i(Object ranges) {
        if (style != null && !applied.value) {
            applied.value = true;
            ((List) ranges).add(new AnnotatedRange(style, range.start, range.end));
        }
        return UnitValue.INSTANCE;
    }
}
