// Stands in for the Compose runtime's derivedStateOf under its short name: a state computed from other states when read.
package unnamed;

public final class DerivedStateFactory {
    private DerivedStateFactory() {
    }

    public static ReadOnlyState b(NoArgLambda calculation) {
        return calculation::c;
    }
}
