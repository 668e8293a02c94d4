/*
 * Builds the one attribute key for ResponseAdapter values, carrying the class and, when it can be
 * built, the full type.
 */
package unnamed;

public abstract class ResponseAdapterAttributes {
    public static final AttributeKey responseAdapterKey;

    static {
        ClassRef classRef = ClassReferences.classOf(ResponseAdapter.class);
        TypeRef typeRef = null;
        try {
            // Any failure building the type reference is swallowed, leaving it null, so the key
            // still carries the class.
            typeRef = ClassReferences.typeOf(ResponseAdapter.class);
        } catch (Throwable unused) {
        }
        responseAdapterKey = new AttributeKey("ResponseAdapterAttributeKey", new TypeInfo(classRef, false, typeRef));
    }
}
