package unnamed;

import wiki.zyue.timeline.shared.model.Media;

/** drawMedia's restart block: composes it again with the same arguments (kind tells the exit it was installed at). */
public final class UnaryActionTask implements TwoArgFunction {
    public final Media media;
    public final MediaSource source;
    public final int changed;
    public final int kind;

    public UnaryActionTask(Media media, MediaSource source, int changed, int kind) {
        this.media = media;
        this.source = source;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object force) {
        MediaKt.drawMedia(media, source, (ComposerBase) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
