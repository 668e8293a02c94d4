package unnamed;

/**
 * Abstract base with no members of its own; all behaviour comes from TimelineUtils2.
 */
public abstract class ComponentBase extends TimelineUtils2 {}
