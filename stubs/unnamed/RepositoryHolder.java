// Stands in for a holder of the repository that resolves an item's id to its local file path.
package unnamed;

public interface RepositoryHolder {
    interface Repository {
        /** The local path of the item with this id, or null when it has none. */
        String resolvePath(String id);
    }

    Repository getRepository();
}
