package unnamed;

/**
 * A printer of nested, indented output; HolderWrapper is one.
 */
public interface IndentPrinter {
}
