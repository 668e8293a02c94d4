// Stands in for Compose text's FontFamily.Resolver resolve call: a LoadedFont, or a state whose value is the typeface for now.
package unnamed;

public interface TypefaceResolver {
    Object resolve(FontFamily fontFamily, FontWeightHolder fontWeight, int fontStyle, int fontSynthesis);
}
