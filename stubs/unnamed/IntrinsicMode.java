// Stands in for Compose foundation's IntrinsicSize: whether a size follows the content's min or max intrinsic size.
package unnamed;

public enum IntrinsicMode {
    Min,
    Max
}
