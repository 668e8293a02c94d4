/*
 * Stores every argument of one ChannelFactory.render call and replays them whenever it is invoked
 * with a composer, so the same list item can be re-rendered later from stored values. invoke3 uses
 * only its first argument; the second is ignored. The changed flags passed to render come from the
 * stored flags, not from the caller.
 */
package unnamed;

public final class ListItemLayout implements TwoArgFunction {
   public final ValueProvider title;
   public final ComposableLambda2 content;
   public final ChainableModifier modifier;
   public final TwoArgFunction leading;
   public final TwoArgFunction trailing;
   public final TwoArgFunction supporting;
   public final Shape shape;
   public final long bgColor;
   public final long borderColor;
   public final long textColor;
   public final long iconColor;
   public final InheritanceConfig config;
   public final int flags;

   public ListItemLayout(ValueProvider title, ComposableLambda2 content, ChainableModifier modifier, TwoArgFunction leading, TwoArgFunction trailing, TwoArgFunction supporting, Shape shape, long bgColor, long borderColor, long textColor, long iconColor, InheritanceConfig config, int flags) {
      this.title = title;
      this.content = content;
      this.modifier = modifier;
      this.leading = leading;
      this.trailing = trailing;
      this.supporting = supporting;
      this.shape = shape;
      this.bgColor = bgColor;
      this.borderColor = borderColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.config = config;
      this.flags = flags;
   }

   @Override
   public final Object invoke3(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      // Bit 0 is forced on before adjustment; for example, stored flags 6 become 7 and then go
      // through StateFactory.adjustFlags.
      int changed = this.flags | 1;
      ValueProvider title = this.title;
      ComposableLambda2 content = this.content;
      ChainableModifier modifier = this.modifier;
      TwoArgFunction leading = this.leading;
      TwoArgFunction trailing = this.trailing;
      TwoArgFunction supporting = this.supporting;
      Shape shape = this.shape;
      long bgColor = this.bgColor;
      long borderColor = this.borderColor;
      long textColor = this.textColor;
      long iconColor = this.iconColor;
      InheritanceConfig config = this.config;
      changed = StateFactory.adjustFlags(changed);
      // The composer and the adjusted flags go last, after all twelve stored values, in the order
      // render expects.
      ChannelFactory.render(title, content, modifier, leading, trailing, supporting, shape, bgColor, borderColor, textColor, iconColor, config, composer, changed);
      return UnitResult.INSTANCE;
   }
}
