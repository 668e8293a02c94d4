// Stands in for Compose UI's PathComponent: a vector image's path node, built from its parsed path data, trimmed, then
// filled and stroked with its brushes.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import java.util.List;

public final class VPath extends VNode {
    public String name = "";
    public List pathData = java.util.Collections.emptyList();
    public boolean pathDirty = true;
    public final ImageSource path = new ImageSource(new Path());
    public DrawBlock fill;
    public float fillAlpha = 1.0f;
    public DrawBlock stroke;
    public float strokeAlpha = 1.0f;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter = 4.0f;
    public boolean strokeDirty = true;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float trimOffset;
    public boolean trimDirty = true;
    public SuspendFunction1 invalidator;
    private ImageSource renderPath;
    private Stroke strokeStyle;

    @Override
    public void draw(DrawScope drawScope) {
        if (pathDirty) {
            path.reset();
            appendCommands(pathData, path.path);
            pathDirty = false;
            trimDirty = true;
        }
        if (trimDirty) {
            renderPath = trimmed();
            trimDirty = false;
        }
        if (fill != null) {
            drawScope.drawImage(renderPath, fill, fillAlpha, FillStyle.FILL, 3);
        }
        if (stroke != null) {
            if (strokeDirty || strokeStyle == null) {
                strokeStyle = new Stroke(strokeWidth, strokeMiter, strokeCap, strokeJoin, null, 0);
                strokeDirty = false;
            }
            drawScope.drawImage(renderPath, stroke, strokeAlpha, strokeStyle, 3);
        }
    }

    @Override
    public SuspendFunction1 getInvalidator() {
        return invalidator;
    }

    @Override
    public void setInvalidator(DispatchingCallback invalidator) {
        this.invalidator = invalidator;
    }

    // The whole path unless a trim is set; the trimmed part starts at trimStart + trimOffset (fractions of the
    // length) and wraps round past the end.
    private ImageSource trimmed() {
        if (trimStart == 0.0f && trimEnd == 1.0f) {
            return path;
        }
        ImageSource out = new ImageSource(new Path());
        PathMeasure measure = new PathMeasure(path.path, false);
        float length = measure.getLength();
        float start = ((trimStart + trimOffset) % 1.0f) * length;
        float end = ((trimEnd + trimOffset) % 1.0f) * length;
        if (start > end) {
            measure.getSegment(start, length, out.path, true);
            measure.getSegment(0.0f, end, out.path, true);
        } else {
            measure.getSegment(start, end, out.path, true);
        }
        return out;
    }

