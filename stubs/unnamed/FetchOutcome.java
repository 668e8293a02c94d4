// Stands in for the image loader's fetch result type (a decoded image or a source to decode), which its callers only name.
package unnamed;

public interface FetchOutcome {
}
