// Stands in for Compose UI's Dialog window host: the value of ComposeHelpersKt.defaultElevationModifier, which
// shows a dialog body; the stand-in composes it in place, as a "dialog" node of the tree.
package unnamed;

public interface ActionLauncher {
    ActionLauncher IN_PLACE = (body, composer, changed) -> {
        ((Composer) composer).startLayoutNode(-1, null).kind = "dialog";
        ClickElement.compose(body, composer);
        ((Composer) composer).endLayoutNode();
    };

    void launch(Object body, ComposerBase composer, int changed);
}
