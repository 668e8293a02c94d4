// Stands in for kotlinx.serialization's CompositeDecoder under the app's name StructureDecoder (CompositeDecoder is the fullest type).
package unnamed;

public interface StructureDecoder extends CompositeElementDecoder, IndexedElementDecoder, ElementDecoder {
}
