package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.Unit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import wiki.zyue.timeline.shared.model.Plan

/*
 * The membership pages whose page functions the first commit names (DispatchFunction5 22-24) without their
 * bodies, over the container's EntitlementRepository (the server's /config/entitlements and /membership):
 * P37 会员中心, P40 兑换码 with its celebration, P41 会员记录 (its rows are SettingsSectionContent 3).
 */

private fun membership(): EntitlementRepository = ((NodeKeys.koin!!.dispatcher.pending as ScopeRegistry)
    .get(ClassReferences.of(AppContainer::class.java), null) as AppContainer).mediaRepository

/** P37: the current plan, and the plans and prices the server gives; before it has, 价格与额度尚未同步. */
@Composable
fun MembershipCenterScreen() = key("MembershipCenter") {
    val controller = LocalAppViewModel.current
    val repository = membership()
    val config = repository.entitlementConfigState.collectAsState().value
    val synced = repository.hasConfigState.collectAsState().value
    val current = PlanSession.remember(Composer.current())
    // The account's signed-in devices: its /me where the container's session runs, else the demo backend's (as 我的's).
    val session = AppRoot.session()
    val devices = (if (session != null) session.currentMe.collectAsState().value?.devices
        else (controller.appState.accounts as TimelineRepository2).devices.collectAsState().value).orEmpty()
    LaunchedEffect(Unit) { repository.refreshEntitlements() }
    ComposeUtils2.ScreenScaffold("会员中心", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            TextPresenter.emitText("当前：" + current.label(), null, composer)
            // The first commit's status card (SubscriptionPanelLambda 1): a member's sync scope, devices signed in and billing, and
            // the expiry, to which a redeem adds.
            val until = current.expiresAt
            if (current.isMember() && until != null) MeWidgets.memberCard(current, listOf(Pair(if (current.includesDesktop()) "手机+电脑" else "手机", "同步范围"),
                Pair(devices.size.toString() + " 台", "已登录设备"), Pair(if (current.isYearly()) "年付" else "月付", "计费方式")),
                "有效期至 " + TimelineUtils2.formatAbsoluteDate(controller.appState.clock, until) + " · 可叠加时长", null, null, composer, 0, 24)
            // Its free card, where the membership has run out, tells when.
            if (!current.isMember() && until != null) TextPresenter.emitText("会员已于 " + TimelineUtils2.formatAbsoluteDate(controller.appState.clock, until) + " 到期，数据全部保留，只限制新增。", null, composer)
            // Else the free plan's limit (config.free.maxTimelines, 不限 where none).
            if (!current.isMember() && until == null) TextPresenter.emitText("免费版可以记 " + (config.free.maxTimelines?.let { "$it 条" } ?: "不限") + "时间线，只能在一台设备上使用。需要更多再开通。", null, composer)
            if (!synced) TextPresenter.emitText("价格与额度尚未同步，联网后以服务端为准。", null, composer)
            for (plan in (config.plans as List<*>).map { it as Plan }.filter { it.enabled }.sortedBy { it.sort }) {
                // Per year for a plan of 365 days or more, else per month, as the first commit's plan rows (SubscriptionPanelLambda 1).
                TextPresenter.emitText(plan.name + " " + AppComposeUtils.formatYuan(plan.priceCents) + " / " + (if (plan.durationDays >= 365) "年" else "月"),
                    null, composer)
                // Under it the plan's note (the built-in yearly plans' 价格待定), as those rows show a badge.
                plan.badge?.let { TextPresenter.emitText(it, null, composer) }
            }
            // No payment runs in the app: the first commit's panel (SubscriptionPanelLambda) says so under the prices.
            TextPresenter.emitText("\u4e00\u6b21\u6027\u4e70\u65f6\u957f\uff0c\u4e0d\u81ea\u52a8\u7eed\u8d39\uff1b\u5e74\u4ed8\u4ef7\u683c\u5f85\u5b9a\uff08\u540e\u53f0\u914d\u7f6e\uff09\u3002\u76ee\u524d\u6682\u4e0d\u652f\u6301\u5728\u7ebf\u652f\u4ed8\uff0c\u8bf7\u901a\u8fc7\u5151\u6362\u7801\u5f00\u901a\u3002\u4ece\u666e\u901a\u5347\u5230\u9ad8\u7ea7\uff0c\u5269\u4f59\u65f6\u957f\u6309\u4ef7\u683c\u6bd4\u4f8b\u6298\u7b97\uff08\u4ee5\u670d\u52a1\u7aef\u4e3a\u51c6\uff09\u3002",
                null, composer)
            ComposeUtils2.textButton("兑换码", ValueProvider { controller.operationQueue.navigate(PlanDetailRoute.INSTANCE) }, null, 0L,
                true, composer, 0, 0)
            ComposeUtils2.textButton("会员记录", ValueProvider { controller.operationQueue.navigate(ExitEvent.INSTANCE) }, null, 0L,
                true, composer, 0, 0)
            // And under them, what an expiry leaves as it was.
            TextPresenter.emitText("会员到期后，已有的时间线、时刻、照片和视频都能继续查看、编辑、分享和导出，不会删除或隐藏。", null, composer)
            Unit
        }, Composer.current(), 0, 0)
}

