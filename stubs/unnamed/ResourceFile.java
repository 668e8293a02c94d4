// Stands in for Compose Multiplatform resources' resource item: one file of a drawable or font resource, by its path.
package unnamed;

public final class ResourceFile {
    public final String path;

    public ResourceFile(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceFile && ((ResourceFile) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
