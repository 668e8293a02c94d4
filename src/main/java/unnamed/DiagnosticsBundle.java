/*
 * Pairs a raw byte payload with a diagnostics summary in public final fields; the byte array is
 * stored as passed, not copied.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

public final class DiagnosticsBundle {
	public final byte[] data;
	public final DiagnosticsSummary diagnostics;

	public DiagnosticsBundle(byte[] data, DiagnosticsSummary diagnostics, List items, List extraItems) {
		this.data = data;
		this.diagnostics = diagnostics;
	}
}
