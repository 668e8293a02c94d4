// Stands in for coil's ImageRequest: the data to load.
package unnamed;

public final class fh1 implements Request {
    public final Object data;

    public fh1(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
