// Stand-in for Compose graphics' AndroidPath: a Path over android.graphics.Path.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ImageSource {
    public final Path path;
    // Reused by callers that add ovals or rects, created on first use.
    public RectF bounds;
    private Matrix matrix;

    public ImageSource(Path path) {
        this.path = path;
    }

    // Fill type 0 is non-zero winding, any other value even-odd.
    public final void setFillType(int fillType) {
        this.path.setFillType(fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
    }

    public static void addRect(ImageSource target, TextRect rect) {
        RectF r = target.bounds;
        if (r == null) {
            r = new RectF();
            target.bounds = r;
        }
        r.set(rect.left, rect.top, rect.right, rect.bottom);
        target.path.addRect(r, Path.Direction.CCW);
    }

    public static void addRoundRect(ImageSource target, RoundedRect rect) {
        float[] radii = new float[8];
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = PointerOrigin.x(corners[i]);
            radii[2 * i + 1] = PointerOrigin.y(corners[i]);
        }
        target.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }

    // Sets this path to first combined with second; operation 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference.
    public final boolean op(ImageSource first, ImageSource second, int operation) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return this.path.op(first.path, second.path, ops[operation]);
    }

    public final FloatRect toRect() {
        RectF r = new RectF();
        this.path.computeBounds(r, true);
        return new FloatRect(r.left, r.top, r.right, r.bottom);
    }

    public final void translate(long offset) {
        Matrix m = this.matrix;
        if (m == null) {
            m = new Matrix();
            this.matrix = m;
        } else {
            m.reset();
        }
        m.setTranslate(PointerOrigin.x(offset), PointerOrigin.y(offset));
        this.path.transform(m);
    }

    public final void reset() {
        this.path.reset();
    }
}
