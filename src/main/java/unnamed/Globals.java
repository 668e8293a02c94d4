/*
 * Holds one shared Icon2 built from a SerializerProvider2 with argument 13.
 */
package unnamed;

public abstract class Globals {
    public static final Icon2 defaultLogger = new Icon2(new SerializerProvider2(13));
}
