/*
 * Single-method contract for anything that can report its point in time as a TimePoint.
 */
package unnamed;

public interface InstantProvider {
    TimePoint toInstant();
}
