package unnamed;

/**
 * The moment detail screen ("P12") for one moment; equality rests on the moment id.
 */
public final class MomentSelected implements TrackingKey {
    public final String momentId;

    public MomentSelected(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public final String getKey() {
        return "P12";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MomentSelected && this.momentId.equals(((MomentSelected) other).momentId);
    }

    @Override
    public final int hashCode() {
        return this.momentId.hashCode();
    }

    @Override
    public final String toString() {
        return "MomentDetail(momentId=" + this.momentId + ")";
    }
}
