package unnamed;

/**
 * Abstract NavigationTarget subclass that declares no members of its own.
 */
public abstract class AbstractNavigationTarget extends NavigationTarget {}
