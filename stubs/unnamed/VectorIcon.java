// Stands in for Compose UI's ImageVector under the name VectorIcon; IconImage is it.
package unnamed;

public interface VectorIcon extends IconImage {
}
