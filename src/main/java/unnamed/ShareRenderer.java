package unnamed;

/** Renders a share image offscreen and hands the outcome to onRendered: a ShareRenderJob, launched once per request. */
public final class ShareRenderer {
    private ShareRenderer() {
    }

    public static void renderOffscreen(RenderRequest request, Object onRendered, ComposerBase composer, int changed) {
        if (request == null) {
            return;
        }
        EffectRunner.launchedEffect(new ShareRenderJob((ScopeConfig) request, result -> ((FunctionReferenceImpl) onRendered).invoke(result)), composer, request);
    }
}
