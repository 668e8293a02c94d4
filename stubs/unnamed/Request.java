// Stands in for coil's ImageRequest as its listener callbacks name it (ImageRequestData is the request itself).
package unnamed;

public interface Request {
}
