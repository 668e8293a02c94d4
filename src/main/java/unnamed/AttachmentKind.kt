package unnamed

/** The kind of a support attachment: the upload kind it is sent as. */
typealias AttachmentKind = SupportUploadKind
