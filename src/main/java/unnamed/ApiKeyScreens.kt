package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.cell
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import wiki.zyue.timeline.client.data.repo.ApiKeyRepository
import wiki.zyue.timeline.shared.model.ApiKey

/*
 * The API key pages over the container's ApiKeyRepository (the server's /api-keys): P27 the list,
 * P28 a new key's form, P29 the created key, shown once; P30 the access guide. The rows, the free state and the created
 * key's card are the first commit's bodies (SectionContentLambda 3, SettingsPageContent 8,
 * AppContentLambda 12).
 */

private fun container(): AppContainer? = NodeKeys.koin?.let {
    (it.dispatcher.pending as ScopeRegistry).get(ClassReferences.of(AppContainer::class.java), null) as AppContainer?
}

/** P27 API Key: the member's keys; the free state; 已达 N 个上限; 开放接入暂时关闭 when the server says so. */
@Composable
fun ApiKeysScreen() {
    val controller = LocalAppViewModel.current
    val container = container()!!
    val repository = container.apiKeyRepository
    val items = repository.itemsState.collectAsState().value
    val enabled = repository.allowedState.collectAsState().value
    val tier = container.mediaRepository.tierState.collectAsState().value
    val limit = container.mediaRepository.entitlementsState.collectAsState().value?.maxApiKeys
    LaunchedEffect(Unit) { repository.refresh() }
    // A key kept to some timelines names them by title in its row (《已删除》 for one that is gone).
    val titles = container.entryRepository.liveTimelines().associateTo(LinkedHashMap<Any?, Any?>()) { it.id to it.title }
    // A row's 吊销 asks first, in the first commit's dialog: its title (SwitchLambda's default), its text
    // (DialogActionHandler 20), 吊销 (ActionLambda2 10, which revokes through CallableTask 8) and 取消 (ZRenderLambda 4).
    val pending = remember { MutableState2(null) }
    val revoke = object : Function1<Any?, Any?> {
        override fun invoke(p: Any?): Any? {
            pending.value = p
            return Unit
        }
    }
    ComposeUtils2.ScreenScaffold("API Key", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            if (!enabled) {
                TextPresenter.emitText("开放接入暂时关闭", null, composer)
            } else {
                // Keys made while a member stay listed once the membership ends (the server pauses them), above the free state.
                for (item in items) {
                    SectionContentLambda(item.key, titles, item.dailyLimit, revoke, controller)
                        .invoke(ScaleModifierHelper.INSTANCE, composer, 0)
                }
                val active = items.count { it.key.status != ApiKeyStatus.REVOKED }
                if (tier == PlanTier.FREE) {
                    SettingsPageContent(controller, 8).invoke(ScaleModifierHelper.INSTANCE, composer, 0)
                } else if (limit != null && active >= limit) {
                    TextPresenter.emitText("已达 $limit 个上限", null, composer)
                } else {
                    ComposeUtils2.actionButton("新建 API Key", ValueProvider { controller.operationQueue.navigate(OpenAccessDetailRoute.INSTANCE) },
                        null, true, null, 0L, 0L, composer, 0, 0)
                }
            }
            ComposeUtils2.textButton("接入说明", ValueProvider { controller.operationQueue.navigate(ApiDocsRoute.INSTANCE) }, null, 0L, true,
                composer, 0, 0)
            val key = pending.value as ApiKey?
            if (key != null) {
                Dialogs.alertDialog(ValueProvider { pending.value = null },
                    TimelineUtils2.rememberSubcomposition(-1504523010, ActionLambda2(controller, controller.appState, key, pending, 10), composer),
                    null, TimelineUtils2.rememberSubcomposition(-1504523011, ZRenderLambda(pending, 4), composer),
                    TimelineUtils2.rememberSubcomposition(-1504523012, SwitchLambda(29, key), composer),
                    ComposableLambda2(-1504523013, false, DialogActionHandler(20)), null, 0L, 0L, 0L, 0L, null, composer, 0)
            }
            Unit
        }, Composer.current(), 0, 0)
}

/**
 * P28 新建 API Key: the first commit's form (SettingsScreenContent): a name (not blank, at most 20 characters), a permission,
 * 全部时间线 or the timelines ticked (at least one), 包含私密时刻 and 有效期; on success the key is shown once (P29).
 */
