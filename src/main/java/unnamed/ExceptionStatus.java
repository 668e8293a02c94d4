/*
 * Holds the same three states as ErrorStatus under its own serial name, with a lazily built
 * serializer.
 */
package unnamed;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.errors.ExceptionStatus".
 */
@WithSerializer
public enum ExceptionStatus {
    OPEN,
    RESOLVED,
    IGNORED;

    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.errors.ExceptionStatus", values()));
}