/** P40: a code through /membership/redeem; a refused code shows why, a redeemed one the celebration (免费 → 普通年付). */
@Composable
fun RedeemCodeScreen() = key("RedeemCode") {
    val controller = LocalAppViewModel.current
    val repository = membership()
    val code = remember { mutableStateOf("") }
    val celebration = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val scope = remember { MainScope() }
    ComposeUtils2.ScreenScaffold("兑换码", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            val done = celebration.value
            if (done != null) {
                TextPresenter.emitText("开通成功", null, composer)
                TextPresenter.emitText(done, null, composer)
            } else {
                ComposeUtils2.labeledTextField("兑换码", code.value, { s: Any? -> code.value = s as String; Unit }, null,
                    "12 位兑换码", true, 1, 1, null, null, null, null, null, composer, 0, 0, 0)
                ComposeUtils2.actionButton("兑换", ValueProvider {
                    val before = PlanSession(repository.tierState.value, repository.billingCycleState.value, null).label()
                    busy.value = true
                    scope.launch {
                        // A refusal the repository has no result for (a server error, an answer that is no result) comes as its exception.
                        try {
                            when (val result = repository.redeem(code.value)) {
                                is RedeemResultModel.Success ->
                                    celebration.value = before + " → " + PlanSession(result.tier, result.plan, null).label() + "（+" + result.days + " 天）"
                                is RedeemResultModel.Retry -> controller.dialogHelper.show("兑换码无效，还可以再试 " + result.attemptsLeft + " 次")
                                is RedeemResultModel.Used -> controller.dialogHelper.show("兑换码已被使用")
                                is RedeemResultModel.Blocked -> controller.dialogHelper.show("尝试次数过多，请稍后再试")
                                is RedeemResultModel.SameBatch -> controller.dialogHelper.show("同一批兑换码每个账号只能用一次")
                                else -> controller.dialogHelper.show("网络异常，请稍后再试")
                            }
                        } catch (e: Exception) {
                            controller.dialogHelper.show(failureMessage("兑换", e))
                        }
                        busy.value = false
                    }
                }, null, code.value.isNotBlank() && !busy.value, null, 0L, 0L, composer, 0, 0)
            }
            Unit
        }, Composer.current(), 0, 0)
}

/** P41: the records from /membership/records, newest first; none yet shows the empty state. */
@Composable
fun MembershipRecordsScreen() = key("MembershipRecords") {
    val controller = LocalAppViewModel.current
    val repository = membership()
    val composer = Composer.current()
    val records = PagerMath.collectAsState(repository.membershipRecordsState, composer)
    LaunchedEffect(Unit) { repository.refreshMembershipRecords() }
    ComposeUtils2.ScreenScaffold("会员记录", ValueProvider { controller.navigateBack() }, null, false, null, null,
        TimelineUtils2.rememberSubcomposition(1545186202, SettingsSectionContent(records, controller, 3), composer),
        composer, 0, 0)
}

/** P39: the limit that stopped the new timeline or moment (额度已满（3 / 3）), and the way to the membership center. */
@Composable
fun QuotaFullScreen(route: QuotaFullState) = key("QuotaFull") {
    val controller = LocalAppViewModel.current
    val entitlements = membership().entitlementsState.collectAsState().value
    val moments = route.kind == QuotaKind.MOMENTS
    val limit = if (moments) entitlements.maxMomentsPerTimeline else entitlements.maxTimelines
    val count = if (moments) controller.appState.timelines.countMoments(route.timelineId) else controller.appState.timelines.countTimelines()
    // A redeem on 会员中心 lifts the limit (a member's is none), and the limits it loads may be raised: back from it, the
    // stop no longer holds.
    LaunchedEffect(limit) { if (limit == null || count < limit) controller.navigateBack() }
    ComposeUtils2.ScreenScaffold("额度已满", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            TextPresenter.emitText("额度已满（$count / $limit）", null, composer)
            TextPresenter.emitText(if (moments) "这条时间线最多 $limit 条时刻，开通会员后不限。" else "免费版最多 $limit 条时间线，开通会员后不限。",
                null, composer)
            ComposeUtils2.actionButton("开通会员", ValueProvider { controller.operationQueue.navigate(MemberRole.INSTANCE) }, null, true, null,
                0L, 0L, composer, 0, 0)
            ComposeUtils2.textButton("知道了", ValueProvider { controller.navigateBack() }, null, 0L, true, composer, 0, 0)
            Unit
        }, Composer.current(), 0, 0)
}
