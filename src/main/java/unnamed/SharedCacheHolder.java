/*
 * Holds one Icon2 built over a SerializerFactory2(16), created when the class initializes and
 * shared by every user of the field.
 */
package unnamed;

public abstract class SharedCacheHolder {
    public static final Icon2 cache = new Icon2(new SerializerFactory2(16));
}
