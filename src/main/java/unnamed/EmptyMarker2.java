package unnamed;

/** AppTheme's getters under the name some screens use. */
public final class EmptyMarker2 extends AppTheme {
    private EmptyMarker2() {
    }
}
