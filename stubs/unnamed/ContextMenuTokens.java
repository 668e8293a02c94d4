// Stands in for Compose foundation's ContextMenuSpec: the sizes, paddings and label style of a text context menu.
package unnamed;

public final class ContextMenuTokens {
    public static final VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
    public static final float verticalPadding = 8.0F;
    public static final float horizontalPadding = 12.0F;
    /** The icon's size: the leading icon box is this wide and high. */
    public static final float iconPadding = 24.0F;
    /** TextAlign.Start */
    public static final int labelTextAlign = 5;
    public static final long labelFontSize = TextUnitUtil.pack(14.0F, TextUnitUtil.SP);
    public static final FontWeightHolder labelFontWeight = new FontWeightHolder(500);
    public static final long labelLineHeight = TextUnitUtil.pack(20.0F, TextUnitUtil.SP);
    public static final long labelLetterSpacing = TextUnitUtil.pack(0.1F, TextUnitUtil.SP);

    private ContextMenuTokens() {
    }
}
