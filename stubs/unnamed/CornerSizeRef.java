// Stand-in for Compose foundation's CornerSize under its obfuscated name; SizeResolver is the full interface.
package unnamed;

public interface CornerSizeRef extends SizeResolver {
}
