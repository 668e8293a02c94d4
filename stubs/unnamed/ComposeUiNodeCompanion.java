// Stands in for Compose UI's ComposeUiNode companion under its short name; CompositionHolder holds it (ComposeUiNodeCompanion.c).
package unnamed;

public final class ComposeUiNodeCompanion extends CompositionHolder {
    private ComposeUiNodeCompanion() {
    }
}
