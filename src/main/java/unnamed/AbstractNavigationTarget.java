package unnamed;

/**
 * Abstract FontFamily subclass that declares no members of its own.
 */
public abstract class AbstractNavigationTarget extends FontFamily {}
