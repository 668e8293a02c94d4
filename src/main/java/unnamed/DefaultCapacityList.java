/*
 * Shared instance built with the argument 20; the constructor forwards its argument to
 * ComposeUtils3.
 */
package unnamed;

public final class DefaultCapacityList extends ComposeUtils3 {
    public static final DefaultCapacityList DEFAULT = new DefaultCapacityList(20);

    public DefaultCapacityList(int i) {
        super(i);
    }
}
