package unnamed

/** A source of gesture events registered with a dispatcher. */
interface EventInput
