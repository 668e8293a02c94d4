package unnamed

/** A file or directory of the exports, by its path. */
typealias ExportFile = okio.Path
