/*
 * Maps each restriction's ordinal to a case label from 1 to 3 for a switch; any constant not set
 * here keeps the array's default 0 and reaches the switch's default branch.
 */
package unnamed;

/** The switch map MembershipSyncController.checkMembership reads over MembershipRestriction. */
public final class ok {
    public static final int[] $SwitchMap$unnamed$r03;

    static {
        int[] map = new int[MembershipRestriction.values().length];
        map[MembershipRestriction.ACCOUNT_DELETING.ordinal()] = 1;
        map[MembershipRestriction.FREE_OTHER_DEVICE.ordinal()] = 2;
        map[MembershipRestriction.DESKTOP_NEEDS_PREMIUM.ordinal()] = 3;
        $SwitchMap$unnamed$r03 = map;
    }

    private ok() {
    }
}
