// Stands in for the file picker library (openFilePicker): no system picker runs here, so a pick hands back the files a test or the launcher chose beforehand.
package unnamed

import java.io.File

/** What kind of file a pick asks for. */
open class PickerType

object ImagePickerType : PickerType()

object VideoPickerType : PickerType()

/** One file, or up to maxItems. */
open class PickerMode

object SinglePickerMode : PickerMode()

class MultiplePickerMode(@JvmField val maxItems: Int) : PickerMode()

/** A file the picker handed back. */
class PickedFile(@JvmField val file: File)

object FilePicker {
    /** The paths each coming pick returns, in turn; with none queued the pick is cancelled. */
    @JvmField
    val chosen = java.util.ArrayDeque<List<String>>()
}

/** A PickedFile for a single pick, a list for a multiple one, null when cancelled. */
suspend fun pickFiles(type: PickerType, mode: PickerMode): Any? {
    val paths = synchronized(FilePicker.chosen) { FilePicker.chosen.pollFirst() } ?: return null
    val files = paths.map { PickedFile(File(it)) }
    return if (mode is MultiplePickerMode) files.take(mode.maxItems) else files.firstOrNull()
}

/** The file's own MIME type ("type/subtype") as the platform reports it, null when unknown. */
fun mimeTypeOf(file: PickedFile): String? = java.nio.file.Files.probeContentType(file.file.toPath())

fun extensionOf(file: PickedFile): String = file.file.extension

fun sizeOf(file: PickedFile): Long = file.file.length()
