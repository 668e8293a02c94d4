/*
 * Adapts the Canvas2 drawing interface to an android.graphics.Canvas by forwarding each call to
 * the canvas field. The field starts as CanvasDefaults.PLACEHOLDER and is public, so the framework
 * canvas has to be assigned before drawing. Points and sizes arrive packed into longs, with the
 * high 32 bits holding x or width and the low 32 bits holding y or height. The two Rect fields are
 * scratch objects shared by every drawImageRect call on this instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements Canvas2 {

    public Canvas canvas = CanvasDefaults.PLACEHOLDER;
    /**
     * Allocated together with dstRect on the first drawImageRect and overwritten on each later
     * call, so no Rect is created per draw.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override // unnamed.Canvas2
    public final void drawImage(BitmapHandle imageBitmap, DrawPaint drawPaint) {
        this.canvas.drawBitmap(TimelineUiUtils.unwrapBitmap(imageBitmap), (float) 0, (float) 0, drawPaint.nativePaint);
    }

    @Override // unnamed.Canvas2
    public final void scale(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override // unnamed.Canvas2
    public final void rotate(float f) {
        this.canvas.rotate(f);
    }

    @Override // unnamed.Canvas2
    public final void drawCircle(float f, long j, DrawPaint drawPaint) {
        // The centre is decoded from float bits, x from the high half and y from the low half of
        // j, and passed with radius f.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, drawPaint.nativePaint);
    }

    @Override // unnamed.Canvas2
    public final void drawImageRect(BitmapHandle imageBitmap, long j, long j2, long j3, DrawPaint drawPaint) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap unwrapBitmap = TimelineUiUtils.unwrapBitmap(imageBitmap);
        Rect rect = this.srcRect;
        // Here the halves are plain ints, not float bits: j is the source offset and j2 the source
        // size, so j=(10<<32)|20 with j2=(30<<32)|40 gives the rectangle 10,20 to 40,60.
        int i = (int) (j >> 32);
        rect.left = i;
        int i2 = (int) (j & 4294967295L);
        rect.top = i2;
        rect.right = i + ((int) (j2 >> 32));
        rect.bottom = i2 + ((int) (j2 & 4294967295L));
        Rect rect2 = this.dstRect;
        // The destination starts at 0,0 and takes its width and height from j3.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (j3 >> 32);
        rect2.bottom = (int) (4294967295L & j3);
        canvas.drawBitmap(unwrapBitmap, rect, rect2, drawPaint.nativePaint);
    }

    @Override // unnamed.Canvas2
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        Region.Op op;
        Canvas canvas = this.canvas;
        // Op 0 clips the rectangle out with DIFFERENCE; every other value keeps only the inside
        // with INTERSECT.
        if (i == 0) {
            op = Region.Op.DIFFERENCE;
        } else {
            op = Region.Op.INTERSECT;
        }
        canvas.clipRect(f, f2, f3, f4, op);
    }

    @Override // unnamed.Canvas2
    public final void translate(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    @Override // unnamed.Canvas2
    public final void drawPath(ImageSource d, DrawPaint drawPaint) {
        Canvas canvas = this.canvas;
        if (d instanceof ImageSource) {
            // Paths go through PaintFactory.asFrameworkPaint rather than the nativePaint field
            // used by most other calls.
            canvas.drawPath(d.path, PaintFactory.asFrameworkPaint(drawPaint));
            return;
        }
        StateErrors.illegalState("Unable to obtain android.graphics.Path");
    }

    @Override // unnamed.Canvas2
    public final void restore() {
        this.canvas.restore();
    }

    @Override // unnamed.Canvas2
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint drawPaint) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, drawPaint.nativePaint);
    }

    @Override // unnamed.Canvas2
    public final void save() {
        this.canvas.save();
    }

    @Override // unnamed.Canvas2
    public final void drawLine(long j, long j2, DrawPaint drawPaint) {
        // Both endpoints are decoded the same way as the circle centre, x from the high half and y
        // from the low half.
        this.canvas.drawLine(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (4294967295L & j2)), drawPaint.nativePaint);
    }

    @Override // unnamed.Canvas2
    public final void disableZ() {
        ResultWrapper.setZEnabled(this.canvas, false);
    }

    @Override // unnamed.Canvas2
    public final void saveLayer(FloatRect bounds, DrawPaint drawPaint) {
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, drawPaint.nativePaint, 31);
    }

    @Override // unnamed.Canvas2
    public final void drawRect(float f, float f2, float f3, float f4, DrawPaint drawPaint) {
        this.canvas.drawRect(f, f2, f3, f4, PaintFactory.asFrameworkPaint(drawPaint));
    }

    @Override // unnamed.Canvas2
    public final void concat(float[] fArr) {
        // An identity matrix is skipped, which avoids allocating a Matrix for a transform that
        // changes nothing.
        if (!ComposeUtils3.isIdentityMatrix(fArr)) {
            Matrix matrix = new Matrix();
            ChannelFactory.setMatrixValues(matrix, fArr);
            this.canvas.concat(matrix);
        }
    }

    @Override // unnamed.Canvas2
    public final void enableZ() {
        ResultWrapper.setZEnabled(this.canvas, true);
    }

    @Override // unnamed.Canvas2
    public final void clipPath(ImageSource d) {
        Canvas canvas = this.canvas;
        if (d instanceof ImageSource) {
            canvas.clipPath(d.path, Region.Op.INTERSECT);
            return;
        }
        StateErrors.illegalState("Unable to obtain android.graphics.Path");
    }

    @Override // unnamed.Canvas2
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint drawPaint) {
        // The arc is drawn with useCenter false, so its ends are not joined to the centre.
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, drawPaint.nativePaint);
    }
}
