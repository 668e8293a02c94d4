// Stands in for Compose UI's lookahead layout coordinates under its short name: layout coordinates (es1).
package unnamed;

public interface i22 extends es1 {
}
