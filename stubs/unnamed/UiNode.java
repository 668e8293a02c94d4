// Stands in for Compose UI's layout node: one node of the composed tree, printed as text and given clicks and typing; no pixels.
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class UiNode {
    public static final java.util.function.Supplier<UiNode> NODE_FACTORY = UiNode::new;
    public static final NodeFactory FACTORY = NodeFactory.LAYOUT_NODE;
    /** "text", "input", "image", "list", "dialog", or null for a plain layout node. */
    public String kind;
    /** The text shown, or an input's current value. */
    public String text;
    /** An input's label or placeholder, an image's description, or a clickable's own label. */
    public String label;
    public Runnable onClick;
    public Consumer<String> onValueChange;
    public Object modifier;
    /** Its test tag (Modifier.testTag), by which a click finds it too. */
    public String testTag;
    public Object measurePolicy;
    public ComposeOwner locals;
    public final ArrayList<UiNode> children = new ArrayList<>();
    /** The owner of the tree this node is attached to (a CoordinateMapper), or null while detached. */
    public Object owner;

    public boolean isAttached() {
        return owner != null;
    }

    /** Any modifier element that carries behaviour (a click, a description) tells the node through this. */
    public interface Semantics {
        void applyTo(UiNode node);
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        onClick = null;
        testTag = null;
        if (modifier instanceof Semantics) {
            ((Semantics) modifier).applyTo(this);
        }
    }

    /** The words a click or typing finds this node by: its own label, else the texts inside it. */
    public String label() {
        if (label != null) {
            return label;
        }
        ArrayList<String> parts = new ArrayList<>();
        collectTexts(parts);
        return String.join(" | ", parts);
    }

    private boolean interactive() {
        return onClick != null || onValueChange != null;
    }

    /** The texts inside this node, leaving out those of nested clickables and inputs, which have their own. */
    private void collectTexts(ArrayList<String> out) {
        if (text != null && !"input".equals(kind)) {
            out.add(text);
        } else if (label != null) {
            out.add(label);
        }
        for (UiNode child : children) {
            if (!child.interactive()) {
                child.collectTexts(out);
            }
        }
    }

    public void print(StringBuilder out, int depth) {
        print(out, depth, false);
    }

    /** Inside a clickable, whose line already shows its texts, only nested clickables and inputs get lines. */
    private void print(StringBuilder out, int depth, boolean insideClickable) {
        String line = null;
        if (onClick != null) {
            line = "[" + label() + "]";
        } else if ("input".equals(kind)) {
            line = "<" + (label == null ? "" : label) + ": " + (text == null ? "" : text) + ">";
        } else if (insideClickable) {
            line = null;
        } else if ("text".equals(kind)) {
            line = "\"" + text + "\"";
        } else if ("image".equals(kind)) {
            line = "(image" + (label == null ? "" : " " + label) + ")";
        } else if ("list".equals(kind) || "dialog".equals(kind)) {
            line = kind + ":";
        }
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        for (UiNode child : children) {
            child.print(out, line == null ? depth : depth + 1, insideClickable || onClick != null);
        }
    }

    /** The last open dialog in the tree, or null: a dialog takes the clicks while it shows. */
    public UiNode openDialog() {
        UiNode found = "dialog".equals(kind) ? this : null;
        for (UiNode child : children) {
            UiNode inner = child.openDialog();
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }

    /**
     * The first clickable labelled label inside the innermost node that shows the text part (any node, part null); a label
     * #N is the Nth clickable inside that part (a cell of a moment's photo grid, which has no label).
     */
    public UiNode findClickable(String part, String label) {
        if (part == null) {
            return findClickable(label);
        }
        for (UiNode child : children) {
            UiNode found = child.findClickable(part, label);
            if (found != null) {
                return found;
            }
        }
        if (!java.util.Arrays.asList(label().split(" \\| ")).contains(part)) {
            return null;
        }
        return label.matches("#\\d+") ? nthClickable(new int[] {Integer.parseInt(label.substring(1))}) : findClickable(label);
    }

    private UiNode nthClickable(int[] left) {
        for (UiNode child : children) {
            if (child.onClick != null && --left[0] == 0) {
                return child;
            }
            UiNode found = child.nthClickable(left);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node, depth first, that takes a click and whose label or one of its texts is label. */
    public UiNode findClickable(String label) {
        if (onClick != null && matches(label)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.findClickable(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first input whose label, or failing that whose current value, is label. */
    public UiNode findInput(String label) {
        if (onValueChange != null && (label.equals(this.label) || label.equals(text))) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.findInput(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private boolean matches(String wanted) {
        String own = label();
        if (own.equals(wanted) || wanted.equals(testTag)) {
            return true;
        }
        for (String part : own.split(" \\| ")) {
            if (part.equals(wanted) || part.equals("\u2713 " + wanted)) {
                return true;
            }
        }
        return false;
    }
}
