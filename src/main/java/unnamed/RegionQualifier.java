/*
 * Value object wrapping a region string; it equals another only of exactly the same class with an
 * equal region.
 */
package unnamed;

public final class RegionQualifier implements Qualifier {
    public final String region;

    public RegionQualifier(String region) {
        // getClass() throws NullPointerException on a null region, so the field is never null.
        region.getClass();
        this.region = region;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || RegionQualifier.class != other.getClass()) {
            return false;
        }
        RegionQualifier region = (RegionQualifier) other;
        return Objects2.areEqual(this.region, region.region);
    }

    public final int hashCode() {
        return this.region.hashCode();
    }

    public final String toString() {
        return ResourceUtils.concat("RegionQualifier(region='", this.region, "')");
    }
}
