// Stands in for ktor's status, response-text and request-header helpers (isSuccess, bodyAsText, header) under the app's package.
package unnamed

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

fun HttpResponse.bodyAsText(): String = bodyAsText(Charsets.UTF_8)

fun AttributeHolder.header(name: String, value: String) = scope.set(name, value)
