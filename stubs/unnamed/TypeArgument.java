// Stands in for kotlin.reflect.KTypeProjection over the type reference TypeRef: a type argument with its variance.
package unnamed;

public final class TypeArgument {
    public final VarianceKind variance;
    public final TypeRef type;

    public TypeArgument(VarianceKind variance, TypeRef type) {
        this.variance = variance;
        this.type = type;
    }
}
