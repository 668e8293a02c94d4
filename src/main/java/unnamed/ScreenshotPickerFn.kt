package unnamed

/** Opens the system image picker for up to limit screenshots (the picker takes 50 at most). */
object ScreenshotPickerFn : suspend (Int) -> List<PickedImage> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(limit: Int): List<PickedImage> =
        if (limit <= 1) {
            listOfNotNull(pickFiles(ImagePickerType, SinglePickerMode) as PickedFile?)
        } else {
            pickFiles(ImagePickerType, MultiplePickerMode(minOf(limit, 50))) as List<PickedFile>? ?: emptyList()
        }
}
