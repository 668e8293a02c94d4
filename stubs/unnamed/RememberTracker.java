// Stands in for the Compose runtime's remember manager as AppendSlotOp sees it: pending holds the values remembered in
// this pass (abandoned if it fails), remembered those to be told they are remembered once the changes apply.
package unnamed;

public class RememberTracker {
    public final RememberManagerState.Records pending = new RememberManagerState.Records();
    public final RememberManagerState.Records remembered = new RememberManagerState.Records();
}
