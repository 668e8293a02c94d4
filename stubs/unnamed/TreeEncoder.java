// Stands in for kotlinx.serialization's JSON tree encoder: the stack of element tags and where a finished element goes.
package unnamed;

import java.util.ArrayList;

public abstract class TreeEncoder {
    public final ArrayList tags = new ArrayList();

    /** Stores element under key in the object being built. */
    public abstract void putElement(SerializableText element, String key);
}
