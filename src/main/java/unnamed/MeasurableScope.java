package unnamed;

/**
 * Combines nl and MeasureScopeRef into one type and declares no members of its own.
 */
public interface MeasurableScope extends nl, MeasureScopeRef {
}
