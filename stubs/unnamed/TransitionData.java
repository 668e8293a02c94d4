// Stands in for Compose animation's TransitionData: the fade, slide, size change, scale and hold parts of an enter or
// exit transition; mask marks the parts left at their default (none).
package unnamed;

import java.util.Objects;

public final class TransitionData {
    public final Fade fade;
    public final SlideData slide;
    public final Object changeSize;
    public final Object scale;
    public final Object hold;

    public TransitionData(Fade fade, SlideData slide, Object changeSize, Object scale, Object hold, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
        this.hold = (mask & 16) != 0 ? null : hold;
    }

    /** Each part of this, or of other where this has none. */
    public TransitionData plus(TransitionData other) {
        return new TransitionData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale,
                hold != null ? hold : other.hold, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData) o;
        return Objects.equals(fade, other.fade) && Objects.equals(slide, other.slide) && Objects.equals(changeSize, other.changeSize)
                && Objects.equals(scale, other.scale) && Objects.equals(hold, other.hold);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fade, slide, changeSize, scale, hold);
    }
}
