// Stands in for a library object that its callers only name (its single INSTANCE); members come as callers need them.
package unnamed;

public final class DefaultValueHolder {
    public static final DefaultValueHolder INSTANCE = new DefaultValueHolder();

    private DefaultValueHolder() {
    }
}
