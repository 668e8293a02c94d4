// Stands in for Compose foundation's MutatePriority: how a scroll or animation ranks against one already running.
package unnamed;

public enum MutationPriority {
    Default
}
