// Stands in for the Compose runtime's Kotlin API (remember, state, effects, composition locals) over the stand-in
// Composer. Without the Compose compiler a @Composable function is a plain function: it finds the composer running the
// pass through Composer.current(), and each call site's remembered values sit in a group keyed by its lambda's class.
package androidx.compose.runtime

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Composer
import unnamed.ComposerConstants
import unnamed.CompositionLocal
import unnamed.MutableState2
import unnamed.ProviderValue
import unnamed.RememberObserver

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    val cell = MutableState2(initial)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = cell.getValue() as T
        set(value) = cell.setValue(value)
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

/** The stand-in cell a state from mutableStateOf keeps its value in, for the Java screen bodies that take a MutableState2. */
fun State<*>.cell(): MutableState2 = (this as SnapshotMutableState<*>).cell

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** The value remembered in a group keyed by groupKey, computed again when a key differs from the last pass. */
@Suppress("UNCHECKED_CAST")
fun <T> rememberIn(groupKey: Int, keys: Array<out Any?>, calculation: () -> T): T {
    val composer = Composer.current()
    composer.startGroup(groupKey)
    var changed = false
    for (key in keys) {
        changed = composer.changed(key) or changed
    }
    var value = composer.rememberedValue()
    if (changed || value === ComposerConstants.EMPTY) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    composer.end(false)
    return value as T
}

@Composable
fun <T> remember(calculation: () -> T): T = rememberIn(calculation.javaClass.name.hashCode(), emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    rememberIn(calculation.javaClass.name.hashCode(), arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberIn(calculation.javaClass.name.hashCode(), arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    rememberIn(calculation.javaClass.name.hashCode(), keys, calculation)

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = rememberIn(-1, emptyArray()) { mutableStateOf(newValue) }
    state.value = newValue
    return state
}

/** Composes block in a group of its own for these keys, so its remembered values follow the keys, not the position. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = Composer.current()
    composer.startMovableGroup(block.javaClass.name.hashCode(), keys.toList())
    try {
        return block()
    } finally {
        composer.end(false)
    }
}

private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(AndroidUiDispatcher.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}

private class RememberedScope : RememberObserver {
    val scope = CoroutineScope(AndroidUiDispatcher.Main + Job())

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

/** A scope on the main thread that is cancelled when its call site leaves the composition. */
@Composable
fun rememberCoroutineScope(): CoroutineScope = rememberIn(-2, emptyArray()) { RememberedScope() }.scope

/** Runs block in a coroutine on the main thread once it is composed; a change of a key cancels it and runs it again. */
@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberIn(block.javaClass.name.hashCode(), keys) { LaunchedEffectImpl(block) }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberIn(block.javaClass.name.hashCode(), arrayOf(key1)) { LaunchedEffectImpl(block) }
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

@Composable
fun <T> Flow<T>.collectAsState(initial: T): State<T> {
    val flow = this
    val state = rememberIn(-2, arrayOf(flow)) { mutableStateOf(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/** A composition local with a value type: current reads it where it is provided, else its default. */
open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal(java.util.function.Supplier { defaultFactory() }) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = Composer.current().consume(this) as T

    override infix fun provides(value: Any?): ProviderValue = super.provides(value)
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProviderValue, content: @Composable () -> Unit) {
    val composer = Composer.current()
    composer.startProviders(arrayOf(*values))
    content()
    composer.endProviders()
}

/** Waits for the next frame (a turn of the main looper here) and gives its time. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    kotlinx.coroutines.withContext(AndroidUiDispatcher.Main) { onFrame(System.nanoTime()) }
