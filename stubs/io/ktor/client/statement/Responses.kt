// Stands in for ktor-client's response reading (io.ktor.client.statement) over the app's HttpResponse.
package io.ktor.client.statement

fun unnamed.HttpResponse.readBytes(): ByteArray = body
