package unnamed

/** What the update check decides: no update, an update the user may skip, or one the app requires. */
enum class ForceKind {
    NONE,
    OPTIONAL,
    FORCED,
}
