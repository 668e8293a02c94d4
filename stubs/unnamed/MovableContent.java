// Stands in for Compose's MovableContent: content that keeps its state when moved; the stand-in composes it in place.
package unnamed;

public final class MovableContent {
}
