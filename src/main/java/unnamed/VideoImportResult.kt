package unnamed

import wiki.zyue.timeline.shared.model.Media

/** How importing a picked video ended. */
sealed class VideoImportResult

/** placeholderCover: no frame could be read, so the cover is a placeholder. */
class VideoImported(val media: Media, val placeholderCover: Boolean) : VideoImportResult()

class VideoImportTooLarge(val limitBytes: Long) : VideoImportResult()

class VideoImportFailed(val message: String) : VideoImportResult()

object VideoImportNotEntitled : VideoImportResult()
