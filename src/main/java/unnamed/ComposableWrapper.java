/*
 * Composable entry point that runs a content lambda inside restart and replace groups, or skips to
 * the group end. It then registers a restart block that captures the same content and flags.
 */
package unnamed;

public abstract class ComposableWrapper {
    static {
            new TextStyleKey(1, new KeyFactory(24));
      }

      public static final void renderContent(ComposableLambda2 content, Composer composer, int i) {
            composer.startRestartGroup(442516910);
            // Bit 0 of the changed flags, and whether the low two bits differ from 2, decide
            // whether the body runs or is skipped.
            if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                  composer.startReplaceGroup(1766838549);
                  composer.end(false);
                  composer.startReplaceGroup(1767392772);
                  content.invoke(composer, 6);
                  composer.end(false);
            } else {
                  composer.skipToGroupEnd();
            }
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                  // A null scope means nothing can restart this call; otherwise it re-runs with
                  // the same content and flags.
                  scope.updateBlock = new ScopeLambda(content, i, 4);
            }
      }
}
