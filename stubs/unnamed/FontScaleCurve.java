// Stand-in for a non-linear font scale converter under the names Density calls: interpolate is sp to dp,
// inverse dp to sp.
package unnamed;

public interface FontScaleCurve extends FontScaleConverter {
    default float interpolate(float sp) {
        return convertSpToDp(sp);
    }

    default float inverse(float dp) {
        return convertDpToSp(dp);
    }
}
