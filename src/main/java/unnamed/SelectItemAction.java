/*
 * Operation that reads a callback and its argument from the cursor's first two object slots and
 * invokes it. The applier, editor, tracker and item source are not read.
 */
package unnamed;

public final class SelectItemAction extends LayoutBase {
  public static final SelectItemAction DEFAULT = new SelectItemAction(0, 2, 1);

  public SelectItemAction(int length, int space, int offset) {
    super(length, space, offset);
  }

  @Override
  public final void execute(
      SliceCursor cursor,
      NodeApplier applier,
      SlotEditor attributes,
      RememberTracker transform,
      ItemSource source) {
    // The first object is the callback, the second its argument.
    ((SuspendFunction1)cursor.getObject(0)).invoke((EffectArgument)cursor.getObject(1));
  }
}
