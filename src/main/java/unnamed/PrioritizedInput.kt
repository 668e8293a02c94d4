package unnamed

/** An input registered at priority 0 or 1 rather than the plain -1. */
interface PrioritizedInput : EventInput
