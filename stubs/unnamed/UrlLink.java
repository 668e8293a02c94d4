// Stands in for Compose text's LinkAnnotation.Url: a link that opens a URL, with its listener and styles.
package unnamed;

public final class UrlLink implements AnnotationItem, LinkTarget {
    public final String url;
    public final MyWidgetProvider listener;
    public final LinkStyles styles;

    public UrlLink(String url, MyWidgetProvider listener, LinkStyles styles) {
        this.url = url;
        this.listener = listener;
        this.styles = styles;
    }

    @Override
    public LinkStyles styles() {
        return styles;
    }
}
