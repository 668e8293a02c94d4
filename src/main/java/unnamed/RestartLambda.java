// The restart blocks of three composables: each calls its composable again with the same arguments.
package unnamed;

/**
 * Captures up to three arguments in a, b and c; a restart picks the composable by the runtime type
 * of a, index serves only the lazy item, and tag reaches only ChipContentWithDefaults.
 */
public final class RestartLambda implements Invokable2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int index;
    public final int changed;
    public final int tag;

    /** ChipContent (tag 6) or ChipContentWithDefaults (tag = its $default), told apart by the first argument. */
    public RestartLambda(Object a, Object b, Object c, int changed, int tag) {
        this(a, b, c, 0, changed, tag);
    }

    /** LazyItemProvider2.item. */
    public RestartLambda(Object provider, int index, Object key, int changed, int tag) {
        // The provider goes in a so that g recognises it; the item key is held in b and c stays
        // null.
        this(provider, key, null, index, changed, tag);
    }

    /** NavEntry.Content. */
    public RestartLambda(int changed, int tag, Object entry) {
        this(entry, null, null, 0, changed, tag);
    }

    private RestartLambda(Object a, Object b, Object c, int index, int changed, int tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.index = index;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        // Bit 0 is set on the caller's flags before they are passed to the restarted call.
        int flags = StateFactory.updateChangedFlags(changed | 1);
        if (a instanceof NavEntry) {
            ((NavEntry) a).Content((Composer) composer, flags);
        } else if (a instanceof LazyItemProvider2) {
            ((LazyItemProvider2) a).item(index, b, (Composer) composer, flags);
        } else if (a instanceof ContextMenuColors) {
            ChipDefaultsKt.ChipContent((ContextMenuColors) a, (ModifierChain) b, (ComposableLambdaType) c, (ComposerBase) composer, flags);
        } else {
            // Any other first argument ends up here, so a must be a ModifierChain; tag is passed
            // on as the defaults mask.
            ChipDefaultsKt.ChipContentWithDefaults((ModifierChain) a, (ContextMenuColors) b, (SingleArgLambda) c, (ComposerBase) composer, flags, tag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
