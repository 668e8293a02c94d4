// Stands in for a listener that PressFeedback keeps while it is shown; callers only hold and pass it.
package unnamed;

public interface Handler2 {
}
