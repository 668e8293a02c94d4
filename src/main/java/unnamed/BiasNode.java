package unnamed;

/** Compose layout's horizontal-align node: the bias a Column child is placed at (DataNodeElement keeps it current). */
public final class BiasNode extends ModifierNode2 {
    public HorizontalBias bias;
}
