/*
 * Holds an immutable record of about twenty diagnostic values and converts it to and from a
 * kotlinx.serialization structure. The record covers counters, timestamps, nullable descriptive
 * strings, and two lists of nested FailedRequest and NonFatalDigest records. Each of the three
 * classes pairs a plain constructor with a bitmask constructor, and that bitmask constructor is
 * what its $serializer.deserialize calls. Decoding records in an int which element indices
 * arrived, and the mask constructor substitutes a fixed default for every absent one. Serializing
 * mirrors this: it writes an element only when it differs from that same default, or when the
 * encoder asks for defaults. The two list elements get their serializers from a shared, lazily
 * filled array that childSerializers, serialize and deserialize all read.
 */
package wiki.zyue.timeline.shared.model.support;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Immutable 22-element record whose element numbers 0 to 21 follow the field declaration order.
 * The same number is the bit position used by every mask in this class, so bit 1 << n stands for
 * field n: generatedAt is 0x1, dataDirMb is 0x80000 and truncated is 0x200000. Inserting or
 * reordering a field means renumbering the descriptor, the lazy array, both mask constructors,
 * copy, equals, hashCode and both serializer paths together.
 */
@WithSerializer
public final class DiagnosticsSummary {
   /**
    * Static holder whose serializer() hands back the same $serializer.INSTANCE as the class-level
    * serializer().
    */
   public static final Companion Companion = new Companion();

   /**
    * Returns the single $serializer instance; no new serializer is built per call.
    */
   public static KSerializer<DiagnosticsSummary> serializer() {
       return $serializer.INSTANCE;
   }
   // Only the two list fields (17 and 18) have serializers that are built lazily.
   public static final LazyValue[] lazyChildSerializers;
   /**
    * Element 0, defaulting to 0L; serialize omits a zero value unless the encoder asks for
    * defaults.
    */
   public final long generatedAt;
   /**
    * Elements 1 to 9 are nullable and default to null when absent, so an absent element and an
    * explicit null decode to the same object.
    */
   public final String platform;
   public final String appVersion;
   public final String osVersion;
   public final String deviceModel;
   public final String locale;
   public final Integer utcOffsetMinutes;
   public final String screenSize;
   public final Boolean analyticsOptIn;
   public final Integer installDays;
   /**
    * Elements 10 and 11 are primitive ints with default 0; like every int element here, a zero is
    * dropped by serialize unless defaults are requested.
    */
   public final int pendingChanges;
   public final int unsyncableChanges;
   /**
    * Element 12, a nullable Long written through a nullable LongSerializer wrapper.
    */
   public final Long lastSyncAt;
   public final String lastSyncError;
   /**
    * Elements 14 to 16 are primitive ints defaulting to 0, with bits 0x4000, 0x8000 and 0x10000.
    */
   public final int uploadsWaiting;
   public final int uploadsFailed;
   public final int outboxFeedback;
   /**
    * Raw List types; the element types come only from the lazily built serializers in slots 17 and
    * 18. Both lists default to EmptyList.INSTANCE, and hashCode dereferences them directly, so
    * they must not be null.
    */
   public final List failedRequests;
   public final List nonFatals;
   /**
    * Element 19, a nullable Long defaulting to null.
    */
   public final Long dataDirMb;
   /**
    * Element 20 defaults to true, the one field whose default is not zero, false, null or empty.
    * Serialize therefore writes it only when it is false.
    */
   public final boolean logsAvailable;
   /**
    * Element 21 defaults to false and is written only when true.
    */
   public final boolean truncated;

