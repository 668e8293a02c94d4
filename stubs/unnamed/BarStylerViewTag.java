// Stands in for the view-tag type the API 35 bar styler looks for among the decor view's children; nothing here sets one.
package unnamed;

public final class BarStylerViewTag {
}
