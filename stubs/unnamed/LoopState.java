// Stands in for Compose runtime's Recomposer.State: where a recomposer is in its life.
package unnamed;

public enum LoopState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
