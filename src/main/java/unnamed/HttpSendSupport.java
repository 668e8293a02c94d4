/*
 * Static holder for a shared PluginHolder and the "HttpSend" AttributeKey, with an empty plugin
 * list for each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpSendSupport {
    public static final PluginHolder PLUGIN = new PluginHolder(29);
    public static final AttributeKey key;
    public final ArrayList plugins = new ArrayList<>();

    static {
        ClassRef classRef = ClassReferences.classOf(HttpSendSupport.class);
        TypeRef typeRef = null;
        // If the type lookup throws, the error is swallowed, typeRef stays null, and the key is
        // built from the class reference alone.
        try {
            typeRef = ClassReferences.typeOf(HttpSendSupport.class);
        } catch (Throwable e) {
            // the type reference is optional
        }
        TypeInfo attributeConfig = new TypeInfo(classRef, false, typeRef);
        key = new AttributeKey("HttpSend", attributeConfig);
    }
}
