/*
 * Adds nothing to ModelBase and only gives subclasses a shared abstract type.
 */
package unnamed;

public abstract class ModelBase2 extends ModelBase {
}
