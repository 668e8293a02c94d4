/*
 * A layout that ignores its cursor, applier, context and item source and reports a size of zero to
 * the collector.
 */
package unnamed;

public final class DefaultLayout extends LayoutBase {
	public static final DefaultLayout DEFAULT = new DefaultLayout(0, 0, 3);

	public DefaultLayout(int i, int i2, int i3) {
		super(i, i2, i3);
	}

	@Override
	public final void layout(SliceCursor sliceCursor, Applier applier, ItemCollector collector,
			LayoutContext context, ItemSource itemSource) {
		collector.setSize(0);
	}
}
