// Stands in for Compose foundation's text-classification widget kind: an editable field or read-only text.
package unnamed;

public enum TextWidgetType {
    EditText,
    TextView
}
