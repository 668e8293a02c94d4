/*
 * A captured text call: invoke checks that the second argument is a non-null Integer. It then
 * forwards the stored text, font settings, modifier, wrapping, overflow, line height, letter
 * spacing and min lines to ComposeUtils2.ImageLabel.
 */
package unnamed;

public final class TextComposable implements Lambda2 {
  public final String text;
  public final ValueProvider fontSettings;
  public final ChainableModifier modifier;
  public final boolean softWrap;
  public final TextStyle2 overflow;
  public final long lineHeight;
  public final long letterSpacing;
  public final int maxLines;
  public final int minLines;

  public TextComposable(String text, ValueProvider fontSettings, ChainableModifier modifier, boolean softWrap, TextStyle2 overflow, long lineHeight, long letterSpacing, int maxLines, int minLines) {
    this.text = text;
    this.fontSettings = fontSettings;
    this.modifier = modifier;
    this.softWrap = softWrap;
    this.overflow = overflow;
    this.lineHeight = lineHeight;
    this.letterSpacing = letterSpacing;
    this.maxLines = maxLines;
    this.minLines = minLines;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer2 composer = (Composer2) composerArg;
    ((Integer) changedArg).getClass();
    // The caller's changed value is ignored. The flags come from maxLines with bit 0 set, so
    // maxLines 4 gives 5 and maxLines 5 stays 5.
    int $changed = StateFactory.updateChangedFlags(this.maxLines | 1);
    ComposeUtils2.ImageLabel(this.text, this.fontSettings, this.modifier, this.softWrap, this.overflow, this.lineHeight, this.letterSpacing, composer, $changed, this.minLines);
    return UnitValue.INSTANCE;
  }
}
