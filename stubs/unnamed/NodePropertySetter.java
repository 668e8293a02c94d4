// Stands in for a layout node's property setter under its short name (the Function2 a ComposeUiNode setter is); NodeSetter holds it.
package unnamed;

public interface NodePropertySetter extends NodeSetter {
}
