package unnamed;

/** Opens a video in another app; ActionLambda's default kind is its open(context, media) reference. */
public final class MediaOpener {
    public static final MediaOpener INSTANCE = new MediaOpener();

    private MediaOpener() {
    }
}
