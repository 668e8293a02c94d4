/*
 * Holds the arguments of one showScreen call and replays them with the composer that invoke3
 * receives, after recomputing both groups of changed flags.
 */
package unnamed;

public final class ScreenComposeInvoker implements TwoArgFunction {
	public final StateHolderRef stateHolder;
	public final OneArgFunction onClick;
	public final ChainableModifier modifier;
	public final TextStyleSpec navController;
	public final ModifierTarget item;
	public final OneArgFunction onLongClick;
	public final TextSource text;
	public final boolean enabled;
	public final int width;
	public final int height;
	public final ShapeSpec shape;
	public final OptionalFilter contentColors;
	public final boolean selected;
	public final ComposeLambda content;
	public final int flags;
	public final int changedBits;

	/**
	 * Arguments are stored by position, not by parameter name. userId goes to width, codeHint to
	 * height and pendingReasonFingerprint to shape. onLongClick1 goes to contentColors, text to
	 * selected and danger to content. The parameter named width goes to flags, and the one named
	 * height goes to changedBits. Keep this order when adding or moving parameters.
	 */
	public ScreenComposeInvoker(
			StateHolderRef result,
			OneArgFunction onClick,
			ChainableModifier modifier,
			TextStyleSpec navController,
			ModifierTarget item,
			OneArgFunction onLongClick,
			TextSource item1,
			boolean enabled,
			int userId,
			int codeHint,
			ShapeSpec pendingReasonFingerprint,
			OptionalFilter onLongClick1,
			boolean text,
			ComposeLambda danger,
			int width,
			int height
	) {
		this.stateHolder = result;
		this.onClick = onClick;
		this.modifier = modifier;
		this.navController = navController;
		this.item = item;
		this.onLongClick = onLongClick;
		this.text = item1;
		this.enabled = enabled;
		this.width = userId;
		this.height = codeHint;
		this.shape = pendingReasonFingerprint;
		this.contentColors = onLongClick1;
		this.selected = text;
		this.content = danger;
		this.flags = width;
		this.changedBits = height;
	}

	@Override
	public Object invoke3(Object obj, Object obj2) {
		UiComposer composer = (UiComposer) obj;
		((Integer) obj2).getClass();
		// Only the first flag group gets bit 1 set before updateChangedFlags; the second passes
		// through unchanged.
		int flags = StateFactory.updateChangedFlags(this.flags | 1);
		int changedBits = StateFactory.updateChangedFlags(this.changedBits);
		// The arguments follow showScreen's order, with the composer and both flag groups last.
		EffectRunner.showScreen(this.stateHolder, this.onClick, this.modifier, this.navController,
				this.item, this.onLongClick, this.text, this.enabled, this.width,
				this.height, this.shape, this.contentColors, this.selected,
				this.content, composer, flags, changedBits);
		return UnitValue.INSTANCE;
	}

}
