/*
 * Builds the app's object graph in one constructor and owns it until close. It creates a
 * background coroutine scope, a database driver with its TimelineDatabase, the local store, the
 * server clock and the API client, then builds every repository, syncer, scheduler and uploader on
 * those shared pieces. The order in init matters because each object takes earlier ones as
 * arguments. Hooks and handlers that point at later objects are assigned back onto
 * sessionRepository, timelineSyncer and entryRepository near the end, and bootstrap coroutines are
 * launched into scope. releasePages clears account-bound state at sign-out, and close detaches the
 * logger, cancels work, then closes the HTTP client and the database driver.
 */
package unnamed

import kotlin.Pair
import java.io.File
import kotlinx.coroutines.CoroutineScope
import wiki.zyue.timeline.shared.model.UserSettings
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import unnamed.DiagnosticsRepository
import wiki.zyue.timeline.client.data.diag.ExitWatchStore
import wiki.zyue.timeline.client.data.net.HttpClientFactory
import wiki.zyue.timeline.client.data.repo.AccountRepository
import wiki.zyue.timeline.client.data.repo.ProfileRepository
import wiki.zyue.timeline.client.data.repo.ReviewRepository
import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl as SessionRepository
import wiki.zyue.timeline.client.data.repo.SettingsRepositoryImpl
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.client.data.theme.ThemeRepository
import wiki.zyue.timeline.shared.api.support.SupportClientInfo

