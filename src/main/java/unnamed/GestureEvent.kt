package unnamed

/** An event a gesture starts with. */
interface GestureEvent
