// Stands in for Compose UI's ImageVector under the name ph1; IconImage is it.
package unnamed;

public interface ph1 extends IconImage {
}
