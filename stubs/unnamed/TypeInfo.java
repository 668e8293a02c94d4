// Stands in for the HTTP client's type of a request body (ktor TypeInfo): its class, whether it is nullable, and its full type when known.
package unnamed;

public final class TypeInfo implements TransitionSource, KeyType {
    public final ClassRef type;
    public final boolean nullable;
    public final TypeRef kotlinType;

    public TypeInfo(ClassRef type, boolean nullable, TypeRef kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
    }
}
