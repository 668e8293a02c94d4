// Stands in for the shared default paint a spec falls back to.
package unnamed;

public final class SharedDefaults2 {
    public static final DrawPaint defaultSpec = new DrawPaint();

    private SharedDefaults2() {
    }
}
