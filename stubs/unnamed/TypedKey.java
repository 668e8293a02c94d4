// Stands in for lifecycle-viewmodel's CreationExtras.Key: a key typed by the class of the value it finds; keys match by identity.
package unnamed;

public final class TypedKey {
    public final KClassRef type;

    public TypedKey(KClassRef type) {
        this.type = type;
    }
}
