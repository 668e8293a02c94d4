// Stands in for the marker token a passed check hands back (it carries no data).
package unnamed;

public final class CheckedToken {
}
