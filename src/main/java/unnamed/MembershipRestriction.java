package unnamed;

/** Why this device may only view: the account is being deleted, a free account's other device, or desktop without premium. */
public enum MembershipRestriction {
    ACCOUNT_DELETING,
    FREE_OTHER_DEVICE,
    DESKTOP_NEEDS_PREMIUM
}
