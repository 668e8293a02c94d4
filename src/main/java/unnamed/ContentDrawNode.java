package unnamed;

public final class ContentDrawNode extends ol2 {
    public static final ContentDrawNode DEFAULT = new ContentDrawNode(0, 1, 1);

    @Override
    public final void a(t61 args, ll applier, xs3 writer, l43 manager, pl2 context) {
        n51 effect = (n51) args.c(0);
        manager.g.b(effect);
    }

    public ContentDrawNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
