// Stands in for a list entry with a label and a detail line (FunctionDispatcher kinds 12 and 13 read them).
package unnamed;

public class LabeledValue {
    public final String label;
    public final String detail;

    public LabeledValue(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
