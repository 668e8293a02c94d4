package unnamed

/** What creating a share link gave: the new link, or none when sharing is off or the request failed. */
sealed interface CreateOutcome {
    object NotShared : CreateOutcome

    data class ItemCreated(val link: SharedLink) : CreateOutcome
}
