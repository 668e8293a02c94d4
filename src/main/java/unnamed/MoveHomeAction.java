package unnamed;

/**
 * The route of a moment's version history (P14 历史版本).
 */
public final class MoveHomeAction implements TrackingKey {
    public final String momentId;

    public MoveHomeAction(String momentId) {
        momentId.getClass();
        this.momentId = momentId;
    }

    @Override
    public final String getKey() {
        return "P14";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MoveHomeAction && this.momentId.equals(((MoveHomeAction) other).momentId);
    }

    @Override
    public final int hashCode() {
        return this.momentId.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveHomeAction(momentId=" + this.momentId + ")";
    }
}
