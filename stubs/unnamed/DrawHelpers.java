// Stands in for Compose foundation's text selection handle image: drawn once in black, tinted when drawn.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class DrawHelpers {
    private DrawHelpers() {}

    // A disc of the radius with its top-left quarter filled square, in a square twice the radius wide.
    public static ImageBitmap prepare(DrawCacheScope scope, float radius) {
        int edge = Math.max(1, (int) Math.ceil(radius) * 2);
        Bitmap bitmap = Bitmap.createBitmap(edge, edge, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        return new ImageBitmap(bitmap);
    }
}
