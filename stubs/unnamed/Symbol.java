// Stands in for kotlinx.coroutines' internal Symbol: a unique marker object, told apart by identity.
package unnamed;

public final class Symbol {
    public final int id;

    public Symbol(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "<" + id + ">";
    }
}
