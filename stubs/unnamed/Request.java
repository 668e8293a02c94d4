// Stands in for coil's ImageRequest as its listener callbacks name it (fh1 is the request itself).
package unnamed;

public interface Request {
}
