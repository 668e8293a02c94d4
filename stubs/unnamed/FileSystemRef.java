// Stands in for okio's FileSystem: the base type of the file systems the disk cache is handed.
package unnamed;

public abstract class FileSystemRef {
}
