// Stands in for the Compose runtime's recompose scope: invalidating it recomposes its composition.
package unnamed;

public class ScopeInvalidator {
    public final Composer composer;
    public int b;
    public Object c;
    /** The restart block; the callers name it d, block, restartBlock, updateBlock, updater or updateScope. */
    public Object d;
    public Object block;
    public Object restartBlock;
    public Object updateBlock;
    public Object updater;
    public Object updateScope;

    public ScopeInvalidator(Composer composer) {
        this.composer = composer;
    }

    /** Whether the scope still belongs to a live composition. */
    public final boolean a() {
        return !composer.disposed;
    }

    public final void invalidate() {
        composer.invalidate();
    }

    /** The composition the scope belongs to. */
    public final Composer getOwner() {
        return composer;
    }
}
