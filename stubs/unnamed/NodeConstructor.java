// Stands in for Compose UI's node constructor (LayoutNode's Constructor) under another name; NodeFactory is it.
package unnamed;

public interface NodeConstructor extends NoArgFunction {
}
