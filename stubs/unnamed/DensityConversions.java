// Stand-in for Compose UI unit's Density under its obfuscated name and method names; Density is the full interface.
package unnamed;

public interface DensityConversions extends Density {
    default float D(float dp) {
        return toPx(dp);
    }

    default int Z(float dp) {
        return roundToPx(dp);
    }

    default float D0(int px) {
        return toDp(px);
    }

    default float H0(float px) {
        return toDp(px);
    }
}
