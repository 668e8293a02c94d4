/*
 * A ChangeOperation whose a method casts args.c(0) to NoArgLambda and hands it to manager.g.b.
 * DEFAULT is one shared instance built with 0, 1, 1.
 */
package unnamed;

public final class ContentDrawNode extends ChangeOperation {
    public static final ContentDrawNode DEFAULT = new ContentDrawNode(0, 1, 1);

    @Override
    public final void a(OperationArgsCursor args, ll applier, SlotWriterRef writer, RememberManagerState manager, ChangeErrorContext context) {
        NoArgLambda effect = (NoArgLambda) args.c(0);
        manager.g.b(effect);
    }

    public ContentDrawNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
