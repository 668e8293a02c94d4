// Stands in for kotlinx.serialization's builtin serializer() extensions on Kotlin's own types.
package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
fun kotlin.String.Companion.serializer(): KSerializer<kotlin.String> = unnamed.StringSerializer.INSTANCE as KSerializer<kotlin.String>
