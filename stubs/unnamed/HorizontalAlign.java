// Stands in for Compose UI's Alignment.Horizontal under the name HorizontalAlign; HorizontalBias is it.
package unnamed;

public interface HorizontalAlign extends HorizontalAlignment {
}
