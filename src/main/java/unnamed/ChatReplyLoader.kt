package unnamed

// 为 Claude 创建对“学车拿证”时间线可读写的令牌并保存，随后重置导航栈
suspend fun ChatReplyLoader(m: MembershipSyncController) {
    // The token is stored in subscriptionState before the stack reset, so it is already set when
    // navigation happens.
    (m.appState.apiKeys as TimelineRepository2).createApiKey(
        "Claude",
        AccessLevel.READ_WRITE,
        listOf(TimelineHelpers.findTimelineId(m, "学车拿证")),
        false,
        null,
    )
        .also { m.subscriptionState.value = it }
        .also { m.operationQueue.resetTo(MainRoute.INSTANCE, OpenAccessMode.INSTANCE, TokenCreatedEvent.INSTANCE) }
}
