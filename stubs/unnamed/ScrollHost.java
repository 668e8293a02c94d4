// Stands in for Compose UI's scroll-capture candidate: host is the scrollable semantics node.
package unnamed;

public final class ScrollHost {
    public final TranslationItem host;

    public ScrollHost(TranslationItem host) {
        this.host = host;
    }
}
