// Stands in for ktor's Headers under the name BodyMode (what a body reports as its headers); HeaderSource is it.
package unnamed;

public interface BodyMode extends HeaderSource {
}
