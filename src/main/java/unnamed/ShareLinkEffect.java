package unnamed;

import java.util.Set;

/**
 * A list item's enter effect: once run, the item's key counts as seen (it won't animate again) and its progress goes
 * to 1, after the item's stagger when it animates (the stand-in draws no frames, so at once).
 */
public final class ShareLinkEffect implements Lambda2 {
    public final Set seenKeys;
    public final Object key;
    public final boolean animate;
    public final int index;
    public final MotionSettings motion;
    public final nf progress;

    public ShareLinkEffect(Set seenKeys, Object key, boolean animate, int index, MotionSettings motion, AnimatableState progress,
            Object continuation) {
        this.seenKeys = seenKeys;
        this.key = key;
        this.animate = animate;
        this.index = index;
        this.motion = motion;
        this.progress = (nf) progress;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        seenKeys.add(key);
        progress.snapTo(1.0f);
        return Unit.INSTANCE;
    }
}
