package unnamed

/** An image the system picker handed back. */
typealias PickedImage = PickedFile
