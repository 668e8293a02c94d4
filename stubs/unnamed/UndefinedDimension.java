// Stands in for the image loader's undefined Dimension: a side whose size is not known (wrap content).
package unnamed;

public final class UndefinedDimension implements Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    private UndefinedDimension() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
