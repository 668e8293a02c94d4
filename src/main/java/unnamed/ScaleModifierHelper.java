/*
 * Singleton that appends a WeightModifier with first argument 1.0 to a modifier chain;
 * applyDefault passes true as the fill flag.
 */
package unnamed;

public final class ScaleModifierHelper implements c30, BoxScopeRef {
   public static final ScaleModifierHelper INSTANCE = new ScaleModifierHelper();

   public static ChainableModifier applyDefault(ScaleModifierHelper helper, ChainableModifier modifier) {
      return helper.applyScale(modifier, true);
   }

   public final ChainableModifier applyScale(ChainableModifier modifier, boolean fill) {
      return modifier.then(new WeightModifier(1.0F, fill));
   }
}
