// Stands in for kotlinx.serialization's PolymorphicSerializer under the app's name: the base class it serializes.
package unnamed;

public final class PolymorphicHolder {
    public final KClassRef kClass;

    public PolymorphicHolder(KClassRef kClass) {
        this.kClass = kClass;
    }
}
