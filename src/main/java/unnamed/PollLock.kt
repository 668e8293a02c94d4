package unnamed

/** The monitor the support status poll holds. */
class PollLock
