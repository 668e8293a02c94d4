/*
 * Describes one row of grouped share-link reports and converts it to and from
 * kotlinx.serialization form. The row holds link and user identifiers, a report count, a list of
 * reasons, the last report time, access-code and ban flags, a ReportStatus and an
 * AdminShareLinkState. The static serializers array is indexed by descriptor element and supplies
 * lazily resolved serializers for the list and the two state fields; both serialize and
 * deserialize read from it. The $serializer singleton writes required fields unconditionally, and
 * the optional nickname and disabledByBan only when they are non-default. Deserialize gathers a
 * bit mask of received elements, which the constructor checks against the required set.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AdminShareLinkState;
import wiki.zyue.timeline.shared.api.admin.shares.ReportStatus;
import unnamed.ResourceUtils;
import unnamed.SerializerSupplier;
import unnamed.Utils;
import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.i6;
import unnamed.IntSerializerRef;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.xr;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class ReportGroupRow {
  /**
   * Element 0 of the descriptor, mask bit 1; required.
   */
  public final String shareLinkId;

  public final String tokenPrefix;

  public final String userId;

  public final String nickname;

  /**
   * Element 4, mask bit 16; required, and read with input.y.
   */
  public final int reports;

  /**
   * This is a raw List; the type of its items is fixed by the lazy serializer at serializers[5],
   * not by this declaration.
   */
  public final List reasons;

  /**
   * Element 6, mask bit 64; a required long value.
   */
  public final long lastReportedAt;

  public final boolean hasAccessCode;

  public final ReportStatus status;

  public final AdminShareLinkState linkState;

  /**
   * Element 10, mask bit 1024; becomes false when the element is absent.
   */
  public final boolean disabledByBan;

  // n is the bit mask of the fields that were present when deserialized
  public ReportGroupRow(
      int n,
      String shareLinkId,
      String tokenPrefix,
      String userId,
      String nickname,
      int reports,
      List reasons,
      long lastReportedAt,
      boolean hasAccessCode,
      ReportStatus status,
      AdminShareLinkState linkState,
      boolean disabledByBan) {
    // every field except nickname and disabledByBan is required
    if (1015 != (n & 1015)) {
      // 1015 is 1 + 2 + 4 + 16 + 32 + 64 + 128 + 256 + 512, every bit from 0 to 9 except 8. For
      // example, a mask of 2031, which has every bit but reports' 16, gives 2031 & 1015 = 999, so
      // RuntimeShortcuts.W receives the mask, the required set and the descriptor.
      RuntimeShortcuts.W(n, 1015, $serializer.INSTANCE.getDescriptor());
      // If RuntimeShortcuts.W returns, throw null still stops construction with a NullPointerException, so no
      // row is built with a required field missing.
      throw null;
    }
    // Required values are stored as given; the mask check proves only that each required element
    // was received.
    this.shareLinkId = shareLinkId;
    this.tokenPrefix = tokenPrefix;
    this.userId = userId;
    // Bit 8 belongs to nickname; without it the field is null regardless of the argument.
    if ((n & 8) == 0) {
      this.nickname = null;
    } else {
      this.nickname = nickname;
    }
    this.reports = reports;
    this.reasons = reasons;
    this.lastReportedAt = lastReportedAt;
    this.hasAccessCode = hasAccessCode;
    this.status = status;
    this.linkState = linkState;
    // Without bit 1024 the flag is forced to false, which matches serialize omitting a false
    // value.
    this.disabledByBan = (n & 1024) == 0 ? false : disabledByBan;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ReportGroupRow)) {
      return false;
    }
    ReportGroupRow reportGroupRow = (ReportGroupRow) obj;
    if (!KotlinIntrinsicsHelpers.h(this.shareLinkId, reportGroupRow.shareLinkId)) {
      return false;
    }
    if (!KotlinIntrinsicsHelpers.h(this.tokenPrefix, reportGroupRow.tokenPrefix)) {
      return false;
    }
    if (!KotlinIntrinsicsHelpers.h(this.userId, reportGroupRow.userId)) {
      return false;
    }
    if (!KotlinIntrinsicsHelpers.h(this.nickname, reportGroupRow.nickname)) {
      return false;
    }
    if (this.reports != reportGroupRow.reports) {
      return false;
    }
    if (!KotlinIntrinsicsHelpers.h(this.reasons, reportGroupRow.reasons)) {
      return false;
    }
    if (this.lastReportedAt != reportGroupRow.lastReportedAt) {
      return false;
    }
    if (this.hasAccessCode != reportGroupRow.hasAccessCode) {
      return false;
    }
    // status and linkState are compared by reference with !=, unlike the reference fields checked
    // through KotlinIntrinsicsHelpers.h.
    if (this.status != reportGroupRow.status) {
      return false;
    }
    if (this.linkState != reportGroupRow.linkState) {
      return false;
    }
    return this.disabledByBan == reportGroupRow.disabledByBan;
  }

  @Override
  public final int hashCode() {
    // shareLinkId, status and linkState are dereferenced directly here, so hashCode needs them
    // non-null; nickname is the only field given an explicit null check.
    int hash = Utils.combineHash(Utils.combineHash(this.shareLinkId.hashCode() * 31, 31, this.tokenPrefix), 31, this.userId);
    String name = this.nickname;
    // Each field folds in with a factor of 31 in declaration order, nickname contributes 0 when
    // null, and Boolean.hashCode(disabledByBan) is added last.
    return Boolean.hashCode(this.disabledByBan) + ((this.linkState.hashCode() + ((this.status.hashCode() + Utils.combineBooleanHash(Utils.combineLongHash(Utils.combineObjectHash(Utils.combineIntHash(this.reports, (hash + (name == null ? 0 : name.hashCode())) * 31, 31), 31, this.reasons), 31, this.lastReportedAt), 31, this.hasAccessCode)) * 31)) * 31);
  }

  @Override
  public final String toString() {
    // The text is built in field order; numbers, the list, the flags and the two state fields go
    // through StringBuilder.append directly.
    StringBuilder builder = ResourceUtils.startBuilder("ReportGroupRow(shareLinkId=", this.shareLinkId, ", tokenPrefix=", this.tokenPrefix, ", userId=");
    ResourceUtils.appendAll(builder, this.userId, ", nickname=", this.nickname, ", reports=");
    builder.append(this.reports);
    builder.append(", reasons=");
    builder.append(this.reasons);
    builder.append(", lastReportedAt=");
    builder.append(this.lastReportedAt);
    builder.append(", hasAccessCode=");
    builder.append(this.hasAccessCode);
    builder.append(", status=");
    builder.append(this.status);
    builder.append(", linkState=");
    builder.append(this.linkState);
    builder.append(", disabledByBan=");
    builder.append(this.disabledByBan);
    builder.append(")");
    return builder.toString();
  }

  // lazily created serializers for the reasons, status and linkState fields
  public static final LazySerializerRef[] serializers =
      new LazySerializerRef[]{
          null,
          null,
          null,
          null,
          null,
          RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(25)),
          null,
          null,
          RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(26)),
          RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(27)),
          null
      };
  public static final class Companion {
    public final KSerializer serializer() {
      return ReportGroupRow.$serializer.INSTANCE;
    }
  }
  @GeneratedSerializerTag
  public static final class $serializer implements ShortGeneratedSerializer {
    /**
     * The singleton is set before the static block, so the descriptor is built with a non-null
     * serializer.
     */
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (ReportGroupRow) obj);
    }

    static {
      // Eleven elements are registered in field order; the true flag goes only to nickname (index
      // 3) and disabledByBan (index 10), the same two that the constructor's mask check leaves
      // optional.
      GeneratedSerialDescriptor gv = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.shares.ReportGroupRow", INSTANCE, 11);
      gv.l("shareLinkId", false);
      gv.l("tokenPrefix", false);
      gv.l("userId", false);
      gv.l("nickname", true);
      gv.l("reports", false);
      gv.l("reasons", false);
      gv.l("lastReportedAt", false);
      gv.l("hasAccessCode", false);
      gv.l("status", false);
      gv.l("linkState", false);
      gv.l("disabledByBan", true);
      descriptor = gv;
    }

    public final void serialize(Encoder encoder, ReportGroupRow reportGroupRow) {
      encoder.getClass();
      reportGroupRow.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      ShortCompositeEncoder output = encoder.a(serialDescriptor);
      // Calling getValue on entries 5, 8 and 9 resolves the lazy serializers on first use; the
      // other slots are null and are never read.
      LazySerializerRef[] fieldSerializers = serializers;
      String shareLinkId = reportGroupRow.shareLinkId;
      boolean disabledByBan = reportGroupRow.disabledByBan;
      String nickname = reportGroupRow.nickname;
      // Indices 0 to 2 and 4 to 9 are always written, since the constructor never lets those
      // fields be absent.
      output.C(serialDescriptor, 0, shareLinkId);
      output.C(serialDescriptor, 1, reportGroupRow.tokenPrefix);
      output.C(serialDescriptor, 2, reportGroupRow.userId);
      // nickname is written only if it is non-null or output.z returns true; otherwise index 3
      // never reaches the reader, and the constructor sets null.
      if (output.z(serialDescriptor) || nickname != null) {
        output.D(serialDescriptor, 3, StringSerializerRef.a, nickname);
      }
      output.p(4, reportGroupRow.reports, descriptor);
      output.h(serialDescriptor, 5, (KSerializer) fieldSerializers[5].getValue(), reportGroupRow.reasons);
      output.y(serialDescriptor, 6, reportGroupRow.lastReportedAt);
      output.A(serialDescriptor, 7, reportGroupRow.hasAccessCode);
      output.h(serialDescriptor, 8, (KSerializer) fieldSerializers[8].getValue(), reportGroupRow.status);
      output.h(serialDescriptor, 9, (KSerializer) fieldSerializers[9].getValue(), reportGroupRow.linkState);
      // A false flag is omitted unless output.z returns true; its absence decodes back to false.
      if (output.z(serialDescriptor) || disabledByBan) {
        output.A(serialDescriptor, 10, disabledByBan);
      }
      output.b(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return KotlinIntrinsicsHelpers.l;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Array positions mirror descriptor indices 0 to 10, and slots 5, 8 and 9 come from the same
      // lazy entries that serialize uses.
      LazySerializerRef[] fieldSerializers = serializers;
      return new KSerializer[]{
          StringSerializerRef.a,
          StringSerializerRef.a,
          StringSerializerRef.a,
          i6.E0(StringSerializerRef.a),
          IntSerializerRef.a,
          (KSerializer) fieldSerializers[5].getValue(),
          LongSerializerRef.a,
          xr.a,
          (KSerializer) fieldSerializers[8].getValue(),
          (KSerializer) fieldSerializers[9].getValue(),
          xr.a
      };
    }

    @Override
    public final ReportGroupRow deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      IndexedElementDecoder input = decoder.a(serialDescriptor);
      LazySerializerRef[] fieldSerializers = serializers;
      AdminShareLinkState linkState = null;
      String shareLinkId = null;
      String tokenPrefix = null;
      String userId = null;
      String nickname = null;
      List reasons = null;
      ReportStatus status = null;
      int reports = 0;
      long lastReportedAt = 0;
      int element = 0;
      boolean hasAccessCode = false;
      boolean disabledByBan = false;
      boolean needMoreElements = true;
      // Elements may arrive in any order; each case ORs in 1 shifted left by its index, e.g. case
      // 6 sets 64, so the final mask records exactly which indices were seen.
      while (needMoreElements) {
        int index = input.m(serialDescriptor);
        switch (index) {
          case -1:
            needMoreElements = false;
            break;
          case 0:
            shareLinkId = input.i(serialDescriptor, 0);
            element |= 1;
            break;
          case 1:
            tokenPrefix = input.i(serialDescriptor, 1);
            element |= 2;
            break;
          case 2:
            userId = input.i(serialDescriptor, 2);
            element |= 4;
            break;
          case 3:
            // For optional and structured elements, the value read so far is passed back into the
            // read call (input.q here, input.u for reasons, status and linkState).
            nickname = (String) input.q(serialDescriptor, 3, StringSerializerRef.a, nickname);
            element |= 8;
            break;
          case 4:
            reports = input.y(serialDescriptor, 4);
            element |= 16;
            break;
          case 5:
            reasons = (List) input.u(serialDescriptor, 5, (KSerializer) fieldSerializers[5].getValue(), reasons);
            element |= 32;
            break;
          case 6:
            lastReportedAt = input.n(serialDescriptor, 6);
            element |= 64;
            break;
          case 7:
            hasAccessCode = input.f(serialDescriptor, 7);
            element |= 128;
            break;
          case 8:
            status = (ReportStatus) input.u(serialDescriptor, 8, (KSerializer) fieldSerializers[8].getValue(), status);
            element |= 256;
            break;
          case 9:
            linkState = (AdminShareLinkState) input.u(serialDescriptor, 9, (KSerializer) fieldSerializers[9].getValue(), linkState);
            element |= 512;
            break;
          case 10:
            disabledByBan = input.f(serialDescriptor, 10);
            element |= 1024;
            break;
          default:
            // Indices above 10 go to SerializerErrorHelpers.e and return null without reaching input.b.
            SerializerErrorHelpers.e(index);
            return null;
        }
      }
      // This runs only after input.m returns -1. The constructor then rejects any mask missing a
      // required bit, so a stream without, say, userId fails at construction rather than in this
      // loop.
      input.b(serialDescriptor);
      return new ReportGroupRow(element, shareLinkId, tokenPrefix, userId, nickname, reports, reasons, lastReportedAt, hasAccessCode, status, linkState, disabledByBan);
    }
  }
  public static final Companion Companion = new Companion();
}
