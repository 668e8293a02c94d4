package unnamed

/** The device a crash was captured on, as its report names it: the device kind and the OS version. */
data class LocalCaptureDeviceContext(@JvmField val kind: String, @JvmField val os: String)
