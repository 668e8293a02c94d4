// Stands in for a library holder of the flow a combine step reads.
package unnamed;

public class FlowHolder {
    public Object value;
}
