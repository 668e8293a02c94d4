// Stands in for Compose UI's Alignment.Horizontal: where content of a width sits across space of a width.
package unnamed;

public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
