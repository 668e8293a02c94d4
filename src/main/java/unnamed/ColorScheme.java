package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.theme.StatusColors;

/**
 * The timeline colours ThemeColorSchemes.buildColorScheme derives from ThemeColors, as hex strings;
 * ThemeApplier parses them into TimelineColors.
 */
public final class ColorScheme {
    public final StatusColors statusColors;
    public final List palette;
    public final ArrayList nodePalette;
    public final ArrayList linePalette;
    public final String line;
    public final String lineMuted;
    public final String node;
    public final String nodeBorder;
    public final String card;
    public final String cardBorder;
    public final String glow;
    public final String shadow;

    // buildColorScheme hands the ten timeline colours, then the eight phase colours; ThemeApplier passes nodePalette
    // on as TimelineColors' phasePalette and linePalette as its timelinePalette.
    public ColorScheme(StatusColors statusColors, List palette, ArrayList linePalette, ArrayList nodePalette,
            String line, String lineMuted, String node, String nodeBorder, String card, String cardBorder,
            String glow, String shadow) {
        this.statusColors = statusColors;
        this.palette = palette;
        this.nodePalette = nodePalette;
        this.linePalette = linePalette;
        this.line = line;
        this.lineMuted = lineMuted;
        this.node = node;
        this.nodeBorder = nodeBorder;
        this.card = card;
        this.cardBorder = cardBorder;
        this.glow = glow;
        this.shadow = shadow;
    }
}
