package unnamed;

/**
 * Abstract base with no members of its own; all behaviour comes from UtilsBase.
 */
public abstract class ComponentBase extends UtilsBase {}
