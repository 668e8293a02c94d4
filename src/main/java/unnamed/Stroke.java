/*
 * Immutable stroke style, compared by value, whose fields resolveStyleSlot copies onto the stroke
 * paint one by one.
 */
package unnamed;

public class Stroke extends Objects2 {
    public final PathEffect pathEffect;
    public final float miter;
    public final int cap;
    public final int join;
    public final float width;

    /**
     * Set bits of miterAndCapAndJoin replace arguments with defaults: 2 gives miter 4, 4 gives cap
     * 0, 8 gives join 0 and 16 drops the path effect. For example a mask of 30 keeps only width.
     */
    public Stroke(float width, float miter, int cap, int join, PathEffect pathEffect,
                  int miterAndCapAndJoin) {
        float miter1 = (miterAndCapAndJoin & 2) != 0 ? 4.0f : miter;
        int cap1 = (miterAndCapAndJoin & 4) != 0 ? 0 : cap;
        int join1 = (miterAndCapAndJoin & 8) != 0 ? 0 : join;
        PathEffect pathEffect2 = (miterAndCapAndJoin & 16) != 0 ? null : pathEffect;
        this.width = width;
        this.miter = miter1;
        this.cap = cap1;
        this.join = join1;
        this.pathEffect = pathEffect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Stroke)) return false;

        Stroke stroke = (Stroke) obj;
        if (this.width != stroke.width ||
            this.miter != stroke.miter ||
            this.cap != stroke.cap ||
            this.join != stroke.join ||
            !areEqual(this.pathEffect, stroke.pathEffect)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, folded with multiplier 31; a null path effect adds
        // 0.
        int hash = Float.hashCode(this.width) * 31;
        hash = StringHashUtils.combineFloatHash(miter, hash, 31);
        hash = Utils.combineHash(cap, hash, 31);
        hash = Utils.combineHash(join, hash, 31);
        PathEffect pathEffect = this.pathEffect;
        int intHash = 0;
        if (pathEffect != null) intHash = pathEffect.hashCode();
        return hash + intHash;
    }

    @Override
    public final String toString() {
        // join starts as Unknown and also serves as the fallback for cap codes other than 0 to 2,
        // before join codes 0 to 2 replace it.
        String join = "Unknown";
        String cap = this.cap == 0 ? "Butt" : (this.cap == 1) ? "Round"
            : (this.cap == 2) ? "Square" : join;

        if (this.join == 0) join = "Miter";
        else if (this.join == 1) join = "Round";
        else if (this.join == 2) join = "Bevel";

        StringBuilder result = StringHashUtils.newBuilder(
            "Stroke(width=", this.width, ", miter=", this.miter, ", cap=");
        StringHashUtils.appendAll(result, cap, ", join=", join, ", pathEffect=");
        return result.append(this.pathEffect).append(")").toString();
    }
}
