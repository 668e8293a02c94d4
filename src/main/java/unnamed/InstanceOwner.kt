package unnamed

/** What asks the DI container for an instance. */
interface InstanceOwner
