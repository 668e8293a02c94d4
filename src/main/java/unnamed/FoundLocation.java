/*
 * An immutable LocationResult carrying a found latitude and longitude, compared and hashed by
 * their exact double values.
 */
package unnamed;

public final class FoundLocation implements LocationResult {
    public final double latitude;
    public final double longitude;
    public FoundLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FoundLocation)) return false;
        FoundLocation other = (FoundLocation) object;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, other.latitude) != 0) return false;
        if (Double.compare(this.longitude, other.longitude) != 0) return false;
        return true;
    }
    public final int hashCode() {
        // Computes latitude * 31 + longitude, following the field order used in equals.
        return Double.hashCode(this.longitude) + Double.hashCode(this.latitude) * 31;
    }
    public final String toString() {
        return "Found(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
