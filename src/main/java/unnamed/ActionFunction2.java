/*
 * Callback that takes a Composer and an Integer and merges the captured MomentDetailUiState and
 * Ticket into that composer under StateFactory.key(73).
 */
package unnamed;

public final class ActionFunction2 implements TwoArgFunction {
    public final int kind; public final MomentDetailUiState first; public final Ticket second;
    public ActionFunction2(MomentDetailUiState state, Ticket ticket, int extra, int kind) { this.kind=kind; this.first=state; this.second=ticket; }
    @Override
    public final Object invoke3(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE; Ticket ticket = this.second; MomentDetailUiState state = this.first; final Composer composer = (Composer)arg1; ((Integer)arg2).getClass();
         // Both switch branches run the same merge, so kind does not change the result. The
         // Integer argument is only null-checked through getClass.
         switch(kind) {case 0:  ContextMerger.merge(state, ticket, composer, StateFactory.key(73));  return unit;  default:  ContextMerger.merge(state, ticket, composer, StateFactory.key(73));  return unit; } }
}
