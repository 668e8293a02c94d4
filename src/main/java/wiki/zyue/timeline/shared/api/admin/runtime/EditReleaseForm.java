/*
 * Holds an edit to an existing release as five nullable fields and converts it to and from
 * kotlinx.serialization formats. Decoding runs in $serializer.deserialize. It reads elements by
 * index into locals, records each index seen as a bit in a mask, and hands the mask and values to
 * the constructor. The constructor keeps a value only when its bit is set and stores null
 * otherwise. Encoding writes each field under the same index it is read with. The descriptor built
 * once in the static block fixes the names and indexes both directions share, so a field's
 * position, its mask bit and its descriptor entry must change together.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.i6;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

/**
 * 编辑已有 release 的表单。所有字段都可选。
 */
@SerializableClassTag
public final class EditReleaseForm {
    /**
     * Gives callers the single $serializer instance through the class, so no other serializer
     * object is ever created.
     */
    public static final Companion Companion = new Companion();
    public final String releaseNotes;

    public final String downloadUrl;

    public final Long baseRowVersion;

    public final String totp;
    public final String idempotencyKey;

    /** seen1 的各位标记哪些字段已解码，未解码的字段取 null。 */
    public EditReleaseForm(int seen1, String releaseNotes, String downloadUrl, Long baseRowVersion, String totp, String idempotencyKey) {
        // Bit 1 stands for index 0, bit 2 for index 1, and so on. Example: input holding only
        // downloadUrl and totp gives seen1 = 2 | 8 = 10, so releaseNotes, baseRowVersion and
        // idempotencyKey become null even if non-null arguments were passed.
        if ((seen1 & 1) == 0) {
            this.releaseNotes = null;
        } else {
            this.releaseNotes = releaseNotes;
        }
        if ((seen1 & 2) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((seen1 & 4) == 0) {
            this.baseRowVersion = null;
        } else {
            this.baseRowVersion = baseRowVersion;
        }
        if ((seen1 & 8) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        // Bit 16 is the highest one read, so any higher bits in seen1 are ignored rather than
        // rejected.
        if ((seen1 & 16) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        /**
         * INSTANCE is initialized before the static block below runs, and that block passes it
         * into the descriptor, so this declaration must stay above the block.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 5 must equal the number of names registered below and the indexes
            // 0 to 4 used by deserialize, serialize and childSerializers.
            GeneratedSerialDescriptor classDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.EditReleaseForm", INSTANCE, 5);
            classDescriptor.l("releaseNotes", true);
            classDescriptor.l("downloadUrl", true);
            classDescriptor.l("baseRowVersion", true);
            classDescriptor.l("totp", true);
            classDescriptor.l("idempotencyKey", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order. Index 2 wraps LongSerializerRef.a and the
            // other four wrap StringSerializerRef.a, each through i6.E0.
            StringSerializerRef stringSerializer = StringSerializerRef.a;
            return new KSerializer[]{i6.E0(stringSerializer), i6.E0(stringSerializer), i6.E0(LongSerializerRef.a), i6.E0(stringSerializer), i6.E0(stringSerializer)};
        }

        @Override
        public final EditReleaseForm deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            String releaseNotes = null;
            int mask = 0;
            boolean reading = true;
            String downloadUrl = null;
            String totp = null;
            Long baseRowVersion = null;
            String idempotencyKey = null;
            // The loop accepts the indexes in any order. Each read passes the current local as its
            // last argument, a mask bit stays set once set, and the index -1 ends the loop.
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    releaseNotes = (String) beginStructure.q(serialDescriptor, 0, StringSerializerRef.a, releaseNotes);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    downloadUrl = (String) beginStructure.q(serialDescriptor, 1, StringSerializerRef.a, downloadUrl);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    baseRowVersion = (Long) beginStructure.q(serialDescriptor, 2, LongSerializerRef.a, baseRowVersion);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    totp = (String) beginStructure.q(serialDescriptor, 3, StringSerializerRef.a, totp);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    idempotencyKey = (String) beginStructure.q(serialDescriptor, 4, StringSerializerRef.a, idempotencyKey);
                    mask |= 16;
                } else {
                    // Any index other than -1 through 4 goes to ErrorReporter.reportUnknownIndex,
                    // and no form is built.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            // The structure is closed only after the loop finishes normally; the unknown-index
            // path returns before reaching this call.
            beginStructure.b(serialDescriptor);
            return new EditReleaseForm(mask, releaseNotes, downloadUrl, baseRowVersion, totp, idempotencyKey);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed one below; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (EditReleaseForm) o);
        }

        public final void serialize(Encoder encoder, EditReleaseForm form) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            String releaseNotes = form.releaseNotes;
            String downloadUrl = form.downloadUrl;
            Long baseRowVersion = form.baseRowVersion;
            String totp = form.totp;
            String idempotencyKey = form.idempotencyKey;
            // Each field is written when the z check on the descriptor is true or the value is
            // non-null. When that check is false, a null field is left out entirely and decodes
            // back to null because its mask bit stays clear.
            if (beginStructure.z(serialDescriptor) || releaseNotes != null) {
                beginStructure.D(serialDescriptor, 0, StringSerializerRef.a, releaseNotes);
            }
            if (beginStructure.z(serialDescriptor) || downloadUrl != null) {
                beginStructure.D(serialDescriptor, 1, StringSerializerRef.a, downloadUrl);
            }
            if (beginStructure.z(serialDescriptor) || baseRowVersion != null) {
                beginStructure.D(serialDescriptor, 2, LongSerializerRef.a, baseRowVersion);
            }
            if (beginStructure.z(serialDescriptor) || totp != null) {
                beginStructure.D(serialDescriptor, 3, StringSerializerRef.a, totp);
            }
            if (beginStructure.z(serialDescriptor) || idempotencyKey != null) {
                beginStructure.D(serialDescriptor, 4, StringSerializerRef.a, idempotencyKey);
            }
            beginStructure.b(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditReleaseForm)) {
            return false;
        }
        EditReleaseForm editReleaseForm = (EditReleaseForm) obj;
        // Fields are compared in declaration order, and the first unequal one returns false.
        if (!KotlinIntrinsicsHelpers.h(this.releaseNotes, editReleaseForm.releaseNotes)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.downloadUrl, editReleaseForm.downloadUrl)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.baseRowVersion, editReleaseForm.baseRowVersion)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.totp, editReleaseForm.totp)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.idempotencyKey, editReleaseForm.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String releaseNotes = this.releaseNotes;
        int result = 0;
        // Folds the fields in declaration order with multiplier 31, counting a null field as 0, so
        // a form with every field null hashes to 0.
        int hashCode = (releaseNotes == null ? 0 : releaseNotes.hashCode()) * 31;
        String downloadUrl = this.downloadUrl;
        int hashCode2 = (hashCode + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        Long baseRowVersion = this.baseRowVersion;
        int hashCode3 = (hashCode2 + (baseRowVersion == null ? 0 : baseRowVersion.hashCode())) * 31;
        String totp = this.totp;
        int hashCode4 = (hashCode3 + (totp == null ? 0 : totp.hashCode())) * 31;
        String idempotencyKey = this.idempotencyKey;
        if (idempotencyKey != null) {
            result = idempotencyKey.hashCode();
        }
        return hashCode4 + result;
    }

    @Override
    public final String toString() {
        // Only baseRowVersion is printed; the other four fields never appear in the text.
        return "EditReleaseForm(baseRowVersion=" + this.baseRowVersion + ")";
    }
}
