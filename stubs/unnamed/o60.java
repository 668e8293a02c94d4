// Stands in for Compose UI's ComposeUiNode companion under its short name; CompositionHolder holds it (o60.c).
package unnamed;

public final class o60 extends CompositionHolder {
    private o60() {
    }
}
