// Stands in for Compose text's TextForegroundStyle: a span's solid color or brush, with its alpha.
package unnamed;

public interface ForegroundStyle {
    float getAlpha();

    long getColor();

    PaintBrush getBrush();
}
