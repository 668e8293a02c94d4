package unnamed

/** The media formats a moment accepts. */
object MediaFormats {
    /** The video types that upload: MP4 and MOV. */
    @JvmField
    val videoMimeTypes: Set<String> = setOf("video/mp4", "video/quicktime")
}
