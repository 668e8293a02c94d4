// Stands in for a select-all request: reversed selects from the end back to the start.
package unnamed;

public class SelectionRequest {
    public boolean reversed;
}
