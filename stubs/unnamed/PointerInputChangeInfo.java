// Stands in for Compose UI's PointerInputChange under its short name; Sample is the one implementation: a() consumes the change;
// a, c and i (Kotlin's reads of getA, getC, getI) are the pointer's id, position and type.
package unnamed;

public interface PointerInputChangeInfo {
    void a();

    long getA();

    long getC();

    int getI();
}
