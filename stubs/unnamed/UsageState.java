// Stands in for Compose UI's UsageByParent: whether the parent measured a child in its measure or layout block.
package unnamed;

public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
