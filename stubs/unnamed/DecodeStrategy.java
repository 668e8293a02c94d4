// Stands in for a library type that its callers only name (the image decoder's strategy, which the stand-in's decode does not consult).
package unnamed;

public interface DecodeStrategy {
}
