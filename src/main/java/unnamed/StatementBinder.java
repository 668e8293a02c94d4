/*
 * Adapts zero-based parameter indices to the one-based binding of the held statement, turning a
 * null value of any supported type into a null binding. Closing and executing are delegated to the
 * holder.
 */
package unnamed;

public class StatementBinder implements ParamBinder {
    public final StatementHolder holder;

    public StatementBinder(final StatementHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object bindCallback(final Function1 function1) {
        function1.getClass();
        // Callback binding is not supported: after the null check, every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void bindDouble(final int n, final Double n2) {
        final BindableStatement holder = this.holder;
        // Parameter index 0 binds SQL parameter 1, and index 2 binds parameter 3.
        final int n3 = n + 1;
        if (n2 == null) {
            holder.bindNull(n3);
            return;
        }
        holder.statement.bindDouble(n3, (double)n2);
    }

    @Override
    public void bindLong(final int n, final Long n2) {
        final BindableStatement holder = this.holder;
        final int n3 = n + 1;
        if (n2 == null) {
            holder.bindNull(n3);
            return;
        }
        holder.statement.bindLong(n3, (long)n2);
    }

    @Override
    public void bindString(final int n, final String s) {
        final BindableStatement holder = this.holder;
        final int n2 = n + 1;
        if (s == null) {
            holder.bindNull(n2);
            return;
        }
        holder.statement.bindString(n2, s);
    }

    @Override
    public void close() {
        this.holder.close();
    }

    @Override
    public long executeUpdate() {
        // The result is whatever the compiled statement's executeUpdateDelete returns.
        return this.holder.compiled.executeUpdateDelete();
    }
}
