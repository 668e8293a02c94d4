package unnamed

/** Cookies kept per key (a share token): name to value. */
class CookieJar {
    val cookies: MutableMap<String, MutableMap<String, String>> = HashMap()
}
