// Stand-in for Compose UI unit's Density under its obfuscated name; Density is the full interface.
package unnamed;

public interface ah0 extends Density {
}
