/*
 * Marker scope type for column content; it adds no members to LayoutScope.
 */
package unnamed;

public interface ColumnScope extends LayoutScope {
}
