/*
 * Runs one of many small suspend bodies, chosen by stateIndex, each casting argument to the one
 * type that branch needs. The branches cover saving a file through a dialog, sharing files through
 * an Android chooser, collecting flows, moving list and animation state, deleting and refreshing
 * data, closing server sessions, requesting permissions, querying location providers and handing
 * pointer input to a node. resumeState carries an extra integer that some branches use as a target
 * index or a request code. The receiver passed to invoke is never read.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.webkit.MimeTypeMap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import wiki.zyue.timeline.shared.model.Phase

private typealias AnimatedNumber = Animatable<Float, AnimationVector1D>

private const val FILE_CONTEXT_MISSING =
    "FileKit Core not initialized properly. You may have disabled App Startup in your app. Please check the documentation: https://filekit.mintlify.app/core/setup#android-setup"

/**
 * Reads the Context held by FileContext.reference and throws FileAccessException when it is empty,
 * so the sharing branch fails before any Android call is made.
 */
private fun requireFileContext(): Context =
    FileContext.reference.get() ?: throw FileAccessException(FILE_CONTEXT_MISSING)

/**
 * The class holds only vals, so an instance stores nothing between calls: each invoke starts its
 * branch from the beginning.
 */
class CoroutineStateMachine(
    private val argument: Any?,
    private val resumeState: Int,
    private val stateIndex: Int,
) : suspend (Any?) -> Any? {

    // Defaults resumeState to 0, which changes the behaviour of branches 8, 10 and 22 because they
    // read it.
    constructor(argument: Any?, stateIndex: Int) : this(argument, 0, stateIndex)

    // As the Java callers build it: the completion is the launcher's, not kept.
    constructor(argument: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, stateIndex: Int) : this(argument, 0, stateIndex)

    // The same, with the target index (resumeState) as well.
    constructor(argument: Any?, resumeState: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, stateIndex: Int) : this(argument, resumeState, stateIndex)

    // The result is whatever the branch produces: Unit for most, the dialog's result for 0, and
    // null or a value for 22 and 28. An argument of the wrong type throws ClassCastException.
    override suspend fun invoke(receiver: Any?): Any? = when (stateIndex) {
        0 -> {
            val file = argument as File
            // The dialog gets the base name and the extension as separate values.
            FileDialogs.saveAs(file.nameWithoutExtension, file.extension, null)
        }
        1 -> {
            // An empty list skips the whole block and returns Unit without launching anything.
            val files = (argument as List<String>).map { SharedFile(FilePathHandle(File(it))) }
            if (files.isNotEmpty()) {
                val uris = files.map { sharedFile ->
                    when (val handle = sharedFile.handle) {
                        is UriHandle -> handle.uri
                        is FilePathHandle -> {
                            val context = requireFileContext()
                            // The authority passed to pathStrategy is the package name with a
                            // fixed suffix.
                            val authority = requireFileContext().packageName + ".FileKitFileProvider"
                            val file = handle.file
                            val strategy = FileUriProvider.pathStrategy(context, authority)
                            // The canonical path resolves links and "..", so the prefix test below
                            // compares where the file really is.
                            val canonicalPath = try {
                                file.canonicalPath
                            } catch (e: IOException) {
                                throw IllegalArgumentException("Failed to resolve canonical path for $file")
                            }
                            // Pick the most specific configured root that contains the file.
                            var bestRoot: Map.Entry<String, File>? = null
                            for (root in strategy.roots.entries) {
                                val path = root.value.path
                                // Adding "/" keeps "/data/filesX" from matching the root
                                // "/data/files". With roots "/data/files" and "/data/files/shared"
                                // and the file "/data/files/shared/a.txt", both match, and the
                                // longer root wins.
                                if (FileUriProvider.trimTrailingSlash(canonicalPath)
                                        .startsWith(FileUriProvider.trimTrailingSlash(path) + "/") &&
                                    (bestRoot == null || path.length > bestRoot.value.path.length)
                                ) {
                                    bestRoot = root
                                }
                            }
                            // A file outside every configured root cannot be shared, and the whole
                            // share fails.
                            if (bestRoot == null) {
                                throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
                            }
                            val rootPath = bestRoot.value.path
                            // With root "/data/files" and "/data/files/shared/a.txt" the result is
                            // "shared/a.txt", because the +1 skips the separator. A root ending in
                            // "/" needs no skip.
                            val relativePath = if (rootPath.endsWith("/")) {
                                canonicalPath.substring(rootPath.length)
                            } else {
                                canonicalPath.substring(rootPath.length + 1)
                            }
                            // The root name is fully encoded, while the relative path keeps its
                            // slashes. With key "files" and "my docs/a b.txt" this gives
                            // "files/my%20docs/a%20b.txt".
                            val encodedPath = Uri.encode(bestRoot.key) + "/" + Uri.encode(relativePath, "/")
                            Uri.Builder().scheme("content").authority(strategy.authority)
                                .encodedPath(encodedPath).build()
                        }
                    }
                }
                val mimeTypes = files.map {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.extensionOf(it)) ?: "*/*"
                }.distinct()
                val mimeType = if (mimeTypes.size == 1) mimeTypes.first() else "*/*"
                val intent = Intent()
                intent.action = if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE
                intent.type = mimeType
                if (uris.size == 1) {
                    intent.putExtra(Intent.EXTRA_STREAM, uris.first())
                } else {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                }
                // The clip data repeats every URI so the read grant applies to each one. The list
                // is non-empty because of the check above, so first() is safe here.
                val clipData = ClipData.newUri(requireFileContext().contentResolver, null, uris.first())
                if (uris.size != 1) {
                    for (uri in uris.drop(1)) {
                        clipData.addItem(ClipData.Item(uri))
                    }
                }
                intent.clipData = clipData
                // Plain assignment replaces any flags already on the intent.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val chooser = Intent.createChooser(intent, null)
                // The chooser starts from a Context that may not be an Activity, so it needs a new
                // task.
                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Both launch failures are rethrown as FileAccessException with the original
                // cause.
                try {
                    requireFileContext().startActivity(chooser)
                } catch (e: ActivityNotFoundException) {
                    throw FileAccessException("No Android activity is available to share the selected files.", e)
                } catch (e: SecurityException) {
                    throw FileAccessException("Android rejected the sharing launch.", e)
                }
            }
            Unit
        }
        2 -> {
            // collect suspends until the update flow completes.
            AppEvents.updates.collect(UpdateCollector(0, argument as UpdateTarget))
        }
        3 -> {
            (argument as MovableStateOwner).state.moveTo(1)
        }
        4 -> {
            val watcher = argument as OwnerWatcher
            watcher.owner.updates.collect(UpdateCollector(3, watcher))
        }
        5 -> {
            // The three refs are shared with the collector across every emission of the items
            // flow.
            val first = ValueRef()
            val second = ValueRef()
            val third = ValueRef()
            val model = argument as LoaderModel
            model.source.items.collect(ItemsCollector(first, second, third, model, 3))
        }
        6 -> {
            ViewRequests.request(argument as Controller, null)
            Unit
        }
        7 -> {
            (argument as FontListLoader).collect()
            Unit
        }
        8 -> {
            val listState = argument as ListScrollState
            val position = listState.position
            // Cached animator state is cleared only when the target differs from the current
            // position. For example, at index 5 with offset 0, a resumeState of 5 keeps the cache.
            if (position.index.intValue != resumeState || position.offset.intValue != 0) {
                val animator = listState.itemAnimator
                animator.reset()
                animator.cachedKeys = null
                animator.cachedIndex = -1
            }
            position.requestPosition(resumeState, 0)
            position.lastKey = null
            // When no remeasurement is attached, the new position waits for the next measure pass.
            listState.remeasurement?.remeasure()
            Unit
        }
        9 -> {
            val sheet = argument as SwipeableSheet
            sheet.offset.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
            Unit
        }
        10 -> {
            (argument as PagedListState).snapToIndex(resumeState)
            Unit
        }
        11 -> {
            val controller = argument as FrameDrivenController
            // The loop never exits by itself. It ends only through cancellation or an exception
            // thrown by receive, such as one from a closed channel.
            controller.wakeUps?.receive()
            // Runs one frame callback per wake-up while a frame listener is attached.
            while (true) {
                if (controller.frameListener != null) {
                    // This suspends until the next frame; the frame time is discarded.
                    withFrameNanos { it }
                    controller.frameListener?.onFrame()
                }
                controller.wakeUps?.receive()
            }
        }
        12 -> {
            val counter = argument as SecondsCounter
            // Each call counts down at most one second. At zero or below it returns at once.
            if (counter.seconds > 0) {
                delay(1000L)
                counter.seconds = counter.seconds - 1
            }
            Unit
        }
        13 -> {
            (argument as SheetOwner).sheet.close()
            Unit
        }
        14 -> {
            (argument as AnimatedNumber).animateTo(4.0f, tween(durationMillis = 4000, easing = Easing(AnimationSpecs2.STANDARD_EASING::transform)))
            Unit
        }
        15 -> {
            val model = argument as Ticket
            model.repository.deleteMoment(model.timelineId)
            Unit
        }
        16 -> {
            // coroutineScope returns only after ChannelTask and every child it starts have
            // finished.
            coroutineScope(ChannelTask((argument as ChannelHolder).channel, null, 2))
        }
        17 -> {
            val manager = argument as ServerSessions
            val sessions = manager.sessions
            try {
                // join waits for the scope's job to end. The finally block also runs on
                // cancellation, closing each session's channel and shutting down its server
                // executor.
                manager.scopeContext.job.join()
            } finally {
                for (session in sessions.values) {
                    session.channel.close()
                    session.server.executor().shutdown()
                }
            }
            Unit
        }
        18 -> {
            val model = argument as TimelineViewModel
            // The overview preferences the screen leaves pending are saved as they change, unless
            // they are the ones already stored; disposeAll saves whatever is left when it closes.
            (model.pendingSettings as kotlinx.coroutines.flow.Flow<Any?>).filterNotNull().distinctUntilChanged().collect { prefs ->
                if (prefs != model.settings.overviewPrefs.value) {
                    model.settings.saveOverviewPrefs(prefs as OverviewPrefs)
                }
            }
            Unit
        }
        19 -> {
            val model = argument as PhaseViewModel
            // With no current phase, nothing is selected.
            val phase: Phase? = model.uiState.currentPhase
            if (phase != null) {
                model.store.selectPhase(phase.id)
            }
            Unit
        }
        20 -> {
            (argument as Reloader).reload()
            Unit
        }
        21 -> {
            (argument as OptionalTask?)?.execute()
            Unit
        }
        22 -> {
            // Without a current activity the branch returns null and stores no pending result.
            val activity = CallbackRegistry.currentActivityRef?.get() as android.app.Activity?
            if (activity != null) {
                val result = PermissionResult()
                // The pending result is stored before the request, so the permission callback can
                // find it. resumeState serves as the request code.
                PermissionRequests.pending = result
                activity.requestPermissions(argument as Array<String>, resumeState)
                result
            } else {
                null
            }
        }
        23 -> {
            (argument as ProgressHost).progress.snapTo(0.0f)
            Unit
        }
        24 -> {
            (argument as StartupTask).run()
            Unit
        }
        25 -> {
            val node = argument as TransferNode
            // The drop handler is called only when a drop is pending, and only if a handler is
            // set.
            val pending = node.pendingDrop()
            if (pending != null) {
                val (item, position) = pending
                node.dropHandler?.onDrop(item, position)
            }
            Unit
        }
        26 -> {
            (argument as DialogOwner).sheet.close()
            Unit
        }
        27 -> {
            val model = argument as AccountViewModel
            // isLoading is reset in finally, so it turns false after success, failure or
            // cancellation. Cancellation is rethrown so it still propagates.
            val isRefreshing = model.isLoading
            try {
                model.repository.refreshShares()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: Exception) {
                // A failed refresh only ends the refreshing state.
            } finally {
                isRefreshing.value = false
            }
            Unit
        }
        28 -> {
            val client = (argument as LocationModel).locationSource as SystemQueries
            val context = client.context
            // Returns null when there is no LocationManager or no enabled provider, without
            // suspending.
            val locationManager = context.getSystemService(LocationManager::class.java)
            if (locationManager == null) {
                null
            } else {
                val providers = client.getEnabledProviders(locationManager)
                if (providers.isEmpty()) {
                    null
                } else {
                    // Asks every provider at once; the first result or the last failure resumes.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val cancellationSignals = providers.map { CancellationSignal() }
                        // The flag and the counter are shared by every request's consumer and by
                        // onRequestFailed. They coordinate which outcome resumes the continuation.
                        val isCompleted = AtomicBoolean(false)
                        val finishedRequests = AtomicInteger(0)
                        providers.forEachIndexed { index, provider ->
                            try {
                                val signal = cancellationSignals[index]
                                // Before Android P, the main thread is reached through a Handler
                                // on the main looper instead of the platform's main executor.
                                val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    PlatformCompat.getMainExecutor(context)
                                } else {
                                    HandlerExecutor(Handler(context.mainLooper))
                                }
                                LocationRequests.currentLocation(
                                    locationManager,
                                    provider,
                                    signal,
                                    executor,
                                    LocationResultConsumer(
                                        isCompleted,
                                        cancellationSignals,
                                        continuation,
                                        client,
                                        finishedRequests,
                                        providers,
                                        index,
                                    ),
                                )
                            } catch (e: SecurityException) {
                                // A request that throws is counted as finished at once, so one
                                // refused provider does not stall the others.
                                LocationClient.onRequestFailed(finishedRequests, providers, isCompleted, continuation)
                            } catch (e: IllegalArgumentException) {
                                LocationClient.onRequestFailed(finishedRequests, providers, isCompleted, continuation)
                            }
                        }
                        // On cancellation, every provider's signal is handed to SignalCanceller
                        // together with the client.
                        continuation.invokeOnCancellation(SignalCanceller(cancellationSignals, client))
                    }
                }
            }
        }
        else -> {
            // Any other index, including a negative one, treats argument as a PointerInputNode.
            val node = argument as PointerInputNode
            // The handler gets the raw continuation. If it returns the suspended marker, this call
            // suspends; otherwise it continues at once, and Unit is returned either way.
            suspendCoroutineUninterceptedOrReturn<Any?> { node.pointerInputHandler.invoke(node as MarkerInterface, Continuation.of(it)) }
            Unit
        }
    }
}
