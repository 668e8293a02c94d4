// Stands in for Compose UI's ImageVector under the name ImageVectorIcon; IconImage is it.
package unnamed;

public interface ImageVectorIcon extends IconImage {
}
