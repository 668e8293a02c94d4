package unnamed

/** What owns an event dispatcher: the node its inputs and handlers belong to. */
interface EventParent
