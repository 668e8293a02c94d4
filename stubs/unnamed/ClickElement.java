// Stands in for Compose foundation's clickable element: the node it is on takes clicks and runs onClick.
package unnamed;

public final class ClickElement implements ExpressionNode, Modifier, UiNode.Semantics {
    public final boolean enabled;
    public final ValueProvider onClick;
    public final String label;

    public ClickElement(boolean enabled, String label, ValueProvider onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    /** modifier followed by a click handler; a disabled one takes no clicks. */
    public static Modifier clickable(ChainableModifier modifier, boolean enabled, ValueProvider onClick) {
        return ModifierRecord.append(modifier, new ClickElement(enabled, null, onClick));
    }

    @Override
    public void applyTo(UiNode node) {
        if (enabled && onClick != null) {
            node.onClick = onClick::provideValue;
            if (label != null) {
                node.label = label;
            }
        }
    }

    /** fn (a ValueProvider, a Kotlin () -> R or a Runnable) as a ValueProvider. */
    public static ValueProvider provider(Object fn) {
        return fn instanceof ValueProvider ? (ValueProvider) fn : () -> call0(fn);
    }

    /** Calls a callback of no arguments, whichever function type it has. */
    public static Object call0(Object fn) {
        if (fn instanceof ValueProvider) {
            return ((ValueProvider) fn).provideValue();
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) fn).invoke();
        }
        ((Runnable) fn).run();
        return null;
    }

    /** Calls a callback of one argument (onValueChange, onCheckedChange), whichever function type it has. */
    public static Object call(Object fn, Object arg) {
        if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) fn).invoke(arg);
        }
        ((java.util.function.Consumer) fn).accept(arg);
        return null;
    }

    /** Composes a composable lambda of (composer, changed), whichever function type it has. */
    public static void compose(Object content, ComposerBase composer) {
        if (content instanceof Invokable2) {
            ((Invokable2) content).g(composer, 0);
        } else {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }
}
