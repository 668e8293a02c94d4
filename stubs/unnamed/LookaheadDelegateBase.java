// Stands in for Compose UI's lookahead delegate under its short name: C is its lookahead layout coordinates.
package unnamed;

public class LookaheadDelegateBase {
    public LookaheadCoordinates C;
}
