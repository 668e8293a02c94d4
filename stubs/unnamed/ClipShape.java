// Stands in for Compose UI's Shape as a chip's clip names it; RoundedShape (and so the circle) is one.
package unnamed;

public interface ClipShape {
}
