// Stands in for kotlinx.serialization's JsonPrimitive(...), JsonNull and JsonObject(...) builders; they make the app's JSON elements.
package kotlinx.serialization.json

import unnamed.JsonValues
import unnamed.SerializableText
import unnamed.UpdateValues

fun JsonPrimitive(value: Number?): unnamed.JsonPrimitive = JsonValues.ofNumber(value)

fun JsonPrimitive(value: String?): unnamed.JsonPrimitive = JsonValues.ofString(value)

fun JsonPrimitive(value: Boolean?): unnamed.JsonPrimitive = JsonValues.ofBoolean(value)

val JsonNull: unnamed.JsonNull get() = unnamed.JsonNull.INSTANCE

fun JsonObject(content: Map<String, SerializableText>): UpdateValues = UpdateValues(content)
