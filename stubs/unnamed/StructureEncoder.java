// Stands in for kotlinx.serialization's CompositeEncoder under the app's name StructureEncoder (CompositeEncoder is the fullest type).
package unnamed;

public interface StructureEncoder extends CompositeElementEncoder, ShortCompositeEncoder {
}
