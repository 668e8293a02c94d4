package unnamed;

/**
 * The signed-in account's membership plan as the account screens read it: whether it is a paid
 * membership and the plan's display name.
 */
public interface PlanSession {
    boolean isMember();

    String displayName();
}
