// Stands in for Compose UI's Modifier.semantics: the properties block runs on the node the element lands on; a content
// description becomes the node's label and the Image role makes it an image node.
package unnamed;

import java.util.List;

public final class SemanticsModifiers {
    /** Compose's Role.Image. */
    static final int ROLE_IMAGE = 5;

    private SemanticsModifiers() {
    }

    public static ChainableModifier withSemantics(ChainableModifier modifier, Object properties) {
        return modifier.then(new Element(properties));
    }

    static final class Element implements ExpressionNode, Modifier, UiNode.Semantics {
        final Object properties;

        Element(Object properties) {
            this.properties = properties;
        }

        @Override
        public void applyTo(UiNode node) {
            ClickElement.call(properties, (PropertyReceiver) (key, value) -> {
                if (key == TranslationKeyConstants.contentDescriptionKey) {
                    node.label = String.join(" ", (List<String>) value);
                } else if (key == TranslationKeyConstants.roleKey && Integer.valueOf(ROLE_IMAGE).equals(value)) {
                    node.kind = "image";
                }
            });
        }
    }
}
