package unnamed;

/**
 * Adds no members; only an abstract subclass of UtilsBase.
 */
public abstract class AbstractBase extends UtilsBase {
}