class AppContainer(
  @JvmField val platform: AppPlatform,
  @JvmField val environment: AppConfig,
  @JvmField val clock: CivilClock,
  factory: ValueProvider,
) : AutoCloseable {
  /**
   * Shared by every repository and launch below that takes a scope; close cancels it, which stops
   * all of them at once.
   */
  @JvmField val scope: CoroutineScope
  /**
   * first is the driver, which close shuts last; second is the typed database built on that
   * driver.
   */
  @JvmField val databaseBundle: Pair<CachedDatabase, TimelineDatabase>
  @JvmField val localStore: LocalStore
  @JvmField val sessionStore: ServerClock
  @JvmField val apiClient: ApiClient
  @JvmField val sessionRepository: SessionRepository
  @JvmField val timelineSyncer: SuspendWorker
  @JvmField val androidSupport: AndroidSupport
  @JvmField val syncScheduler: ConnectionRetryMonitor
  @JvmField val settingsRepository: SettingsRepositoryImpl
  @JvmField val entryRepository: TimelineRepository3
  @JvmField val mediaRepository: EntitlementRepository
  @JvmField val reminderRepository: ReminderRepository
  @JvmField val reminderScheduler: ReminderScheduler
  @JvmField val syncCoordinator: SyncCoordinator
  /**
   * A second LocalStore built from platform, localStore and sessionStore; ExportCleaner uses it,
   * not the main store.
   */
  @JvmField val exportStore: LocalStore
  @JvmField val tagRepository: TagRepository
  @JvmField val mediaStore: MediaCache
  /** Photos and videos picked for a moment, imported into the upload queue that [mediaUploader] works off. */
  @JvmField val momentMedia: MomentMediaRepository
  @JvmField val mediaUploader: MediaUploader
  @JvmField val peopleRepository: PeopleRepository
  @JvmField val crashStore: CrashReporter
  @JvmField val healthMonitor: ClientErrorUploader
  /**
   * This and the next two paths come from resolveSubdir and are null when the directory cannot be
   * resolved.
   */
  @JvmField val shareImagesPath: String?
  @JvmField val exportPath: String?
  @JvmField val diagExportPath: String?
  @JvmField val shareHelper: AndroidSupport
  @JvmField val exportRepository: ExportRepository
  @JvmField val themeRepository: ThemeRepository
  @JvmField val profileRepository: ProfileRepository
  @JvmField val reviewRepository: ReviewRepository
  @JvmField val accountRepository: AccountRepository
  @JvmField val reportRepository: ReportRepository
  /** The signed-in user's API keys (P27-P29) against the server's /api-keys. */
  @JvmField val apiKeyRepository: wiki.zyue.timeline.client.data.repo.ApiKeyRepository
  /** The owner's share links and the pages visitors open (P20-P22) against the server's /shares and /s. */
  @JvmField internal val shareRepository: wiki.zyue.timeline.client.data.repo.ShareRepository

  /** `filesDir/media` 的上一级目录；解析失败时为 null。 */
  @JvmField val dataRootPath: String?
  @JvmField val diagnosticLogger: Dispatcher
  @JvmField val contextHelper: SystemQueries
  @JvmField val diagnosticsRepository: ExitWatchStore
  @JvmField val supportRepository: SupportRepositoryImpl
  @JvmField val updateChecker: UpdateChecker
  /** The release history (P56) and the notes after an update (P55). */
  @JvmField val releaseChecker: ReleaseUpdateChecker
  /**
   * The four repositories that releasePages closes at sign-out, in the order listed.
   */
  @JvmField val sessionScoped: List<StateHolder3>

  /** 容器管理的本地目录，解析失败的不计入。 */
  @JvmField val sharePaths: List<String>
  /** `filesDir/media`; null when it cannot be resolved. */
  @JvmField val mediaPath: String?
  @JvmField val services: AppServices
  @JvmField val shareQueue: AnalyticsService
  @JvmField val eventSink: UsageMeter
  /**
   * Built by the field initializer with no dependencies, so it exists before the init block runs.
   */
  @JvmField val importRepository = ImportRepository()

  init {
    // The context combines a new job, the background dispatcher and a ScopeExceptionHandler, so
    // launches in scope run off the caller's thread.
    val baseContext = JobFactory.newJob() + DispatcherHolder.background
    scope = CoroutineLauncher.scopeOf(
      baseContext.plus(ScopeExceptionHandler(ExceptionHandlerKey.INSTANCE, 1)))

    val schema = TimelineDatabase.COMPANION.schema
    val appContext = platform.context
    val openHelper = DatabaseOpenHelper(appContext, SchemaCallback(schema))
    val driver = CachedDatabase(openHelper, null, 20)
    val database = TimelineDatabase.COMPANION(driver)
    // The driver is kept next to the database so close can shut it down after everything else.
    databaseBundle = Pair(driver, database)
    localStore = LocalStore(driver, database)
    sessionStore = ServerClock(clock, localStore)
    apiClient = ApiClient(environment, HttpClientFactory(PlatformBridge(platform)))

    // syncStore layers on localStore and sessionStore and is shared by the syncer, settings,
    // entries and reminders, so they all see one sync state.
    val syncStore = LocalStore(localStore, sessionStore, StateSupplier(this, 8), 17)
    val sessionCallback = FixedCallback(1)
    // Built early and only partly wired: pendingOutboxCount, the hooks, the profile and the
    // handlers are assigned further down, once the objects they reference exist.
    sessionRepository = SessionRepository(apiClient, localStore, sessionStore, scope, sessionCallback)
    val binding = RepositoryBinding(11, sessionRepository, apiClient)
    timelineSyncer = SuspendWorker(apiClient, localStore, sessionStore, syncStore, binding)
    androidSupport = AndroidSupport(appContext)
    syncScheduler = ConnectionRetryMonitor(timelineSyncer, scope, androidSupport)
    settingsRepository = SettingsRepositoryImpl(localStore, syncStore, StateSupplier(this, 3), scope)

    // Names settingsRepository's currentSettings() as the settings source handed to
    // TimelineRepository3, instead of passing it a settings value.
    val entrySettings = ActionTask2(0, settingsRepository, SettingsRepositoryImpl::class.java, "currentSettings",
      "currentSettings()Lwiki/zyue/timeline/shared/model/UserSettings;", 0, 20)
    val entryHook = SyncEngine(this, 4)
    entryRepository = TimelineRepository3(localStore, syncStore, sessionStore, clock, apiClient, scope, entrySettings,
      entryHook)

    val mediaSyncTask = ContainerSuspendTask(this, null, 2)
    val mediaCallback = DiagnosticsSummaryTask(this, null, 1)
    val accountState = sessionRepository.accountState
    mediaRepository = EntitlementRepository(apiClient, accountState, mediaSyncTask, mediaCallback, scope, localStore)

    val applicationContext = appContext.applicationContext
    val reminderContext = SystemQueries(applicationContext, 3)
    reminderRepository = ReminderRepository(localStore, syncStore, sessionStore, clock, scope, reminderContext)
    val reminderSettings = ActionTask2(0, settingsRepository, SettingsRepositoryImpl::class.java, "currentSettings",
      "currentSettings()Lwiki/zyue/timeline/shared/model/UserSettings;", 0, 18)
    val reminderFunction = SwitchLambda(6, this)
    reminderScheduler = ReminderScheduler(localStore, reminderSettings, clock, reminderContext, scope,
      reminderFunction)

    syncCoordinator = SyncCoordinator(timelineSyncer, syncScheduler, SyncEngine(this, 5))
    exportStore = LocalStore(platform, localStore, sessionStore)
    tagRepository = TagRepository(apiClient, localStore, sessionStore)
    mediaStore = MediaCache(apiClient, localStore, platform, sessionStore, scope)
    momentMedia = MomentMediaRepository(localStore, mediaRepository)
    // Set after construction; runCatching leaves playDir null if filesDir cannot be read.
    momentMedia.playDir = runCatching { File(platform.context.filesDir, "media").path }.getOrNull()
    // Photos a form picked when the process ended before its 保存 have no media: as leaving the form drops them
    // (MediaImport.deliver), their files and upload rows go, so sign-out doesn't wait on them.
    for (row in localStore.queries().allUploads().executeAsList()) {
      val id = (row as MeasurementRecord).mediaId
      if (localStore.getRaw(wiki.zyue.timeline.shared.api.sync.EntityType.MEDIA, id) == null) TimelineUtils.deleteTimelineFiles(localStore, id)
    }
    val network = NetworkMonitor(appContext).state.stateFlow.flow
    // The first lambda is true only when wifiOnlyUpload is on and the network state read at that
    // moment is METERED. For example, wifiOnlyUpload on with an unmetered network gives false. The
    // second lambda fires the syncer's trigger.
    mediaUploader = MediaUploader(apiClient, localStore, {
      (TimelineTask(1, settingsRepository).provideValue() as LocalSettings).wifiOnlyUpload && network.value == NetworkType.METERED
    }) { timelineSyncer.syncTrigger.fire() }
    val peopleCallback = StateSupplier(this, 4)
    val peopleTask = ContainerSuspendTask(this, null, 1)
    peopleRepository = PeopleRepository(localStore, apiClient, clock, scope, peopleCallback, peopleTask)

    // filesDir/media 的上一级目录下的 crash 子目录
    val crashDir = resolveSubdir("crash")
    // crashDir may be null and is passed on as it is.
    crashStore = CrashReporter(crashDir, clock, StateSupplier(this, 5) as () -> Boolean, StateSupplier(this, 6) as () -> Boolean,
      StateSupplier(this, 7) as () -> AppInfoValues)
    healthMonitor = ClientErrorUploader(localStore, clock, StateSupplier(this, 9), StateSupplier(this, 10),
      StateSupplier(this, 11))
    shareQueue = AnalyticsService(localStore, apiClient, clock, scope, StateSupplier(this, 7), ContainerSuspendTask(this, null, 2))
    eventSink = UsageMeter(localStore, clock, scope, StateSupplier(this, 1), apiClient)

    shareImagesPath = resolveSubdir("share-images")
    exportPath = resolveSubdir("export")
    diagExportPath = resolveSubdir("diag-export")

    // If resolveSubdir failed, the helper falls back to the relative directory "share-images".
    val shareImagesDir = shareImagesPath ?: "share-images"
    val shareContext = platform.context.applicationContext
    shareHelper = AndroidSupport(3, shareContext, File(shareImagesDir))

    val exportNow = ActionTask2(0, clock, CivilClock::class.java, "nowMillis", "nowMillis()J", 0, 17)
    val exportCollector = TimelineExporter(localStore, mediaStore, exportNow)
    // exportRoot stays null when exportPath could not be resolved.
    val exportRoot = if (exportPath != null) PathParser.parse(exportPath) else null
    exportRepository = ExportRepository(exportCollector, exportRoot, clock, shareHelper)

    val settingsFlow = settingsRepository.userSettings
    // themeId is mapped out of the settings flow and shared eagerly in scope. The current themeId
    // is the start value, so ThemeRepository holds a theme before the flow's first emission.
    val themeSource = settingsFlow.map { (it as UserSettings).themeId }
    val initialTheme = settingsRepository.currentSettings().themeId
    val themeFlow = themeSource.stateIn(scope, SharingStarted.Eagerly, initialTheme)
    themeRepository = ThemeRepository(apiClient, localStore, themeFlow, scope, clock)
    profileRepository = ProfileRepository(apiClient, localStore)
    reviewRepository = ReviewRepository(apiClient, localStore, clock, scope, StateSupplier(this, 12))
    accountRepository = AccountRepository(apiClient, localStore, scope)
    reportRepository = ReportRepository(apiClient, localStore, StateSupplier(this, 13))
    apiKeyRepository = wiki.zyue.timeline.client.data.repo.ApiKeyRepository(apiClient, localStore)
    // Links are made only with a session; without one createShare answers NotShared.
    shareRepository = wiki.zyue.timeline.client.data.repo.ShareRepository(apiClient, localStore, sessionStore, scope,
      { apiClient.isLoggedIn() })

    // Same path logic as resolveSubdir but without a child. The parent of filesDir/media is
    // filesDir itself: for example, a filesDir of /x/files gives /x/files/media, whose parent is
    // /x/files. mkdirs also creates the media directory as a side effect.
    dataRootPath = try {
      val dir = File(platform.context.filesDir, "media")
      dir.mkdirs()
      val parent = File(dir.absolutePath).parentFile
      val root = parent
      root?.toString()
    } catch (_: Throwable) {
      null
    }

    val logsDir = resolveSubdir("logs")
    // There is no file sink when the logs directory did not resolve; Dispatcher is then given
    // null.
    val logSink = if (logsDir != null) {
      RotatingLogWriter(logsDir, scope, StateSupplier(this, 14))
    } else {
      null
    }
    val logNow = ActionTask2(0, clock, CivilClock::class.java, "nowMillis", "nowMillis()J", 0, 15)
    diagnosticLogger = Dispatcher(logSink, logNow, 12)
    contextHelper = SystemQueries(platform.context, '\u0000')
    // This needs dataRootPath, so it must follow the block that computes it.
    diagnosticsRepository = ExitWatchStore(dataRootPath, crashStore, clock, contextHelper, factory)

    // Collects support logs from logsDir and from crashStore's localRecords().
    val logCollector = DiagnosticsRepository(logsDir, clock, DiagnosticsSummaryTask(this, null, 0),
      ActionTask2(0, crashStore, CrashReporter::class.java, "localRecords", "localRecords()Ljava/util/List;", 0, 16))
    val supportDir = resolveSubdir("support")
    val supportCallback = StateSupplier(this, 15)
    updateChecker = UpdateChecker(apiClient, localStore, scope)
    releaseChecker = ReleaseUpdateChecker(apiClient, localStore, StateSupplier(this, 13))
    val accountFlow = updateChecker.configFlow
    val supportTask = ContainerSuspendTask(this, null, 3)
    val supportHintTask = ContainerSupportTask(this, null, 0)
    // pendingHint and markHintShown name diagnosticsRepository's methods, so the support
    // repository can read and acknowledge the unexpected-exit hint without holding ExitWatchStore
    // itself.
    val pendingHint = ActionTask2(0, diagnosticsRepository, ExitWatchStore::class.java, "pendingHint",
      "pendingHint()Lwiki/zyue/timeline/client/data/diag/UnexpectedExit;", 0, 19)
    val markHintShown = DispatchTask(1, diagnosticsRepository, ExitWatchStore::class.java,
      "markHintShown", "markHintShown(Lwiki/zyue/timeline/client/data/diag/UnexpectedExit;)V", 0, 10)
    val exitFlow = diagnosticsRepository.state
    supportRepository = SupportRepositoryImpl(apiClient, localStore, clock, scope, supportDir, logCollector,
      supportCallback as () -> SupportClientInfo, accountFlow, supportTask, diagExportPath, supportHintTask, exitFlow,
      pendingHint as () -> kotlin.Unit, markHintShown as (SupportConfig) -> kotlin.Unit)

    // This can be assigned only now, since it reads the count from supportRepository, which is
    // built after sessionRepository.
    sessionRepository.pendingOutboxCount = ActionTask2(0, supportRepository, SupportRepositoryImpl::class.java,
      "pendingOutboxCount", "pendingOutboxCount()I", 0, 14) as () -> Int
    sessionRepository.accountListener = SyncEngine(this, 1)
    // These three bootstrap coroutines start on the background dispatcher while init is still
    // running, before the syncer and session hooks below are assigned; coroutines 0 to 2 are
    // launched after those hooks.
    CoroutineLauncher.launch(scope, null, null, TimelineBootstrapCoroutine(this, null, 3), 3)
    CoroutineLauncher.launch(scope, null, null, TimelineBootstrapCoroutine(this, null, 4), 3)
    CoroutineLauncher.launch(scope, null, null, TimelineBootstrapCoroutine(this, null, 5), 3)

    sessionScoped = listOf<StateHolder3>(profileRepository, mediaRepository, reviewRepository, exportRepository)

    // Resolves filesDir/media again, creating it if needed; null on any failure.
    mediaPath = try {
      val dir = File(platform.context.filesDir, "media")
      dir.mkdirs()
      dir.absolutePath
    } catch (_: Throwable) {
      null
    }
    // Null paths are dropped. For example, if only exportPath failed to resolve, the list holds
    // three entries.
    sharePaths = arrayOf(mediaPath, shareImagesPath, exportPath, diagExportPath).filterNotNull()

    timelineSyncer.syncCallback = ContainerSuspendTask(this, null, 0)
    sessionRepository.syncHook = ContainerSyncTask(this, null)
    sessionRepository.refreshHook = ContainerRefreshTask(this, null, 0)
    sessionRepository.cleanupHook = IndexedSuspendTask(1, null, 0)
    sessionRepository.profile = profileRepository
    timelineSyncer.changeListener = SyncEngine(this, 2)
    // A media a pull or a refused change removed takes its cached and kept copies with it.
    timelineSyncer.sink = java.util.function.Consumer { mediaStore.removeCached(it) }
    entryRepository.onChanged = SyncEngine(this, 3)
    // The result of delete is ignored, so a missing file is not an error.
    entryRepository.fileDeleter = { File(it).delete() }
    entryRepository.syncCycle = timelineSyncer.cycle
    sessionRepository.endSessionHandler = ActionTask2(0, this, AppContainer::class.java, "endSession",
      "endSession()V", 0, 13) as () -> kotlin.Unit
    // Sign-out's teardown reaches releasePages through this handler.
    sessionRepository.releasePagesHandler = ::releasePages
    CoroutineLauncher.launch(scope, null, null, TimelineBootstrapCoroutine(this, null, 0), 3)
    CoroutineLauncher.launch(scope, null, null, TimelineBootstrapCoroutine(this, null, 1), 3)
    CoroutineLauncher.launch(scope, null, null, TimelineBootstrapCoroutine(this, null, 2), 3)

    // Collects the pieces the rest of the app uses into AppServices; the exporter cleanup runs
    // against exportStore, not localStore.
    val exportCleaner = ExportCleaner(exportStore, StateSupplier(this, 2))
    val cleanupLogger = Dispatcher(platform.context, Pair(database, driver), mediaStore)
    val bridgeContext = platform.context.applicationContext
    val bridge = PlatformBridge(15, SystemQueries(bridgeContext, '\u0000'))
    services = AppServices(sessionRepository, entryRepository, reminderRepository, reviewRepository,
      profileRepository, mediaRepository, syncCoordinator, settingsRepository, themeRepository, exportRepository,
      exportCleaner, clock, peopleRepository, null, mediaStore, accountRepository, cleanupLogger, shareHelper,
      supportRepository, reportRepository, bridge)
  }

  /**
   * What the account's pages hold goes (its feedback, session-scoped lists, API keys, unlocked share pages and the sync
   * failure home tells), each step on its own so one failing never stops the next; its files and local data stay.
   * Sign-out's teardown ends with it.
   */
  fun releasePages() {
    // The sync failure is cleared first, so home stops showing it even if a later close throws.
    // Every other step runs inside runCatching, so one failure does not skip the rest.
    timelineSyncer.failure.value = null
    runCatching { supportRepository.close() }
    sessionScoped.forEach { runCatching { it.close() } }
    listOf<Resettable>(apiKeyRepository, shareRepository).forEach { runCatching { it.reset() } }
  }

  /**
   * `filesDir/media` 的上一级目录下名为 [name] 的子目录路径；解析失败时为 null。
   */
  fun resolveSubdir(name: String): String? = try {
    val dir = java.io.File(platform.context.filesDir, "media")
    dir.mkdirs()
    val parent = File(dir.absolutePath).parentFile
    val root = parent
    if (root != null) File(root, name).toString() else null
  } catch (_: Throwable) {
    null
  }

  /**
   * Maps the helper's outcome by ordinal: 0 means SHARED, 1 COPIED and 2 CANCELLED. Any other
   * ordinal throws NoWhenBranchMatchedException.
   */
  suspend fun shareFile(path: String): ShareResult {
    val outcome = shareHelper.shareFiles(listOf(path))
    return when (outcome.ordinal) {
      0 -> ShareResult.SHARED
      1 -> ShareResult.COPIED
      2 -> ShareResult.CANCELLED
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Reports APP_START with a fixed version string, the platform "android" and the launch type's
   * enum name.
   */
  fun logAppStart(launch: AppStartType) {
    Analytics.report(
      AnalyticsEvent.APP_START,
      "version" to StrValue("2026.11.29.2.release"),
      "platform" to StrValue("android"),
      "start" to StrValue(launch.name),
    )
  }

  override fun close() {
    // 先解绑本容器的日志写入口再关库，之后的日志不再写进正在关闭的库
    if (Analytics.logger === diagnosticLogger) Analytics.logger = Dispatcher(null, null, 15)
    // The pending retry is cancelled and cleared, so no reconnect starts against the client that
    // is about to close.
    val scheduler = syncScheduler
    scheduler.retryJob?.cancel(null)
    scheduler.retryJob = null
    // 取消容器作用域内的后台任务
    CoroutineLauncher.cancel(scope, null)
    // The HTTP client and then the database driver are closed only after the scope is cancelled,
    // so background work stops before the resources it uses go away.
    apiClient.httpClient.close()
    databaseBundle.first.close()
  }
}
