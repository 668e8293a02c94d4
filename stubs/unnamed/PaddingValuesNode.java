// Stands in for Compose foundation's padding-values modifier node under its short name: it holds the padding values (t) its element gives it; the stand-in lays nothing out.
package unnamed;

public final class PaddingValuesNode extends ModifierNodeBase {
    public PaddingValuesSpec t;
}
