// Stands in for Compose graphics' Brush as a text foreground names it; DrawBlock (the Brush stand-in) is one.
package unnamed;

public interface PaintBrush {
}
