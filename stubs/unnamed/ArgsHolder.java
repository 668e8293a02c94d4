// Stands in for a library options value with a data-class copy: three flags, the middle one whether it is enabled.
package unnamed;

public final class ArgsHolder {
    public final boolean first;
    public final boolean enabled;
    public final boolean third;

    public ArgsHolder(boolean first, boolean enabled, boolean third) {
        this.first = first;
        this.enabled = enabled;
        this.third = third;
    }

    /** copy(first, enabled, third): a set bit of defaults (1, 2, 4) keeps args' value. */
    public static ArgsHolder build(ArgsHolder args, boolean first, boolean enabled, boolean third, int defaults) {
        return new ArgsHolder((defaults & 1) != 0 ? args.first : first, (defaults & 2) != 0 ? args.enabled : enabled, (defaults & 4) != 0 ? args.third : third);
    }
}
