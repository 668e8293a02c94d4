// Stands in for a Compose UI internal under its short name: turns layout coordinates into their lookahead form.
package unnamed;

public interface m22 {
    es1 a(es1 coordinates);
}
