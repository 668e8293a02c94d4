package unnamed

/**
 * A signed-in device's tokens. accountId is the same id as userId.
 */
data class Session(
    @JvmField val userId: String,
    @JvmField val deviceId: String,
    @JvmField val accessToken: String,
    @JvmField val accessTokenExpiresAt: Long,
    @JvmField val refreshToken: String,
) {
    @JvmField val accountId: String = userId
}
