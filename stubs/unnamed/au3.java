// Stands in for the Compose runtime's derivedStateOf under its short name: a state computed from other states when read.
package unnamed;

public final class au3 {
    private au3() {
    }

    public static uv3 b(n51 calculation) {
        return calculation::c;
    }
}
