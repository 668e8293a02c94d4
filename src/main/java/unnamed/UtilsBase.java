package unnamed;

/**
 * An app type that its callers only extend: ComponentBase and AbstractBase name it as TimelineUtils2,
 * which is a Kotlin object and can't be extended.
 */
public abstract class UtilsBase {
}
