// Stands in for Compose UI's VectorPath: one path of an ImageVector (its data, fill, stroke and trim), as the builder
// records it and ComposeUtils3.applyGroup copies it onto a path layer.
package unnamed;

import java.util.List;

public final class VectorPathNode {
    public final float fillAlpha;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final float strokeMiter;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;
    public final int fillType;
    public final int strokeCap;
    public final int strokeJoin;
    public final DrawBlock fill;
    public final DrawBlock stroke;
    public final String name;
    public final List pathData;

    public VectorPathNode(float fillAlpha, float strokeAlpha, float strokeWidth, float strokeMiter, float trimStart, float trimEnd,
            float trimOffset, int fillType, int strokeCap, int strokeJoin, DrawBlock fill, DrawBlock stroke, String name,
            List pathData) {
        this.fillAlpha = fillAlpha;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeMiter = strokeMiter;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
        this.fillType = fillType;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.fill = fill;
        this.stroke = stroke;
        this.name = name;
        this.pathData = pathData;
    }
}
