// Stands in for a label whose text a composable reads.
package unnamed;

public class ReplaceableLabel {
    public String text;
}
