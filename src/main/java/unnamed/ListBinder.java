package unnamed;

import java.util.List;

/** Binds the strings of an IN list, one parameter each, in list order. */
public final class ListBinder implements Function1 {
    public final int kind;
    public final List values;

    public ListBinder(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        for (int i = 0; i < values.size(); i++) {
            binder.bindString(i, (String) values.get(i));
        }
        return Unit.INSTANCE;
    }
}
