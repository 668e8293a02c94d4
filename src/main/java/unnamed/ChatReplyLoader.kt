package unnamed

// 为 Claude 创建对“学车拿证”时间线可读写的令牌并保存，随后重置导航栈
suspend fun ChatReplyLoader(m: MembershipSyncController) {
    // The token is stored in createdToken before the stack reset, so it is already set when
    // navigation happens.
    m.repositories.accessTokens.createToken(
        "Claude",
        AccessLevel.READ_WRITE,
        listOf(TimelineHelpers.timelineIdFor(m, "学车拿证")),
        false,
        null,
    )
        .also { m.createdToken.value = it }
        .also { m.navigator.resetTo(MainRoute.INSTANCE, OpenAccessMode.INSTANCE, TokenCreatedEvent.INSTANCE) }
}
