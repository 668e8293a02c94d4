// Stands in for an activity-result request that carries its request code.
package unnamed;

public class CodedRequest implements RequestKey {
    public Integer requestCode;
}
