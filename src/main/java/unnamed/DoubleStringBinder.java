/*
 * Binder lambda that writes a fixed double and a fixed String into the StatementBinder it is
 * given, then returns Unit.a.
 */
package unnamed;

// 把 double 绑定到语句第 0 个参数、把字符串绑定到第 1 个参数。
public final class DoubleStringBinder implements SingleArgLambda {
    public final double value;
    public final String text;

    public DoubleStringBinder(double value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public final Object i(Object obj) {
        StatementBinder statement = (StatementBinder) obj;
        // A null argument fails here with NullPointerException before anything is bound.
        statement.getClass();
        statement.bindDouble(0, this.value);
        statement.bindString(1, this.text);
        // Unit.a is the only result, because the lambda is used for its binding effect.
        return Unit.a;
    }
}
