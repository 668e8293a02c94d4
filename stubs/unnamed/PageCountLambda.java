// Stands in for the pager saver's restored page count: the third entry of the saved list.
package unnamed;

import java.util.List;

public final class PageCountLambda implements ValueProvider {
    public final int kind;
    public final List saved;

    public PageCountLambda(int kind, List saved) {
        this.kind = kind;
        this.saved = saved;
    }

    @Override
    public Object provideValue() {
        return saved.get(2);
    }
}
