package unnamed;

/**
 * Combines nl and y52 into one type and declares no members of its own.
 */
public interface MeasurableScope extends nl, y52 {
}
