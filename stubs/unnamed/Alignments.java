// Stands in for Compose UI's Alignment companion: the nine box alignments, the three across a column and the
// three down a row. NONE and DEFAULT are the empty alignment-line map that measure results pass under this name.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Alignments {
    public static final BoxAlignment TOP_START = new BoxAlignment(-1.0f, -1.0f);
    public static final BoxAlignment TOP_END = new BoxAlignment(1.0f, -1.0f);
    public static final BoxAlignment topStart = TOP_START;
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0.0f, -1.0f);
public static final BoxAlignment CENTER_START = new BoxAlignment(-1.0f, 0.0f);
    public static final BoxAlignment CENTER = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment CENTER_END = new BoxAlignment(1.0f, 0.0f);
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(-1.0f, 1.0f);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0.0f, 1.0f);
public static final BoxAlignment BOTTOM_END = new BoxAlignment(1.0f, 1.0f);
    public static final VerticalBias TOP = new VerticalBias(-1.0f);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0.0f);
    public static final VerticalBias BOTTOM = new VerticalBias(1.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0f);
    public static final HorizontalBias END = new HorizontalBias(1.0f);
    public static final Map NONE = Collections.emptyMap();
    public static final Map DEFAULT = NONE;

    private Alignments() {
    }
}
