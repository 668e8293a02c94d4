package unnamed

import kotlinx.serialization.KSerializer

/** Sends value as the request's JSON body. */
fun <T> AttributeHolder.setJsonBody(serializer: KSerializer<T>, value: T) {
    BodyEncoder(serializer, value, 1).invoke(this)
}
