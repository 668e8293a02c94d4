package unnamed

/** A feedback the demo support repository keeps while it pretends to be offline. */
data class LocalFeedback(
    val id: String,
    val type: CategoryEnum,
    val description: String,
    val contact: String?,
    val screenshots: Int,
    val withDiagnostics: Boolean,
    val createdAt: Long,
)
