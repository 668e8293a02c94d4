// Stands in for Ktor's Headers interface under the name HeaderSource: a header map (Headers3 is one).
package unnamed;

public interface HeaderSource {
}