   static {
      // Slot 17 gets this factory and slot 18 a second one built inline with a different argument.
      // StateFactory.lazy wraps each so that the list serializers are created on the first
      // getValue call rather than when the class loads.
      SerializerFactory2 failedRequestsFactory = new SerializerFactory2(9);
      LazyMode mode = LazyMode.PUBLICATION;
      // The literal must keep exactly 22 entries, with the two lazies at positions 17 and 18,
      // matching the element indices in the descriptor.
      lazyChildSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, StateFactory.lazy(mode, failedRequestsFactory),
            StateFactory.lazy(mode, new SerializerFactory2(10)), null, null, null};
   }

   /**
    * Assigns every field as given, with no checks or defaults, and stores the lists as passed. A
    * null for a nullable element is simply kept, but a null list makes hashCode throw later.
    */
   public DiagnosticsSummary(long generatedAt, String platform, String appVersion, String osVersion, String deviceModel, String locale, Integer utcOffsetMinutes, String screenSize, Boolean analyticsOptIn, Integer installDays, int pendingChanges, int unsyncableChanges, Long lastSyncAt, String lastSyncError, int uploadsWaiting, int uploadsFailed, int outboxFeedback, List failedRequests, List nonFatals, Long dataDirMb, boolean logsAvailable, boolean truncated) {
      this.generatedAt = generatedAt;
      this.platform = platform;
      this.appVersion = appVersion;
      this.osVersion = osVersion;
      this.deviceModel = deviceModel;
      this.locale = locale;
      this.utcOffsetMinutes = utcOffsetMinutes;
      this.screenSize = screenSize;
      this.analyticsOptIn = analyticsOptIn;
      this.installDays = installDays;
      this.pendingChanges = pendingChanges;
      this.unsyncableChanges = unsyncableChanges;
      this.lastSyncAt = lastSyncAt;
      this.lastSyncError = lastSyncError;
      this.uploadsWaiting = uploadsWaiting;
      this.uploadsFailed = uploadsFailed;
      this.outboxFeedback = outboxFeedback;
      this.failedRequests = failedRequests;
      this.nonFatals = nonFatals;
      this.dataDirMb = dataDirMb;
      this.logsAvailable = logsAvailable;
      this.truncated = truncated;
   }

   /** Every field at its default. */
   public DiagnosticsSummary() {
      // Mask 0xFFFFF sets bits 0 through 19, and the masked constructor reads each of them as
      // take-the-default for its parameter. That constructor fixes logsAvailable at true and
      // truncated at false regardless of the mask, so the object equals what decoding an empty
      // structure produces.
      this(0L, null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, 0xFFFFF);
   }

   // Each set bit of the mask means "use the default" for that parameter.
   public DiagnosticsSummary(long generatedAt, String appVersion, String osVersion, String deviceModel, String locale, Integer utcOffsetMinutes, String screenSize, Boolean analyticsOptIn, Integer installDays, int pendingChanges, int unsyncableChanges, Long lastSyncAt, String lastSyncError, int uploadsWaiting, int uploadsFailed, int outboxFeedback, ArrayList failedRequests, List nonFatals, Long dataDirMb, int mask) {
      // Bits follow field order, not parameter order. There is no platform parameter, yet bit 0x2
      // still selects platform's value, so appVersion is 0x4 and dataDirMb is 0x80000. Bits from
      // 0x100000 up are never read. Example: mask 0xFFFFE leaves only bit 0 clear, so the given
      // generatedAt is kept and every other field takes its default.
      this((mask & 1) != 0 ? 0L : generatedAt,
            (mask & 2) != 0 ? null : "android",
            (mask & 4) != 0 ? null : appVersion,
            (mask & 8) != 0 ? null : osVersion,
            (mask & 0x10) != 0 ? null : deviceModel,
            (mask & 0x20) != 0 ? null : locale,
            (mask & 0x40) != 0 ? null : utcOffsetMinutes,
            (mask & 0x80) != 0 ? null : screenSize,
            (mask & 0x100) != 0 ? null : analyticsOptIn,
            (mask & 0x200) != 0 ? null : installDays,
            (mask & 0x400) != 0 ? 0 : pendingChanges,
            (mask & 0x800) != 0 ? 0 : unsyncableChanges,
            (mask & 0x1000) != 0 ? null : lastSyncAt,
            (mask & 0x2000) != 0 ? null : lastSyncError,
            (mask & 0x4000) != 0 ? 0 : uploadsWaiting,
            (0x8000 & mask) != 0 ? 0 : uploadsFailed,
            (0x10000 & mask) != 0 ? 0 : outboxFeedback,
            (0x20000 & mask) != 0 ? EmptyList.INSTANCE : failedRequests,
            (0x40000 & mask) != 0 ? EmptyList.INSTANCE : nonFatals,
            (mask & 0x80000) != 0 ? null : dataDirMb,
            true, false);
   }

   /**
    * Decoding constructor, using the opposite sense to the one above: a set bit means the element
    * was decoded and its argument is kept; a clear bit means it was absent and the field gets its
    * default. deserialize builds the mask with the same 1 << index numbering over all 22 bits.
    * Example: input holding only generatedAt and truncated gives mask 0x200001. Those two keep
    * their decoded values, the lists become EmptyList.INSTANCE and logsAvailable becomes true.
    */
   public DiagnosticsSummary(int mask, long generatedAt, String platform, String appVersion, String osVersion, String deviceModel, String locale, Integer utcOffsetMinutes, String screenSize, Boolean analyticsOptIn, Integer installDays, int pendingChanges, int unsyncableChanges, Long lastSyncAt, String lastSyncError, int uploadsWaiting, int uploadsFailed, int outboxFeedback, List failedRequests, List nonFatals, Long dataDirMb, boolean logsAvailable, boolean truncated) {
      // An absent generatedAt becomes 0L, the same value serialize treats as default when deciding
      // to omit it, so omission round-trips exactly.
      this.generatedAt = (mask & 1) == 0 ? 0L : generatedAt;
      if ((mask & 2) == 0) {
         this.platform = null;
      }
      else {
         this.platform = platform;
      }
      if ((mask & 4) == 0) {
         this.appVersion = null;
      }
      else {
         this.appVersion = appVersion;
      }
      if ((mask & 8) == 0) {
         this.osVersion = null;
      }
      else {
         this.osVersion = osVersion;
      }
      if ((mask & 0x10) == 0) {
         this.deviceModel = null;
      }
      else {
         this.deviceModel = deviceModel;
      }
      if ((mask & 0x20) == 0) {
         this.locale = null;
      }
      else {
         this.locale = locale;
      }
      if ((mask & 0x40) == 0) {
         this.utcOffsetMinutes = null;
      }
      else {
         this.utcOffsetMinutes = utcOffsetMinutes;
      }
      if ((mask & 0x80) == 0) {
         this.screenSize = null;
      }
      else {
         this.screenSize = screenSize;
      }
      if ((mask & 0x100) == 0) {
         this.analyticsOptIn = null;
      }
      else {
         this.analyticsOptIn = analyticsOptIn;
      }
      if ((mask & 0x200) == 0) {
         this.installDays = null;
      }
      else {
         this.installDays = installDays;
      }
      if ((mask & 0x400) == 0) {
         this.pendingChanges = 0;
      }
      else {
         this.pendingChanges = pendingChanges;
      }
      if ((mask & 0x800) == 0) {
         this.unsyncableChanges = 0;
      }
      else {
         this.unsyncableChanges = unsyncableChanges;
      }
      if ((mask & 0x1000) == 0) {
         this.lastSyncAt = null;
      }
      else {
         this.lastSyncAt = lastSyncAt;
      }
      if ((mask & 0x2000) == 0) {
         this.lastSyncError = null;
      }
      else {
         this.lastSyncError = lastSyncError;
      }
      if ((mask & 0x4000) == 0) {
         this.uploadsWaiting = 0;
      }
      else {
         this.uploadsWaiting = uploadsWaiting;
      }
      if ((0x8000 & mask) == 0) {
         this.uploadsFailed = 0;
      }
      else {
         this.uploadsFailed = uploadsFailed;
      }
      if ((0x10000 & mask) == 0) {
         this.outboxFeedback = 0;
      }
      else {
         this.outboxFeedback = outboxFeedback;
      }
      // One EmptyList.INSTANCE stands in for both absent lists. serialize compares each list
      // against this same instance, so an empty list that was omitted on output comes back as this
      // value.
      EmptyList emptyList = EmptyList.INSTANCE;
      if ((0x20000 & mask) == 0) {
         this.failedRequests = emptyList;
      }
      else {
         this.failedRequests = failedRequests;
      }
      if ((0x40000 & mask) == 0) {
         this.nonFatals = emptyList;
      }
      else {
         this.nonFatals = nonFatals;
      }
      if ((0x80000 & mask) == 0) {
         this.dataDirMb = null;
      }
      else {
         this.dataDirMb = dataDirMb;
      }
      // The only default that is true: when bit 0x100000 is clear, logsAvailable is set to true.
      // This mirrors serialize, which omits the element only when it is true.
      this.logsAvailable = (0x100000 & mask) == 0 ? true : logsAvailable;
      // The early return keeps truncated assigned exactly once on each path, as a final field
      // requires.
      if ((mask & 0x200000) == 0) {
         this.truncated = false;
         return;
      }
      this.truncated = truncated;
   }

   /**
    * Copies the source, with six replaceable fields: generatedAt (0x1), utcOffsetMinutes (0x40),
    * failedRequests (0x20000), nonFatals (0x40000), logsAvailable (0x100000) and truncated
    * (0x200000). A set bit keeps the source's value and ignores the argument; every other field
    * always comes from the source. Example: mask 0x160041 keeps the first five and takes only the
    * given truncated.
    */
   public static DiagnosticsSummary copy(DiagnosticsSummary diagnosticsSummary, long generatedAt, Integer utcOffsetMinutes, List failedRequests, List nonFatals, boolean logsAvailable, boolean truncated, int mask) {
      long newGeneratedAt = (mask & 1) != 0 ? diagnosticsSummary.generatedAt : generatedAt;
      String platform = diagnosticsSummary.platform;
      String appVersion = diagnosticsSummary.appVersion;
      String osVersion = diagnosticsSummary.osVersion;
      String deviceModel = diagnosticsSummary.deviceModel;
      String locale = diagnosticsSummary.locale;
      Integer newUtcOffsetMinutes = (mask & 0x40) != 0 ? diagnosticsSummary.utcOffsetMinutes : utcOffsetMinutes;
      String screenSize = diagnosticsSummary.screenSize;
      Boolean analyticsOptIn = diagnosticsSummary.analyticsOptIn;
      Integer installDays = diagnosticsSummary.installDays;
      int pendingChanges = diagnosticsSummary.pendingChanges;
      int unsyncableChanges = diagnosticsSummary.unsyncableChanges;
      Long lastSyncAt = diagnosticsSummary.lastSyncAt;
      String lastSyncError = diagnosticsSummary.lastSyncError;
      int uploadsWaiting = diagnosticsSummary.uploadsWaiting;
      int uploadsFailed = diagnosticsSummary.uploadsFailed;
      int outboxFeedback = diagnosticsSummary.outboxFeedback;
      List newFailedRequests;
      if ((mask & 0x20000) != 0) {
         newFailedRequests = diagnosticsSummary.failedRequests;
      }
      else {
         newFailedRequests = failedRequests;
      }
      List newNonFatals;
      if ((mask & 0x40000) != 0) {
         newNonFatals = diagnosticsSummary.nonFatals;
      }
      else {
         newNonFatals = nonFatals;
      }
      Long dataDirMb = diagnosticsSummary.dataDirMb;
      boolean newLogsAvailable = (mask & 0x100000) != 0 ? diagnosticsSummary.logsAvailable : logsAvailable;
      boolean newTruncated = (mask & 0x200000) != 0 ? diagnosticsSummary.truncated : truncated;
      // Goes through the plain constructor, so nothing is defaulted here. For any list bit left
      // clear the caller must pass a non-null list, or hashCode on the copy will throw.
      return new DiagnosticsSummary(newGeneratedAt, platform, appVersion, osVersion, deviceModel, locale, newUtcOffsetMinutes, screenSize, analyticsOptIn, installDays, pendingChanges, unsyncableChanges, lastSyncAt, lastSyncError, uploadsWaiting, uploadsFailed, outboxFeedback, newFailedRequests, newNonFatals, dataDirMb, newLogsAvailable, newTruncated);
   }

   /**
    * Compares all 22 fields in declaration order and returns at the first difference: primitives
    * with != or ==, boxed and reference fields through Objects2.equal. Must stay in step with
    * hashCode, so a field added here needs a term there as well.
    */
   @Override public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false without reaching the casts
      // below.
      if (!(other instanceof DiagnosticsSummary)) {
         return false;
      }
      DiagnosticsSummary o = (DiagnosticsSummary) other;
      if (this.generatedAt != o.generatedAt) {
         return false;
      }
      if (!Objects2.equal(this.platform, o.platform)) {
         return false;
      }
      if (!Objects2.equal(this.appVersion, o.appVersion)) {
         return false;
      }
      if (!Objects2.equal(this.osVersion, o.osVersion)) {
         return false;
      }
      if (!Objects2.equal(this.deviceModel, o.deviceModel)) {
         return false;
      }
      if (!Objects2.equal(this.locale, o.locale)) {
         return false;
      }
      if (!Objects2.equal(this.utcOffsetMinutes, o.utcOffsetMinutes)) {
         return false;
      }
      if (!Objects2.equal(this.screenSize, o.screenSize)) {
         return false;
      }
      if (!Objects2.equal(this.analyticsOptIn, o.analyticsOptIn)) {
         return false;
      }
      if (!Objects2.equal(this.installDays, o.installDays)) {
         return false;
      }
      if (this.pendingChanges != o.pendingChanges) {
         return false;
      }
      if (this.unsyncableChanges != o.unsyncableChanges) {
         return false;
      }
      if (!Objects2.equal(this.lastSyncAt, o.lastSyncAt)) {
         return false;
      }
      if (!Objects2.equal(this.lastSyncError, o.lastSyncError)) {
         return false;
      }
      if (this.uploadsWaiting != o.uploadsWaiting) {
         return false;
      }
      if (this.uploadsFailed != o.uploadsFailed) {
         return false;
      }
      if (this.outboxFeedback != o.outboxFeedback) {
         return false;
      }
      if (!Objects2.equal(this.failedRequests, o.failedRequests)) {
         return false;
      }
      if (!Objects2.equal(this.nonFatals, o.nonFatals)) {
         return false;
      }
      if (!Objects2.equal(this.dataDirMb, o.dataDirMb)) {
         return false;
      }
      if (this.logsAvailable != o.logsAvailable) {
         return false;
      }
      return this.truncated == o.truncated;
   }

   /**
    * Standard 31-multiplier fold over the same 22 fields equals compares, seeded with
    * Long.hashCode(generatedAt). Nullable fields contribute 0 when null, and int overflow during
    * the fold simply wraps.
    */
   @Override public final int hashCode() {
      int result = Long.hashCode(this.generatedAt);
      result = 31 * result + (this.platform == null ? 0 : this.platform.hashCode());
      result = 31 * result + (this.appVersion == null ? 0 : this.appVersion.hashCode());
      result = 31 * result + (this.osVersion == null ? 0 : this.osVersion.hashCode());
      result = 31 * result + (this.deviceModel == null ? 0 : this.deviceModel.hashCode());
      result = 31 * result + (this.locale == null ? 0 : this.locale.hashCode());
      result = 31 * result + (this.utcOffsetMinutes == null ? 0 : this.utcOffsetMinutes.hashCode());
      result = 31 * result + (this.screenSize == null ? 0 : this.screenSize.hashCode());
      result = 31 * result + (this.analyticsOptIn == null ? 0 : this.analyticsOptIn.hashCode());
      result = 31 * result + (this.installDays == null ? 0 : this.installDays.hashCode());
      result = 31 * result + Integer.hashCode(this.pendingChanges);
      result = 31 * result + Integer.hashCode(this.unsyncableChanges);
      result = 31 * result + (this.lastSyncAt == null ? 0 : this.lastSyncAt.hashCode());
      result = 31 * result + (this.lastSyncError == null ? 0 : this.lastSyncError.hashCode());
      result = 31 * result + Integer.hashCode(this.uploadsWaiting);
      result = 31 * result + Integer.hashCode(this.uploadsFailed);
      result = 31 * result + Integer.hashCode(this.outboxFeedback);
      // There is no null guard for the two lists: a summary built with a null list throws
      // NullPointerException here. The decoding constructor falls back to EmptyList.INSTANCE when
      // they are absent.
      result = 31 * result + this.failedRequests.hashCode();
      result = 31 * result + this.nonFatals.hashCode();
      result = 31 * result + (this.dataDirMb == null ? 0 : this.dataDirMb.hashCode());
      result = 31 * result + Boolean.hashCode(this.logsAvailable);
      result = 31 * result + Boolean.hashCode(this.truncated);
      return result;
   }

   /**
    * Renders every field as name=value in declaration order inside DiagnosticsSummary(...). Null
    * fields print as null and the lists print through their own toString.
    */
   @Override public final String toString() {
      final StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("DiagnosticsSummary(generatedAt=");
      stringBuilder.append(this.generatedAt);
      stringBuilder.append(", platform=");
      stringBuilder.append(this.platform);
      stringBuilder.append(", appVersion=");
      stringBuilder.append(this.appVersion);
      stringBuilder.append(", osVersion=");
      stringBuilder.append(this.osVersion);
      stringBuilder.append(", deviceModel=");
      stringBuilder.append(this.deviceModel);
      stringBuilder.append(", locale=");
      stringBuilder.append(this.locale);
      stringBuilder.append(", utcOffsetMinutes=");
      stringBuilder.append(this.utcOffsetMinutes);
      stringBuilder.append(", screenSize=");
      stringBuilder.append(this.screenSize);
      stringBuilder.append(", analyticsOptIn=");
      stringBuilder.append(this.analyticsOptIn);
      stringBuilder.append(", installDays=");
      stringBuilder.append(this.installDays);
      stringBuilder.append(", pendingChanges=");
      stringBuilder.append(this.pendingChanges);
      stringBuilder.append(", unsyncableChanges=");
      stringBuilder.append(this.unsyncableChanges);
      stringBuilder.append(", lastSyncAt=");
      stringBuilder.append(this.lastSyncAt);
      stringBuilder.append(", lastSyncError=");
      stringBuilder.append(this.lastSyncError);
      stringBuilder.append(", uploadsWaiting=");
      stringBuilder.append(this.uploadsWaiting);
      stringBuilder.append(", uploadsFailed=");
      stringBuilder.append(this.uploadsFailed);
      stringBuilder.append(", outboxFeedback=");
      stringBuilder.append(this.outboxFeedback);
      stringBuilder.append(", failedRequests=");
      stringBuilder.append(this.failedRequests);
      stringBuilder.append(", nonFatals=");
      stringBuilder.append(this.nonFatals);
      stringBuilder.append(", dataDirMb=");
      stringBuilder.append(this.dataDirMb);
      stringBuilder.append(", logsAvailable=");
      stringBuilder.append(this.logsAvailable);
      stringBuilder.append(", truncated=");
      stringBuilder.append(this.truncated);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }

   /**
    * Singleton serializer for the outer record. Its static block builds the descriptor once,
    * naming all 22 elements in field order and marking each optional with the second addElement
    * argument. That optional marking is what lets serialize skip defaults and deserialize accept
    * missing elements.
    */
   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name is the fully qualified class name and 22 is the element count; any
         // index outside 0 to 21 from the decoder falls into the default branch of deserialize.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.support.DiagnosticsSummary", INSTANCE, 22);
         recordDescriptor.addElement("generatedAt", true);
         recordDescriptor.addElement("platform", true);
         recordDescriptor.addElement("appVersion", true);
         recordDescriptor.addElement("osVersion", true);
         recordDescriptor.addElement("deviceModel", true);
         recordDescriptor.addElement("locale", true);
         recordDescriptor.addElement("utcOffsetMinutes", true);
         recordDescriptor.addElement("screenSize", true);
         recordDescriptor.addElement("analyticsOptIn", true);
         recordDescriptor.addElement("installDays", true);
         recordDescriptor.addElement("pendingChanges", true);
         recordDescriptor.addElement("unsyncableChanges", true);
         recordDescriptor.addElement("lastSyncAt", true);
         recordDescriptor.addElement("lastSyncError", true);
         recordDescriptor.addElement("uploadsWaiting", true);
         recordDescriptor.addElement("uploadsFailed", true);
         recordDescriptor.addElement("outboxFeedback", true);
         recordDescriptor.addElement("failedRequests", true);
         recordDescriptor.addElement("nonFatals", true);
         recordDescriptor.addElement("dataDirMb", true);
         recordDescriptor.addElement("logsAvailable", true);
         recordDescriptor.addElement("truncated", true);
         descriptor = recordDescriptor;
      }

      /**
       * Untyped bridge for the interface that casts and forwards, so an argument of another type
       * fails with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object obj) {
         serialize(encoder, (DiagnosticsSummary) obj);
      }

      /**
       * Private so that INSTANCE stays the only instance.
       */
      private $serializer() {
      }

      /**
       * Returns one serializer per element, index-aligned with the descriptor. The boxed and
       * String fields get nullable wrappers, the int, long and boolean fields get bare primitive
       * serializers, and elements 17 and 18 get the lazily built list serializers. Calling it
       * forces both lazy values.
       */
      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] lazySerializers = DiagnosticsSummary.lazyChildSerializers;
         KSerializer[] serializers = new KSerializer[22];
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         serializers[0] = longSerializer;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // makeNullable wraps the shared singletons so that elements 1 to 9, 12, 13 and 19 accept
         // null, exactly the fields declared with reference types.
         serializers[1] = ComposeUtils2.makeNullable(stringSerializer);
         serializers[2] = ComposeUtils2.makeNullable(stringSerializer);
         serializers[3] = ComposeUtils2.makeNullable(stringSerializer);
         serializers[4] = ComposeUtils2.makeNullable(stringSerializer);
         serializers[5] = ComposeUtils2.makeNullable(stringSerializer);
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[6] = ComposeUtils2.makeNullable(intSerializer);
         serializers[7] = ComposeUtils2.makeNullable(stringSerializer);
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         serializers[8] = ComposeUtils2.makeNullable(booleanSerializer);
         serializers[9] = ComposeUtils2.makeNullable(intSerializer);
         // Elements 10, 11 and 14 to 16 stay bare IntSerializer because their fields are primitive
         // int and cannot hold null.
         serializers[10] = intSerializer;
         serializers[11] = intSerializer;
         serializers[12] = ComposeUtils2.makeNullable(longSerializer);
         serializers[13] = ComposeUtils2.makeNullable(stringSerializer);
         serializers[14] = intSerializer;
         serializers[15] = intSerializer;
         serializers[16] = intSerializer;
         // Slots 17 and 18 are the only entries taken from lazyChildSerializers; their values are
         // cast to KSerializer without a check.
         serializers[17] = (KSerializer) lazySerializers[17].getValue();
         serializers[18] = (KSerializer) lazySerializers[18].getValue();
         serializers[19] = ComposeUtils2.makeNullable(longSerializer);
         // Elements 20 and 21 are primitive booleans, so the bare BooleanSerializer is used for
         // both.
         serializers[20] = booleanSerializer;
         serializers[21] = booleanSerializer;
         return serializers;
      }

      /**
       * Reads elements in whatever order the decoder yields them, until decodeElementIndex returns
       * -1. Each one is stored in a local and sets bit 1 << index in mask, and the mask and locals
       * then go to the decoding constructor, which fills defaults for every clear bit. An element
       * seen twice is decoded twice; the later value wins and its bit is already set.
       */
      @Override
      public final DiagnosticsSummary deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         LazyValue[] lazySerializers = DiagnosticsSummary.lazyChildSerializers;
         // The locals start at zero, false or null. Those starting values never reach the object
         // by themselves, because the constructor replaces any field whose bit stayed clear.
         long generatedAt = 0L;
         Long lastSyncAt = null;
         Integer installDays = null;
         Boolean analyticsOptIn = null;
         String lastSyncError = null;
         String locale = null;
         String screenSize = null;
         Integer utcOffsetMinutes = null;
         int mask = 0;
         List failedRequests = null;
         List nonFatals = null;
         Long dataDirMb = null;
         String appVersion = null;
         String osVersion = null;
         String deviceModel = null;
         boolean decodeCheckIndex = true;
         int pendingChanges = 0;
         int unsyncableChanges = 0;
         String platform = null;
         int uploadsWaiting = 0;
         int uploadsFailed = 0;
         int outboxFeedback = 0;
         boolean logsAvailable = false;
         boolean truncated = false;
         while (decodeCheckIndex) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
               // -1 marks the end of the structure and is the only normal way out of the loop.
               case -1:
                  decodeCheckIndex = false;
                  break;
               case 0:
                  generatedAt = beginStructure.decodeLongElement(descriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  // The current local is passed as the previous value, so a repeated element is
                  // decoded with what was read before.
                  platform = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, platform);
                  mask |= 2;
                  break;
               case 2:
                  appVersion = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appVersion);
                  mask |= 4;
                  break;
               case 3:
                  osVersion = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, osVersion);
                  mask |= 8;
                  break;
               case 4:
                  deviceModel = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceModel);
                  mask |= 0x10;
                  break;
               case 5:
                  locale = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, locale);
                  mask |= 0x20;
                  break;
               case 6:
                  utcOffsetMinutes = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, utcOffsetMinutes);
                  mask |= 0x40;
                  break;
               case 7:
                  screenSize = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, screenSize);
                  mask |= 0x80;
                  break;
               case 8:
                  analyticsOptIn = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, analyticsOptIn);
                  mask |= 0x100;
                  break;
               case 9:
                  installDays = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, installDays);
                  mask |= 0x200;
                  break;
               case 10:
                  // Primitive elements use the direct int decode with no previous value and no
                  // null form.
                  pendingChanges = beginStructure.decodeIntElement(descriptor, 10);
                  mask |= 0x400;
                  break;
               case 11:
                  unsyncableChanges = beginStructure.decodeIntElement(descriptor, 11);
                  mask |= 0x800;
                  break;
               case 12:
                  lastSyncAt = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, lastSyncAt);
                  mask |= 0x1000;
                  break;
               case 13:
                  lastSyncError = (String) beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, lastSyncError);
                  mask |= 0x2000;
                  break;
               case 14:
                  uploadsWaiting = beginStructure.decodeIntElement(descriptor, 14);
                  mask |= 0x4000;
                  break;
               case 15:
                  uploadsFailed = beginStructure.decodeIntElement(descriptor, 15);
                  // 32768 is 0x8000, the same bit the constructors use for uploadsFailed. The
                  // decimal constants from here to 2097152 (0x200000) continue the 1 << index
                  // pattern.
                  mask |= 32768;
                  break;
               case 16:
                  outboxFeedback = beginStructure.decodeIntElement(descriptor, 16);
                  mask |= 65536;
                  break;
               case 17:
                  // Element 17 is decoded with the lazily built serializer in slot 17. This
                  // getValue call is what first creates it if neither childSerializers nor
                  // serialize has run yet.
                  failedRequests = (List) beginStructure.decodeSerializableElement(descriptor, 17, (KSerializer) lazySerializers[17].getValue(), failedRequests);
                  mask |= 131072;
                  break;
               case 18:
                  nonFatals = (List) beginStructure.decodeSerializableElement(descriptor, 18, (KSerializer) lazySerializers[18].getValue(), nonFatals);
                  mask |= 262144;
                  break;
               case 19:
                  dataDirMb = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, dataDirMb);
                  mask |= 524288;
                  break;
               case 20:
                  logsAvailable = beginStructure.decodeBooleanElement(descriptor, 20);
                  mask |= 1048576;
                  break;
               case 21:
                  truncated = beginStructure.decodeBooleanElement(descriptor, 21);
                  mask |= 2097152;
                  break;
               default:
                  // Reports the unexpected index. If unknownIndex returns instead of throwing, the
                  // caller receives null and endStructure is never called.
                  ErrorReporter.unknownIndex(index);
                  return null;
            }
         }
         // Runs only after the -1 index, closing the structure opened by beginStructure before the
         // object is built.
         beginStructure.endStructure(descriptor);
         // The mask decides which locals are used. For an absent element the constructor ignores
         // the local and uses the field default: for example, an absent logsAvailable local is
         // false, but the field becomes true.
         return new DiagnosticsSummary(mask, generatedAt, platform, appVersion, osVersion, deviceModel, locale, utcOffsetMinutes, screenSize, analyticsOptIn, installDays, pendingChanges, unsyncableChanges, lastSyncAt, lastSyncError, uploadsWaiting, uploadsFailed, outboxFeedback, failedRequests, nonFatals, dataDirMb, logsAvailable, truncated);
      }

      /**
       * Returns the descriptor built once in the static block, the same object used by both
       * serialize and deserialize.
       */
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements 0 to 21 in order, each behind the same test: encode if
       * shouldEncodeElementDefault says so, otherwise only if the value differs from the default
       * the decoding constructor supplies. That pairing keeps round trips exact. Example: with
       * every field at its default except pendingChanges = 3, only element 10 is written unless
       * defaults are requested.
       */
      public final void serialize(Encoder encoder, DiagnosticsSummary diagnosticsSummary) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] lazySerializers = DiagnosticsSummary.lazyChildSerializers;
         // Short-circuit: when defaults are requested, the value test is skipped and a zero
         // generatedAt is still written.
         boolean shouldEncode1 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.generatedAt != 0L;
         if (shouldEncode1) {
            output.encodeLongElement(descriptor, 0, diagnosticsSummary.generatedAt);
         }
         // For nullable elements the default is null, so null values are omitted and decode back
         // to null.
         boolean shouldEncode2 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.platform != null;
         if (shouldEncode2) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, diagnosticsSummary.platform);
         }
         boolean shouldEncode3 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.appVersion != null;
         if (shouldEncode3) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, diagnosticsSummary.appVersion);
         }
         boolean shouldEncode4 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.osVersion != null;
         if (shouldEncode4) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, diagnosticsSummary.osVersion);
         }
         boolean shouldEncode5 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.deviceModel != null;
         if (shouldEncode5) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, diagnosticsSummary.deviceModel);
         }
         boolean shouldEncode6 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.locale != null;
         if (shouldEncode6) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, diagnosticsSummary.locale);
         }
         boolean shouldEncode7 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.utcOffsetMinutes != null;
         if (shouldEncode7) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, diagnosticsSummary.utcOffsetMinutes);
         }
         boolean shouldEncode8 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.screenSize != null;
         if (shouldEncode8) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, diagnosticsSummary.screenSize);
         }
         boolean shouldEncode9 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.analyticsOptIn != null;
         if (shouldEncode9) {
            output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, diagnosticsSummary.analyticsOptIn);
         }
         boolean shouldEncode10 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.installDays != null;
         if (shouldEncode10) {
            output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, diagnosticsSummary.installDays);
         }
         boolean shouldEncode11 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.pendingChanges != 0;
         if (shouldEncode11) {
            // encodeIntElement takes the index first and the descriptor last, unlike the long,
            // boolean and nullable element calls around it.
            output.encodeIntElement(10, diagnosticsSummary.pendingChanges, descriptor);
         }
         boolean shouldEncode12 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.unsyncableChanges != 0;
         if (shouldEncode12) {
            output.encodeIntElement(11, diagnosticsSummary.unsyncableChanges, descriptor);
         }
         boolean shouldEncode13 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.lastSyncAt != null;
         if (shouldEncode13) {
            output.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, diagnosticsSummary.lastSyncAt);
         }
         boolean shouldEncode14 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.lastSyncError != null;
         if (shouldEncode14) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, diagnosticsSummary.lastSyncError);
         }
         boolean shouldEncode15 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.uploadsWaiting != 0;
         if (shouldEncode15) {
            output.encodeIntElement(14, diagnosticsSummary.uploadsWaiting, descriptor);
         }
         boolean shouldEncode16 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.uploadsFailed != 0;
         if (shouldEncode16) {
            output.encodeIntElement(15, diagnosticsSummary.uploadsFailed, descriptor);
         }
         boolean shouldEncode17 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.outboxFeedback != 0;
         if (shouldEncode17) {
            output.encodeIntElement(16, diagnosticsSummary.outboxFeedback, descriptor);
         }
         boolean shouldEncodeDefault = output.shouldEncodeElementDefault(descriptor);
         // EmptyList.INSTANCE is the list default used by the decoding constructor, so a list
         // equal to it is omitted here and restored as that instance on decode.
         EmptyList emptyList = EmptyList.INSTANCE;
         boolean shouldEncode18 = shouldEncodeDefault || !Objects2.equal(diagnosticsSummary.failedRequests, emptyList);
         if (shouldEncode18) {
            // The list is written with the serializer from slot 17, the same one deserialize uses
            // for that element, so both directions agree on its element type.
            output.encodeSerializableElement(descriptor, 17, (KSerializer) lazySerializers[17].getValue(), diagnosticsSummary.failedRequests);
         }
         boolean shouldEncode19 = output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(diagnosticsSummary.nonFatals, emptyList);
         if (shouldEncode19) {
            output.encodeSerializableElement(descriptor, 18, (KSerializer) lazySerializers[18].getValue(), diagnosticsSummary.nonFatals);
         }
         boolean shouldEncode20 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.dataDirMb != null;
         if (shouldEncode20) {
            output.encodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, diagnosticsSummary.dataDirMb);
         }
         // Inverted test: logsAvailable defaults to true, so it is written only when it is false.
         boolean shouldEncode21 = output.shouldEncodeElementDefault(descriptor) || !diagnosticsSummary.logsAvailable;
         if (shouldEncode21) {
            output.encodeBooleanElement(descriptor, 20, diagnosticsSummary.logsAvailable);
         }
         // truncated defaults to false, so it is written only when true.
         boolean shouldEncode22 = output.shouldEncodeElementDefault(descriptor) || diagnosticsSummary.truncated;
         if (shouldEncode22) {
            output.encodeBooleanElement(descriptor, 21, diagnosticsSummary.truncated);
         }
         // Must follow every element write; it closes the structure begun at the top of the
         // method.
         output.endStructure(descriptor);
      }

      /**
       * The record has no type parameters, so this returns the shared empty serializer array.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }
   }

   /**
    * Second route to the same $serializer.INSTANCE, reachable through the static Companion field.
    */
   public static final class Companion {
      public static KSerializer<DiagnosticsSummary> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Nested five-element record (requestId, route, status, errorCode, at) using the same
    * index-to-bit scheme as the outer class, where bit 1 << n marks element n. route is the only
    * non-nullable reference field, and it defaults to the empty string rather than null.
    */
   @WithSerializer
   public static final class FailedRequest {
      public static final Companion Companion = new Companion();
      public final String requestId;
      /**
       * Must be non-null: hashCode calls route.hashCode() directly, and serialize writes it as a
       * plain string element.
       */
      public final String route;
      public final Integer status;
      public final String errorCode;
      /**
       * Element 4, a primitive long defaulting to 0L.
       */
      public final long at;

      /**
       * Assigns all five fields as given with no defaults, so route must not be null here.
       */
      public FailedRequest(String requestId, String route, Integer status, String errorCode, long at) {
         this.requestId = requestId;
         this.route = route;
         this.status = status;
         this.errorCode = errorCode;
         this.at = at;
      }

      /**
       * Same present-bit sense as the outer decoding constructor. A clear bit gives null for
       * requestId, status and errorCode, the empty string for route and 0L for at. Example: mask
       * 0x12 sets 0x10 and 0x2, so route and at are kept and the other three take defaults.
       */
      public FailedRequest(int mask, String requestId, String route, Integer status, String errorCode, long at) {
         if ((mask & 1) == 0) {
            this.requestId = null;
         }
         else {
            this.requestId = requestId;
         }
         if ((mask & 2) == 0) {
            this.route = "";
         }
         else {
            this.route = route;
         }
         if ((mask & 4) == 0) {
            this.status = null;
         }
         else {
            this.status = status;
         }
         if ((mask & 8) == 0) {
            this.errorCode = null;
         }
         else {
            this.errorCode = errorCode;
         }
         // The early return keeps the final field at assigned exactly once on each path.
         if ((mask & 0x10) == 0) {
            this.at = 0L;
            return;
         }
         this.at = at;
      }

      /**
       * Prints the five fields in element order inside FailedRequest(...), with nulls shown as
       * null.
       */
      @Override public final String toString() {
         StringBuilder sb = new StringBuilder();
         sb.append("FailedRequest(requestId=").append(requestId).append(", route=").append(route).append(", status=")
               .append(status).append(", errorCode=").append(errorCode).append(", at=").append(at).append(')');
         return sb.toString();
      }

      /**
       * 31-fold in declaration order. route is hashed without a null check, so an object holding a
       * null route throws here.
       */
      @Override public final int hashCode() {
         int result = requestId == null ? 0 : requestId.hashCode();
         result = 31 * result + route.hashCode();
         result = 31 * result + (status == null ? 0 : status.hashCode());
         result = 31 * result + (errorCode == null ? 0 : errorCode.hashCode());
         result = 31 * result + Long.hashCode(at);
         return result;
      }

      /**
       * Compares the same five fields hashCode uses, in the same order, returning at the first
       * mismatch.
       */
      @Override public final boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof FailedRequest)) return false;
         FailedRequest o = (FailedRequest) other;
         if (!Objects2.equal(requestId, o.requestId)) return false;
         if (!Objects2.equal(route, o.route)) return false;
         if (!Objects2.equal(status, o.status)) return false;
         if (!Objects2.equal(errorCode, o.errorCode)) return false;
         return at == o.at;
      }

      /**
       * Singleton serializer for FailedRequest. Its descriptor lists all five elements as
       * optional, matching the defaults in the decoding constructor.
       */
      @SerializerMarker
      public static final class $serializer implements ObjectSerializer {
         public static final $serializer INSTANCE = new $serializer();
         private static final SerialDescriptor descriptor;

         static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.support.DiagnosticsSummary.FailedRequest", INSTANCE, 5);
            recordDescriptor.addElement("requestId", true);
            recordDescriptor.addElement("route", true);
            recordDescriptor.addElement("status", true);
            recordDescriptor.addElement("errorCode", true);
            recordDescriptor.addElement("at", true);
            descriptor = recordDescriptor;
         }

         /**
          * No type parameters, so it returns the shared empty array.
          */
         @Override
         public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
         }

         /**
          * Untyped bridge that casts to FailedRequest and forwards to the typed serialize.
          */
         @Override
         public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DiagnosticsSummary.FailedRequest) obj);
         }

         /**
          * Private so that INSTANCE remains the only instance.
          */
         private $serializer() {
         }

         /**
          * route and at use bare serializers because their fields are a non-null String and a
          * primitive long; the other three are wrapped nullable.
          */
         @Override
         public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = ComposeUtils2.makeNullable(IntSerializer.INSTANCE);
            serializers[3] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            serializers[4] = LongSerializer.INSTANCE;
            return serializers;
         }

         @Override
         public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
         }

         /**
          * Each element is written when defaults are requested or when it differs from its
          * decoding default: null for requestId, status and errorCode, the empty string for route,
          * and 0L for at.
          */
         public final void serialize(Encoder encoder, FailedRequest obj) {
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            boolean shouldEncode = output.shouldEncodeElementDefault(descriptor) || obj.requestId != null;
            if (shouldEncode) {
               output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj.requestId);
            }
            // An empty route is omitted and comes back as the empty string from the mask
            // constructor, so the object round-trips unchanged.
            boolean shouldEncodeRoute = output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(obj.route, "");
            if (shouldEncodeRoute) {
               output.encodeStringElement(descriptor, 1, obj.route);
            }
            boolean shouldEncode1 = output.shouldEncodeElementDefault(descriptor) || obj.status != null;
            if (shouldEncode1) {
               output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, obj.status);
            }
            boolean shouldEncode2 = output.shouldEncodeElementDefault(descriptor) || obj.errorCode != null;
            if (shouldEncode2) {
               output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, obj.errorCode);
            }
            boolean shouldEncode3 = output.shouldEncodeElementDefault(descriptor) || obj.at != 0L;
            if (shouldEncode3) {
               output.encodeLongElement(descriptor, 4, obj.at);
            }
            output.endStructure(descriptor);
         }

         /**
          * Same loop as the outer deserialize, written as an if-chain. Each known index decodes
          * its element and sets bit 1 << index; -1 ends the loop, and anything else is reported
          * and returns null.
          */
         @Override
         public final FailedRequest deserialize(Decoder decoder) {
            int mask = 0;
            String requestId = null;
            String route = null;
            Integer status = null;
            String errorCode = null;
            long at = 0L;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decodeCheckIndex = true;
            while (decodeCheckIndex) {
               int index = beginStructure.decodeElementIndex(descriptor);
               if (index == -1) {
                  decodeCheckIndex = false;
               }
               else if (index == 0) {
                  requestId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
                  mask |= 1;
               }
               else if (index == 1) {
                  // route uses the non-nullable string read, matching the bare StringSerializer in
                  // childSerializers.
                  route = beginStructure.decodeStringElement(descriptor, 1);
                  mask |= 2;
               }
               else if (index == 2) {
                  status = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, status);
                  mask |= 4;
               }
               else if (index == 3) {
                  errorCode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, errorCode);
                  mask |= 8;
               }
               else if (index == 4) {
                  at = beginStructure.decodeLongElement(descriptor, 4);
                  mask |= 16;
               }
               else {
                  // If unknownIndex returns, the caller gets null and endStructure is not reached.
                  ErrorReporter.unknownIndex(index);
                  return null;
               }
            }
            beginStructure.endStructure(descriptor);
            // The mask tells the constructor which locals to keep; route's null starting value is
            // replaced by the empty string when bit 0x2 is clear.
            return new FailedRequest(mask, requestId, route, status, errorCode, at);
         }
      }

      /**
       * Exposes FailedRequest's serializer through its static Companion field.
       */
      public static final class Companion {
         public final KSerializer serializer() {
            return $serializer.INSTANCE;
         }
      }
   }

   /**
    * Four-element record in which fingerprint is mandatory. The descriptor marks it non-optional,
    * serialize always writes it, and the decoding constructor rejects input without it. kind and
    * where default to the empty string and count to 0.
    */
   @WithSerializer
   public static final class NonFatalDigest {
      public static final Companion Companion = new Companion();
      public final String fingerprint;
      public final String kind;
      public final String where;
      public final int count;

      /**
       * The parameter order puts count first, unlike field and element order, so callers must
       * match this order. All three strings must be non-null for hashCode to work.
       */
      public NonFatalDigest(int count, String fingerprint, String kind, String where) {
         this.fingerprint = fingerprint;
         this.kind = kind;
         this.where = where;
         this.count = count;
      }

      /**
       * Mask bits follow element order (fingerprint 0x1, kind 0x2, where 0x4, count 0x8), even
       * though count comes first among the value parameters.
       */
      public NonFatalDigest(int mask, int count, String fingerprint, String kind, String where) {
         // fingerprint is the only required element
         if (1 != (mask & 1)) {
            // Reports the missing required element, passing the full mask and the expected bit 1.
            // If missingField returns, throw null raises a NullPointerException, so no object is
            // ever completed without a fingerprint.
            StateFactory.missingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
         }
         // Taken straight from the argument: once bit 0x1 is set, the decoded string is kept as it
         // is.
         this.fingerprint = fingerprint;
         if ((mask & 2) == 0) {
            this.kind = "";
         }
         else {
            this.kind = kind;
         }
         if ((mask & 4) == 0) {
            this.where = "";
         }
         else {
            this.where = where;
         }
         // An absent count becomes 0. The early return keeps the final field count assigned
         // exactly once.
         if ((mask & 8) == 0) {
            this.count = 0;
            return;
         }
         this.count = count;
      }

      /**
       * Prints the four fields in element order inside NonFatalDigest(...).
       */
      @Override public final String toString() {
         return "NonFatalDigest(fingerprint=" + this.fingerprint + ", kind=" + this.kind + ", where=" + this.where + ", count=" + this.count + ")";
      }

      @Override public final int hashCode() {
         // Nested form of the usual 31-fold: ((fingerprint * 31 + kind) * 31 + where) * 31 +
         // count. There are no null checks, so all three strings must be non-null.
         return (31 * (31 * this.fingerprint.hashCode() + this.kind.hashCode()) + this.where.hashCode()) * 31 + Integer.hashCode(this.count);
      }

      /**
       * Compares the four fields in the same order hashCode combines them, returning at the first
       * mismatch.
       */
      @Override public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof NonFatalDigest)) {
            return false;
         }
         final NonFatalDigest digest = (NonFatalDigest) other;
         if (!Objects2.equal(this.fingerprint, digest.fingerprint)) {
            return false;
         }
         if (!Objects2.equal(this.kind, digest.kind)) {
            return false;
         }
         if (!Objects2.equal(this.where, digest.where)) {
            return false;
         }
         return this.count == digest.count;
      }

      /**
       * Singleton serializer for NonFatalDigest, whose descriptor is built once in the static
       * block below.
       */
      @SerializerMarker
      public static final class $serializer implements ObjectSerializer {
         public static final $serializer INSTANCE = new $serializer();
         private static final SerialDescriptor descriptor;

         static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.support.DiagnosticsSummary.NonFatalDigest", INSTANCE, 4);
            // false marks fingerprint as required; the other three are optional, matching the
            // defaults in the decoding constructor.
            recordDescriptor.addElement("fingerprint", false);
            recordDescriptor.addElement("kind", true);
            recordDescriptor.addElement("where", true);
            recordDescriptor.addElement("count", true);
            descriptor = recordDescriptor;
         }

         @Override
         public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NonFatalDigest) obj);
         }

         private $serializer() {
         }

         /**
          * All four serializers are bare, since none of the fields is declared nullable.
          */
         @Override
         public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = IntSerializer.INSTANCE;
            return serializers;
         }

         /**
          * Collects elements into locals and a mask as the other two serializers do. It does not
          * check for fingerprint itself; the decoding constructor fails when bit 0x1 is still
          * clear.
          */
         @Override
         public final NonFatalDigest deserialize(Decoder decoder) {
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decodeCheckIndex = true;
            int mask = 0;
            int count = 0;
            String fingerprint = null;
            String kind = null;
            String where = null;
            while (decodeCheckIndex) {
               int index = beginStructure.decodeElementIndex(descriptor);
               if (index == -1) {
                  decodeCheckIndex = false;
               }
               else if (index == 0) {
                  fingerprint = beginStructure.decodeStringElement(descriptor, 0);
                  mask |= 1;
               }
               else if (index == 1) {
                  kind = beginStructure.decodeStringElement(descriptor, 1);
                  mask |= 2;
               }
               else if (index == 2) {
                  where = beginStructure.decodeStringElement(descriptor, 2);
                  mask |= 4;
               }
               else if (index == 3) {
                  // count keeps its decoded value, and bit 0x8 tells the constructor not to
                  // replace it with 0.
                  count = beginStructure.decodeIntElement(descriptor, 3);
                  mask |= 8;
               }
               else {
                  // If unknownIndex returns, the caller gets null and the structure is left open.
                  ErrorReporter.unknownIndex(index);
                  return null;
               }
            }
            beginStructure.endStructure(descriptor);
            // count is passed before the strings to match the constructor's parameter order, not
            // the element order.
            return new NonFatalDigest(mask, count, fingerprint, kind, where);
         }

         /**
          * Returns the descriptor built once in the static block.
          */
         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         /**
          * fingerprint is written unconditionally because it has no default. The other three
          * follow the skip-if-default rule against the empty string and 0.
          */
         public final void serialize(Encoder encoder, NonFatalDigest digest) {
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, digest.fingerprint);
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(digest.kind, "")) {
               output.encodeStringElement(descriptor, 1, digest.kind);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(digest.where, "")) {
               output.encodeStringElement(descriptor, 2, digest.where);
            }
            if (output.shouldEncodeElementDefault(descriptor) || digest.count != 0) {
               // Same index-first argument order as the outer serializer's int writes.
               output.encodeIntElement(3, digest.count, descriptor);
            }
            output.endStructure(descriptor);
         }

         /**
          * No type parameters, so it returns the shared empty array.
          */
         @Override
         public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
         }
      }

      /**
       * Exposes NonFatalDigest's serializer through its static Companion field.
       */
      public static final class Companion {
         public final KSerializer serializer() {
            return $serializer.INSTANCE;
         }
      }
   }
}
