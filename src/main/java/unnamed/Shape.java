/*
 * Interface that produces an outline from a size given as a long, a layout direction and a
 * density.
 */
package unnamed;

public interface Shape {
    SizeFactory createOutline(long size, LayoutDirection layoutDirection, Density density);
}
