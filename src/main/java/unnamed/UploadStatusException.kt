package unnamed

// A support upload's storage answered outside 200..299.
class UploadStatusException(message: String) : Exception(message)
