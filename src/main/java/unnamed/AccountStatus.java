package unnamed;

import java.util.Objects;

/** Why the account is disabled and until when (null: no end date), as the disabled-account page shows it. */
public final class AccountStatus {
    public final DisableReason status;
    public final Long expiresAt;

    public AccountStatus(DisableReason status, Long expiresAt) {
        this.status = status;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountStatus && status == ((AccountStatus) other).status
                && Objects.equals(expiresAt, ((AccountStatus) other).expiresAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, expiresAt);
    }
}
