// Stands in for kotlinx.serialization's CompositeDecoder under the name ElementDecoder (CompositeDecoder is the fullest type and is one).
package unnamed;

public interface ElementDecoder extends CompositeElementDecoder {
}
