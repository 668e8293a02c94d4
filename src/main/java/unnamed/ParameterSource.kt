package unnamed

/** The parameters handed to a DI definition when it builds an instance. */
interface ParameterSource
