// Stands in for Compose's TransformedText as its offset mapping: an offset in the original text to the shown text.
package unnamed;

public interface TextTransformation {
    int originalToTransformed(int offset);
}
