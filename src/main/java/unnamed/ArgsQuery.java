package unnamed;

/** A query whose SQL takes its values as parameters: args bind to 0, 1, ... by type (Long, Double or String). */
public final class ArgsQuery extends BaseQuery {
    public final Driver queryDriver;
    public final String label;
    public final String sql;
    public final Object[] args;

    public ArgsQuery(Driver driver, String label, String sql, Object[] args, Function1 mapper) {
        super(mapper);
        this.queryDriver = driver;
        this.label = label;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        return ((CachedDatabase) queryDriver).prepareAndRun(null, sql, mapper, args.length, new Binds(args));
    }

    @Override
    public String toString() {
        return label;
    }

    static final class Binds implements Function1 {
        final Object[] args;

        Binds(Object[] args) {
            this.args = args;
        }

        @Override
        public Object invoke(Object statement) {
            StatementBinder binder = (StatementBinder) statement;
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg instanceof Long) {
                    binder.bindLong(i, (Long) arg);
                } else if (arg instanceof Double) {
                    binder.bindDouble(i, (Double) arg);
                } else {
                    binder.bindString(i, (String) arg);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
