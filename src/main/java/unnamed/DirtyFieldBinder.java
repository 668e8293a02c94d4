package unnamed;

/** Binds a dirty field's type, id and field name, then its edit time (kind 4, the only one). */
public final class DirtyFieldBinder implements Function1 {
    public final String type;
    public final String id;
    public final String field;
    public final long editedAt;
    public final int kind;

    public DirtyFieldBinder(String type, String id, String field, long editedAt, int kind) {
        this.type = type;
        this.id = id;
        this.field = field;
        this.editedAt = editedAt;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, type);
        binder.bindString(1, id);
        binder.bindString(2, field);
        binder.bindLong(3, editedAt);
        return Unit.INSTANCE;
    }
}
