/*
 * Each class keeps one composable's arguments and its changed flags. Its g casts the first
 * argument to the UiComposer and calls the TimelineUtils2 composable again with those values; the
 * second argument is never read. Before the flags go through StateFactory.updateChangedFlags, bit
 * 0 is set; it is the bit that composables here pass to shouldExecute as its first argument. Where
 * a composable also takes defaults, that value is passed back unchanged. Every g returns Unit.
 */
package unnamed

import kotlin.Unit

// The restart blocks of TimelineUtils2's composables: each calls the same composable again with
// the arguments of the pass that recorded it.

class ActionRowRestart(val primary: ValuePair?, val secondary: ValuePair?, val changed: Int, val kind: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        // changed or 1 keeps the recorded bits and adds bit 0, so recorded flags 0b110 reach
        // actionRow as updateChangedFlags(0b111).
        TimelineUtils2.actionRow(primary, secondary, first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * All six arguments come back as they were recorded, including a null onBackground or modifier.
 */
class AndroidPanelRestart(
    val controller: AndroidUpdateController,
    val release: ClientUpdateInfo,
    val exportHint: Boolean,
    val onOpenDownloadPage: () -> Unit,
    val onBackground: (() -> Unit)?,
    val modifier: ChainableModifier?,
    val changed: Int,
) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.androidUpdatePanel(controller, release, exportHint, onOpenDownloadPage, onBackground, modifier,
            first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * This works like AndroidPanelRestart, with platform placed between release and exportHint, the
 * position desktopUpdatePanel takes it in.
 */
class DesktopPanelRestart(
    val controller: DemoDesktopUpdate,
    val release: ClientUpdateInfo,
    val platform: UpdateChannel,
    val exportHint: Boolean,
    val onOpenDownloadPage: () -> Unit,
    val onBackground: (() -> Unit)?,
    val modifier: ChainableModifier?,
    val changed: Int,
) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.desktopUpdatePanel(controller, release, platform, exportHint, onOpenDownloadPage, onBackground, modifier,
            first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

class HintTextRestart(val text: String, val changed: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.hintText(text, first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

class DialogHostRestart(val onDismiss: () -> Unit, val options: DialogOptions, val content: ComposableLambda2, val changed: Int, val kind: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.dialogHost(onDismiss, options, content, first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

class BoxLayoutRestart(val modifier: ChainableModifier, val content: (UiComposer, Int) -> Unit, val changed: Int, val kind: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.boxLayout(modifier, content, first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

class BulletLineRestart(val changed: Int, val kind: Int, val text: String) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.bulletLine(text, first as UiComposer, StateFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ProgressBarRestart(val progress: Float, val modifier: ChainableModifier, val color: Long, val changed: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        // progressBar takes the flags second and the composer fourth, so this order differs from
        // the field order and has to follow progressBar's parameters if either changes.
        TimelineUtils2.progressBar(progress, StateFactory.updateChangedFlags(changed or 1), color, first as UiComposer, modifier)
        return Unit
    }
}

class ProgressCardRestart(
    val title: String,
    val percentText: String,
    val progress: Float,
    val sizeText: String,
    val paused: Boolean,
    val changed: Int,
    val defaults: Int,
) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        // Only the changed flags get bit 0; the defaults mask is passed on exactly as recorded.
        TimelineUtils2.progressCard(title, percentText, progress, sizeText, paused, first as UiComposer,
            StateFactory.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/**
 * maxHeight and background are kept as recorded, so a restarted pass draws with the same limit and
 * colour.
 */
class ReleaseNotesRestart(
    val title: String,
    val notes: List<String>,
    val modifier: ChainableModifier,
    val maxHeight: Float,
    val background: Long,
    val changed: Int,
    val defaults: Int,
) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.releaseNotes(title, notes, modifier, maxHeight, background, first as UiComposer,
            StateFactory.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/**
 * A null title or steps goes back to verificationCard as null.
 */
class VerificationCardRestart(val step: Int, val title: String?, val steps: List<*>?, val changed: Int, val defaults: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        TimelineUtils2.verificationCard(step, title, steps, first as UiComposer, StateFactory.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
