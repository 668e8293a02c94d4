package unnamed

/** A type asked for by reference, as Kotlin's class reference. */
typealias TypeReference = kotlin.reflect.KClass<*>
