// Stands in for kotlinx.coroutines' ChannelResult.Failed, the base of a closed channel's result.
package unnamed;

public class ClosedBase {
}
