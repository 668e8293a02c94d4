// Stands in for Compose text's LinkAnnotation.Clickable: a tagged link handled by its listener, with its styles.
package unnamed;

public final class ClickableLink implements AnnotationItem, LinkTarget {
    public final String tag;
    public final MyWidgetProvider listener;
    public final LinkStyles styles;

    public ClickableLink(String tag, MyWidgetProvider listener, LinkStyles styles) {
        this.tag = tag;
        this.listener = listener;
        this.styles = styles;
    }

    @Override
    public LinkStyles styles() {
        return styles;
    }
}
