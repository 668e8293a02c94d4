package unnamed

/** A factory whose view models keep saved state: the lifecycle and saved-state registry it saves with. */
abstract class StateAwareFactory : ModelFactory {
    @JvmField
    var lifecycle: Any? = null

    @JvmField
    var registry: Any? = null
}
