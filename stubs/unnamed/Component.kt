// Stands in for the DI container's (Koin's) component interfaces: a component, one that owns a scope, and the scope used when it owns none.
package unnamed

interface Component

interface ScopeRef

interface ScopedComponent : Component {
    fun scope(): ScopeRef
}

object ScopeDefaults {
    /** The scope of a component that owns none. */
    @JvmField val none: ScopeRef = object : ScopeRef {}
}
