package unnamed;

/** Renders a share image offscreen and hands it to onRendered; the stand-in draws no pixels, so nothing comes back. */
public final class ShareRenderer {
    private ShareRenderer() {
    }

    public static void renderOffscreen(RenderRequest request, Object onRendered, y61 composer, int changed) {
    }
}
