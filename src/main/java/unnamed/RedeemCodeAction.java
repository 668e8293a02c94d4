package unnamed;

/**
 * The route of a shared web page opened by its link token (P22 分享网页 · 访问码).
 */
public final class RedeemCodeAction implements TrackingKey {
    public final String token;

    public RedeemCodeAction(String token) {
        token.getClass();
        this.token = token;
    }

    @Override
    public final String getKey() {
        return "P22";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RedeemCodeAction && this.token.equals(((RedeemCodeAction) other).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "RedeemCodeAction(token=" + this.token + ")";
    }
}
