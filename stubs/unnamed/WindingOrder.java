// Stand-in for Compose graphics' Path.Direction.
package unnamed;

public enum WindingOrder {
    CounterClockwise,
    Clockwise
}
