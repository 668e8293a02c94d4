/*
 * Binds one stored row to a StatementBinder. The six captured values go to parameter indexes 0 to
 * 5 in the order id, start, end, label, weight, note.
 */
package unnamed;

public final class WeightedEntry implements SuspendFunction1 {
    public final long endMillis; public final long startMillis; public final double weight;
    public final String id; public final String label; public final String note;
    public WeightedEntry(String id, long start, long end, String label, double weight, String note) { super(); this.id=id; this.startMillis=start; this.endMillis=end; this.label=label; this.weight=weight; this.note=note; }
    @Override
    public final Object invoke(Object p) {
        // The binder must be non-null, since getClass() throws a NullPointerException otherwise.
        final StatementBinder binder = (StatementBinder)p; binder.getClass(); binder.bindString(0, id); binder.bindLong(1, startMillis); binder.bindLong(2, endMillis); binder.bindString(3, label); binder.bindDouble(4, weight); binder.bindString(5, note);
        return Unit.INSTANCE; }
}
