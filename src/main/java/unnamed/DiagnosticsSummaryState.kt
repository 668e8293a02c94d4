package unnamed

import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary

/**
 * The preview of a diagnostics bundle before it is sent: the summary, the size of each part, the
 * estimated archive size and the device names, redacted.
 */
data class DiagnosticsSummaryState(
    @JvmField val summary: DiagnosticsSummary,
    @JvmField val parts: List<BundlePart>,
    @JvmField val estimatedBytes: Long,
    @JvmField val deviceNames: List<String>,
)
