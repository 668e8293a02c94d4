// Stands in for kotlin.jvm.internal.Ref.ObjectRef: a local variable a lambda captures and may change.
package unnamed

class ValueRef {
    @JvmField
    var element: Any? = null
}
