/*
 * Supplies the ReportStatus serializer by resolving the ReportStatus.publication holder and
 * casting it to KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.admin.shares.ReportStatus;

public final class ReportStatus$Companion {
  public final KSerializer serializer() {
    return (KSerializer) ReportStatus.publication.getValue();
  }
}
