// Stands in for ktor's status and response-text helpers (isSuccess, bodyAsText) under the app's package.
package unnamed

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

fun HttpResponse.bodyAsText(): String = bodyAsText(Charsets.UTF_8)
