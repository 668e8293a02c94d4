package unnamed;

import java.util.Map;

/**
 * A measured node's size, its alignment lines, and the step that places its children.
 */
public interface MeasureResult extends MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    default int width() {
        return getWidth();
    }

    default int height() {
        return getHeight();
    }
}
