// Stands in for Material's motion scheme tokens: which of the theme's animation specs a component asks for.
package unnamed;

public enum EffectKind {
    DefaultEffects
}
