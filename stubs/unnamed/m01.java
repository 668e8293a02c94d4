// Stands in for kotlinx's Flow under its short name: a(collector, continuation) is collect.
package unnamed;

public interface m01 {
    Object a(n01 collector, z90 continuation);
}
