// Stands in for the Compose runtime's Composer under its short name; Composer is the one implementation.
package unnamed;

public abstract class ComposerBase implements ComposerHandle {
    /** The slot table as tools read it. */
    public final SlotTableView c = new SlotTableView(this);
    /** Whether the slot table keeps source information; the stand-in keeps none. */
    public boolean C;

    /** The group keys of the compositions this one is nested in; none for a root composition. */
    public java.util.List F() {
        return java.util.Collections.emptyList();
    }

    /** compoundKeyHash */
    public long T;
    /** inserting */
    public boolean S;
    // The change list, reader and node count overrides of the Compose runtime's Composer; the stand-in applies
    // changes as it composes and keeps no slot table, so it leaves them unset.
    /** changeListWriter */
    public ComposerFrame M;
    /** reader */
    public SlotTableReader G;
    /** nodeCountOverrides */
    public int[] o;
    /** nodeCountVirtualOverrides */
    public FlatHashTableMap v;

    public abstract Object M();

    public abstract void j0(Object value);

    public abstract void r(boolean isNode);

    public abstract void a0(int key);

    public abstract void b0(int key);

    public abstract void U();

    public abstract boolean R(int changed, boolean dirty);

    public abstract ComposeOwner m();

    public abstract void d0();

    public abstract void m0();

    public abstract void l(Object factory);

    public abstract ScopeUpdate t();

    /** startDefaults, getDefaultsInvalid, endDefaults */
    public abstract void W();

    public abstract boolean z();

    public abstract void s();

    public abstract ScopeInvalidator y();

    public abstract boolean g(Object value);

    public abstract boolean i(Object value);

    public abstract boolean h(boolean value);

    public abstract boolean e(int value);

    public abstract boolean d(float value);

    public abstract boolean f(long value);

    /** invokeMovableContentLambda: runs movable content with its parameter (UiComposer.invokeMovableContent) */
    public abstract void D(Object content, Object locals, Object parameter, boolean force);
    /** consume */
    public abstract Object k(Object local);
}
