// Stands in for the owner type of a merged policy constructor; no caller reads it.
package unnamed;

public interface PolicyOwner {
}
