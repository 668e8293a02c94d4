/*
 * Bundles five theme parts into one immutable key. equals compares colors, typography and shapes
 * with equals, but compares motion and elevation by reference. hashCode does not hash the first
 * three objects whole: it uses colors.key, typography.key and shapes.region.
 */
package unnamed;

public final class CacheKey {
    public final ColorSet colors;
    public final TypeSet typography;
    public final RegionQualifier shapes;
    public final MotionSpec2 motion;
    public final ElevationSpec elevation;

    public CacheKey(ColorSet colors, TypeSet typography, RegionQualifier shapes, MotionSpec2 motion, ElevationSpec elevation) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.motion = motion;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && CacheKey.class == o.getClass()) {
                final CacheKey cacheKey = (CacheKey) o;
                // Because motion and elevation are compared with ==, two distinct instances with
                // equal contents give unequal keys.
                if (this.colors.equals(cacheKey.colors) && this.typography.equals(cacheKey.typography) && this.shapes.equals(cacheKey.shapes) && this.motion == cacheKey.motion && this.elevation == cacheKey.elevation) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from colors.key's hash times 31, folds in typography.key and then shapes.region
        // through Utils.combineObjectHash, adds motion's hash, multiplies by 31 and adds
        // elevation's hash.
        return (motion.hashCode() + Utils.combineObjectHash(Utils.combineObjectHash(colors.key.hashCode() * 31, 31, typography.key), 31, shapes.region)) * 31 + elevation.hashCode();
    }
}
