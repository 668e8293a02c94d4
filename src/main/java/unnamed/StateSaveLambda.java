package unnamed;

import java.util.Arrays;

/** The save halves of the savers, chosen by kind; each is called with the saver scope and the value. */
public final class StateSaveLambda implements Lambda2 {
    public final int kind;

    public StateSaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (kind) {
            default: {
                // ScrollAnchor: its offset and whether it scrolls vertically, as ActionDispatcher's
                // default case restores them.
                ScrollAnchor anchor = (ScrollAnchor) value;
                return Arrays.asList(anchor.offset.getValue(), anchor.orientationState.getValue() == Orientation2.Vertical);
            }
        }
    }
}