    /** Appends parsed SVG path commands; a lower-case letter is relative to the current point. */
    static void appendCommands(List commands, Path target) {
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char previous = ' ';
        for (Object item : commands) {
            PathDataParser.Command command = (PathDataParser.Command) item;
            char letter = command.letter;
            boolean rel = Character.isLowerCase(letter);
            float[] a = command.args;
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(letter)) {
                case 'Z':
                    target.close();
                    x = startX;
                    y = startY;
                    break;
                case 'M':
                    for (int i = 0; i + 1 < a.length; i += 2) {
                        x = (i == 0 ? ox : (rel ? x : 0)) + a[i];
                        y = (i == 0 ? oy : (rel ? y : 0)) + a[i + 1];
                        if (i == 0) {
                            target.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            // Pairs after the first are implicit line-tos.
                            target.lineTo(x, y);
                        }
                    }
                    break;
                case 'L':
                    for (int i = 0; i + 1 < a.length; i += 2) {
                        x = (rel ? x : 0) + a[i];
                        y = (rel ? y : 0) + a[i + 1];
                        target.lineTo(x, y);
                    }
                    break;
                case 'H':
                    for (float v : a) {
                        x = (rel ? x : 0) + v;
                        target.lineTo(x, y);
                    }
                    break;
                case 'V':
                    for (float v : a) {
                        y = (rel ? y : 0) + v;
                        target.lineTo(x, y);
                    }
                    break;
                case 'C':
                    for (int i = 0; i + 5 < a.length; i += 6) {
                        float bx = rel ? x : 0, by = rel ? y : 0;
                        target.cubicTo(bx + a[i], by + a[i + 1], bx + a[i + 2], by + a[i + 3], bx + a[i + 4], by + a[i + 5]);
                        ctrlX = bx + a[i + 2];
                        ctrlY = by + a[i + 3];
                        x = bx + a[i + 4];
                        y = by + a[i + 5];
                    }
                    break;
                case 'S':
                    for (int i = 0; i + 3 < a.length; i += 4) {
                        float bx = rel ? x : 0, by = rel ? y : 0;
                        // The first control point mirrors the previous curve's second one, or is the current point.
                        boolean follows = "CcSs".indexOf(previous) >= 0 || i > 0;
                        float c1x = follows ? 2 * x - ctrlX : x, c1y = follows ? 2 * y - ctrlY : y;
                        target.cubicTo(c1x, c1y, bx + a[i], by + a[i + 1], bx + a[i + 2], by + a[i + 3]);
                        ctrlX = bx + a[i];
                        ctrlY = by + a[i + 1];
                        x = bx + a[i + 2];
                        y = by + a[i + 3];
                    }
                    break;
                case 'Q':
                    for (int i = 0; i + 3 < a.length; i += 4) {
                        float bx = rel ? x : 0, by = rel ? y : 0;
                        target.quadTo(bx + a[i], by + a[i + 1], bx + a[i + 2], by + a[i + 3]);
                        ctrlX = bx + a[i];
                        ctrlY = by + a[i + 1];
                        x = bx + a[i + 2];
                        y = by + a[i + 3];
                    }
                    break;
                case 'T':
                    for (int i = 0; i + 1 < a.length; i += 2) {
                        float bx = rel ? x : 0, by = rel ? y : 0;
                        boolean follows = "QqTt".indexOf(previous) >= 0 || i > 0;
                        ctrlX = follows ? 2 * x - ctrlX : x;
                        ctrlY = follows ? 2 * y - ctrlY : y;
                        target.quadTo(ctrlX, ctrlY, bx + a[i], by + a[i + 1]);
                        x = bx + a[i];
                        y = by + a[i + 1];
                    }
                    break;
                case 'A':
                    for (int i = 0; i + 6 < a.length; i += 7) {
                        float ex = (rel ? x : 0) + a[i + 5], ey = (rel ? y : 0) + a[i + 6];
                        // Compose turns each arc into cubic Bézier segments in the current
                        // contour. This stub hands the arc to Path.arcTo instead. With a nonzero
                        // angle, the arc is added as a contour of its own rather than continuing
                        // the current one.
                        appendArc(target, x, y, ex, ey, a[i], a[i + 1], a[i + 2], a[i + 3] != 0, a[i + 4] != 0);
                        x = ex;
                        y = ey;
                    }
                    break;
                default:
                    break;
            }
            previous = letter;
        }
    }

    // An SVG elliptical arc from (x0, y0) to (x1, y1), converted from endpoint to centre form and added with arcTo.
    private static void appendArc(Path target, float x0, float y0, float x1, float y1, float rx, float ry, float angle,
            boolean largeArc, boolean sweep) {
        if (rx == 0 || ry == 0 || (x0 == x1 && y0 == y1)) {
            target.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(angle);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
        double arx = Math.abs(rx), ary = Math.abs(ry);
        double lambda = (px * px) / (arx * arx) + (py * py) / (ary * ary);
        if (lambda > 1) {
            arx *= Math.sqrt(lambda);
            ary *= Math.sqrt(lambda);
        }
        double num = arx * arx * ary * ary - arx * arx * py * py - ary * ary * px * px;
        double den = arx * arx * py * py + ary * ary * px * px;
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * arx * py / ary, cyp = -coef * ary * px / arx;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0, cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double start = Math.atan2((py - cyp) / ary, (px - cxp) / arx);
        double end = Math.atan2((-py - cyp) / ary, (-px - cxp) / arx);
        double sweepAngle = end - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        android.graphics.RectF oval = new android.graphics.RectF((float) (cx - arx), (float) (cy - ary), (float) (cx + arx), (float) (cy + ary));
        float startDegrees = (float) Math.toDegrees(start), sweepDegrees = (float) Math.toDegrees(sweepAngle);
        if (angle == 0) {
            target.arcTo(oval, startDegrees, sweepDegrees, false);
            return;
        }
        // arcTo takes an axis-aligned oval, so a rotated ellipse's arc is drawn unrotated, rotated about the centre
        // and added as a contour of its own.
        Path arc = new Path();
        arc.arcTo(oval, startDegrees, sweepDegrees, true);
        android.graphics.Matrix rotate = new android.graphics.Matrix();
        rotate.setRotate(angle, (float) cx, (float) cy);
        arc.transform(rotate);
        target.addPath(arc);
    }
}
