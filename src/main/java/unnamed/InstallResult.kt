package unnamed

/** What a PackageInstaller status comes to (DownloadUtils.errorFor): installed, cancelled by the user, or failed. */
sealed class InstallResult

object NoError : InstallResult()

object TransientError : InstallResult()

class CodedDownloadError(@JvmField val kind: InstallFailure, @JvmField val code: Int) : InstallResult()
