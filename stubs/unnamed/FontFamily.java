// Stands in for Compose ui-text's FontFamily: the base of the font family kinds (default, system ...).
package unnamed;

public abstract class FontFamily {
}
