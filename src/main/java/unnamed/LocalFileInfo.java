/*
 * Value object identifying a local file by path, size and modification time. Two instances are
 * equal only when all three match, and hashCode and toString are built from the same three fields.
 */
package unnamed;

public final class LocalFileInfo {
    public final long modified;
    public final String path;
    public final long size;

    public LocalFileInfo(String str, long j, long j2) {
        this.path = str;
        this.size = j;
        this.modified = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // path is dereferenced here and in hashCode, so an instance built with a null path
            // throws NullPointerException.
            return (obj instanceof LocalFileInfo) && this.path.equals(((LocalFileInfo) obj).path) && this.size == ((LocalFileInfo) obj).size && this.modified == ((LocalFileInfo) obj).modified;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from path's hash times 31, mixes in size through Utils.combineHash, then adds
        // modified's Long hash. It therefore depends on exactly the fields that equals compares.
        int combined = Utils.combineHash(this.path.hashCode() * 31, 31, this.size);
        return Long.hashCode(this.modified) + combined;
    }

    @Override
    public final String toString() {
        // The text pieces given to the helpers name path, size and modified in that order.
        return Strings.appendField(Utils.newBuilder(this.size, "LocalFileInfo(path=", this.path, ", size="), this.modified, ", modified=", ")");
    }
}
