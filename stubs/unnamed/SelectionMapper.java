// Stands in for a text field's selection mapper: the field's state (its text) and the selection a range maps to.
package unnamed;

public abstract class SelectionMapper {
    public State state;

    public abstract Object mapRange(int start, int end);

    public static class State {
        public Text text;
    }

    public static class Text {
        public Annotated annotated;
    }

    public static class Annotated {
        public String value = "";
    }
}
