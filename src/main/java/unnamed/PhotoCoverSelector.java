/*
 * For each indexed media item, returns a NoopModifier tagged "photo-" plus the media id when
 * usePhoto is set, or the bare NoopModifier otherwise.
 */
package unnamed;

public final class PhotoCoverSelector implements TwoArgFunction {

    public final boolean usePhoto;

    public PhotoCoverSelector(boolean usePhoto) {
        this.usePhoto = usePhoto;
    }

    @Override
    public final Object invoke3(Object index, Object mediaItem) {
        int intIndex = ((Integer) index).intValue();
        MediaItem item = (MediaItem) mediaItem;
        // A null item is rejected even when usePhoto is false.
        if (item == null) {
            throw new NullPointerException();
        }

        NoopModifier modifier = NoopModifier.INSTANCE;
        if (this.usePhoto) {
            StringBuilder sb = new StringBuilder();
            sb.append("photo-");
            sb.append(item.media.id);
            return FlowHelpers.applyValue(modifier, sb.toString(), false);
        }
        return modifier;
    }
}