@Composable
fun CreateApiKeyScreen() {
    val controller = LocalAppViewModel.current
    val container = container()!!
    val repository = container.apiKeyRepository
    val name = remember { mutableStateOf("") }
    val permission = remember { mutableStateOf(AccessLevel.READ_ONLY) }
    val allTimelines = remember { mutableStateOf(true) }
    val selectedIds = remember { mutableStateOf(emptySet<String>()) }
    val includePrivate = remember { mutableStateOf(false) }
    val expiryDays = remember { mutableStateOf<Int?>(null) }
    // Every live timeline, as the first commit's summaries held them: home's list leaves the archived ones out as 设置 says.
    @Suppress("UNCHECKED_CAST")
    val home = (container.entryRepository.timelineSummaries() as StateFlow<List<TimelineSummary>>).collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val archived = (container.entryRepository.observeArchived() as StateFlow<List<TimelineSummary>>).collectAsState().value
    val timelines = remember(home, archived) { mutableStateOf((home + archived).distinctBy { it.timeline.id }) }
    val busy = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val title = name.value.trim()
    // With 全部时间线 off, an empty list would cover every timeline: a key waits for a tick.
    val valid = title.isNotEmpty() && (allTimelines.value || selectedIds.value.isNotEmpty())
    ComposeUtils2.ScreenScaffold("新建 API Key", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            SettingsScreenContent(name.cell(), permission.cell(), allTimelines.cell(), timelines.cell(), selectedIds.cell(),
                includePrivate.cell(), expiryDays.cell(), 0).invoke(ScaleModifierHelper.INSTANCE, composer, 0)
            ComposeUtils2.actionButton(if (busy.value) "正在创建…" else "创建", ValueProvider {
                busy.value = true
                scope.launch {
                    try {
                        controller.subscriptionState.value = repository.createKey(title, permission.value,
                            if (allTimelines.value) emptyList() else selectedIds.value.toList(), includePrivate.value, expiryDays.value)
                        controller.operationQueue.navigate(TokenCreatedEvent.INSTANCE)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        controller.dialogHelper.show(failureMessage("创建", e))
                    }
                    busy.value = false
                }
            }, null, valid && !busy.value, null, 0L, 0L, composer, 0, 0)
            Unit
        }, Composer.current(), 0, 0)
}

/** P29 API Key 已创建: the secret once, with its copy actions; leaving forgets it. */
@Composable
fun ApiKeyCreatedScreen() {
    val controller = LocalAppViewModel.current
    val repository: ApiKeyRepository = container()!!.apiKeyRepository
    val clipboard = Composer.current().consume(CompositionErrors.CLIPBOARD_KEY) as ClipboardHelper
    val copy = remember { ClipboardCopy(clipboard) }
    val done = ValueProvider {
        controller.subscriptionState.value = null
        // Back to the list (P28 and this page leave), over the page the list was opened from.
        controller.operationQueue.popBackStack(OpenAccessMode.INSTANCE, false)
    }
    BackEventHandler(controller.operationQueue.current() == TokenCreatedEvent.INSTANCE) { done.provideValue() }
    ComposeUtils2.ScreenScaffold("API Key 已创建", done, null, false, null, null,
        { c: Any?, _: Any? ->
            AppContentLambda(controller.subscriptionState as Any, repository.baseUrl as Any, copy as Any, controller as Any, 12)
                .invoke(ScaleModifierHelper.INSTANCE, c, 0)
            ComposeUtils2.actionButton("完成", done, null, true, null, 0L, 0L, c as Composer, 0, 0)
            Unit
        }, Composer.current(), 0, 0)
}

/** Puts a text on the clipboard (the created key's copy actions call it as onCopy). */
private class ClipboardCopy(private val clipboard: ClipboardHelper) : SingleArgLambda<Any?, Any?>, SuspendFunction1<Any?, Any?>, LambdaHolder1 {
    override fun i(p: Any?): Any? {
        clipboard.copyAnnotatedText(AnnotatedText2(p as String))
        return Unit
    }

    override fun invoke(p: Any?): Any? = i(p)
}

/** The server's own words for a refusal (已达 5 个上限, 开放接入暂时关闭 ...), else "<action>失败，请稍后再试" (the key pages and the create button's createLink). */
internal fun failureMessage(action: String, e: Throwable): String = (e as? NetworkException)?.getErrorMessage() ?: "${action}失败，请稍后再试"

/** P30 接入说明: the access guide (ApiAccessGuide) with the server's address, its download and the daily call limit. */
@Composable
fun ApiDocsScreen() {
    val controller = LocalAppViewModel.current
    val container = container()!!
    val opener = Composer.current().consume(CompositionErrors.localLinkOpener) as UriOpener
    val daily = container.mediaRepository.entitlementsState.collectAsState().value?.openApiDailyCalls
    val guide = ApiAccessGuide(container.apiKeyRepository.baseUrl, controller, opener,
        if (daily != null) "每个 Key 每天最多 $daily 次" else "会员可用", 0)
    ComposeUtils2.ScreenScaffold("接入说明", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? -> guide.e(ScaleModifierHelper.INSTANCE, c, 0) }, Composer.current(), 0, 0)
}

/** The page of an API key route (P27-P30), as the root shows it. */
@Composable
fun ApiKeyPage(route: Any?) {
    // Each page keeps its remembered values in a group of its own.
    key(route) {
        when (route) {
            is OpenAccessMode -> ApiKeysScreen()
            is OpenAccessDetailRoute -> CreateApiKeyScreen()
            is TokenCreatedEvent -> ApiKeyCreatedScreen()
            is ApiDocsRoute -> ApiDocsScreen()
        }
    }
}
