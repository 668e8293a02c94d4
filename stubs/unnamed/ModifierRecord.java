// Stands in for Compose's layout and drawing modifier elements (size, padding, clip, background, ...): the element
// only records its name and values, since nothing is measured or drawn.
package unnamed;

import java.util.Arrays;

public class ModifierRecord implements ExpressionNode, Modifier, UiNode.Semantics {
    public final String name;
    public final Object[] values;

    public ModifierRecord(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    /** modifier followed by a record of name and values. */
    public static Modifier then(ChainableModifier modifier, String name, Object... values) {
        return append(modifier, new ModifierRecord(name, values));
    }

    /** modifier followed by element; every chain the stand-ins build is a Modifier. */
    public static Modifier append(ChainableModifier modifier, Modifier element) {
        return asModifier(modifier.then(element));
    }

    /** The same chain typed as Modifier; a first-commit element that is not one is wrapped, which folds the same. */
    public static Modifier asModifier(ChainableModifier modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : new CombinedModifier(NoopModifier.INSTANCE, modifier);
    }

    /** A test tag names its node for a click. */
    @Override
    public void applyTo(UiNode node) {
        if ("testTag".equals(name)) {
            node.testTag = (String) values[0];
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierRecord && name.equals(((ModifierRecord) other).name)
                && Arrays.equals(values, ((ModifierRecord) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
