/*
 * Declares a final subclass of BackCallbackBase that adds no fields, methods or overrides.
 */
package unnamed;

public final class NoOpSubclass extends BackCallbackBase {}
