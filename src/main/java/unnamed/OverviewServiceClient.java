package unnamed;

/** The prototype's location source: the position a location pick answers with, set by the demo; its 用当前位置 waits as DelayedResultSupplier does. */
public class OverviewServiceClient extends DelayedResultSupplier {
}
