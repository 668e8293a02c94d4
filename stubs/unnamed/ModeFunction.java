// Stands in for a second merged library object told apart by its number (see CounterBox).
package unnamed;

public class ModeFunction extends CounterBox {
    public ModeFunction(int kind) {
        super(kind);
    }
}
