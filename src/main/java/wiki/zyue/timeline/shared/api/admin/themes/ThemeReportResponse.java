/*
 * Carries an optional parse error, two lists and a boolean flag, and converts them to and from a
 * serialized structure through the nested $serializer. Decoding collects whichever elements arrive
 * into locals and a bitmask of those seen. It then hands both to the mask-taking constructor,
 * which fills in defaults for any element not seen. Encoding writes the same four elements by
 * index and leaves out any that still hold their default unless the format asks for defaults, so
 * an omitted element decodes back to the same value. The shared serializers array is read by
 * childSerializers, deserialize and serialize, so each list serializer is built once.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;

@Serializable
public final class ThemeReportResponse {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers; null where the element uses a built-in serializer.
    public static final Lazy[] serializers;
    public final boolean canPublish;
    public final List contrast;
    public final List errors;
    public final String parseError;

    static {
        SerializerInitializer A = new SerializerInitializer(19);
        SerializerInitializer B = new SerializerInitializer(20);
        serializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, A), StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, B), null};
    }

    /**
     * Each bit of seen records one decoded element: 1 is parseError, 2 is errors, 4 is contrast
     * and 8 is canPublish. A clear bit discards the passed argument and stores the default. For
     * example, seen = 8 with canPublish true yields a null parseError, EmptyList.INSTANCE for both
     * lists, and canPublish true.
     */
    public ThemeReportResponse(int seen, String parseError, List errors, List contrast, boolean canPublish) {
        if ((seen & 1) == 0) {
            this.parseError = null;
        } else {
            this.parseError = parseError;
        }
        // One empty-list instance is the default for both lists, and serialize compares against
        // that same instance to decide whether to omit them.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 2) == 0) {
            this.errors = empty;
        } else {
            this.errors = errors;
        }
        if ((seen & 4) == 0) {
            this.contrast = empty;
        } else {
            this.contrast = contrast;
        }
        if ((seen & 8) == 0) {
            this.canPublish = false;
        } else {
            this.canPublish = canPublish;
        }
    }

    /**
     * Compares all four fields, with the lists and parseError going through Objects2.equal and the
     * flag compared by value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeReportResponse)) {
            return false;
        }
        ThemeReportResponse rhs = (ThemeReportResponse) other;
        if (!Objects2.equal(this.parseError, rhs.parseError)) return false;
        if (!Objects2.equal(this.errors, rhs.errors)) return false;
        if (!Objects2.equal(this.contrast, rhs.contrast)) return false;
        return this.canPublish == rhs.canPublish;
    }

    public final int hashCode() {
        String parseError = this.parseError;
        // Folds parseError (0 when null), then errors, then contrast through Utils.combineHash
        // with multiplier 31, and adds the flag's hash last. It uses the same four fields that
        // equals compares, which keeps equal objects at equal hashes.
        int hash = Utils.combineHash(Utils.combineHash((parseError == null ? 0 : parseError.hashCode()) * 31, 31, this.errors), 31, this.contrast);
        return Boolean.hashCode(this.canPublish) + hash;
    }

    public final String toString() {
        return "ThemeReportResponse(parseError=" + this.parseError + ", errors=" + this.errors + ", contrast=" + this.contrast + ", canPublish=" + this.canPublish + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 4 and the order of the addElement calls fix indices 0 to 3, which
            // deserialize, serialize and childSerializers all rely on. The true flag marks every
            // element optional, which is why the constructor supplies defaults.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.themes.ThemeReportResponse", instance, 4);
            desc.addElement("parseError", true);
            desc.addElement("errors", true);
            desc.addElement("contrast", true);
            desc.addElement("canPublish", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = ThemeReportResponse.serializers;
            // Entries follow descriptor order. parseError is wrapped as nullable because its field
            // may hold null, while the two list serializers come from the shared lazy slots.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override
        public final ThemeReportResponse deserialize(Decoder decoder) {
            boolean z = true;
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = ThemeReportResponse.serializers;
            // Elements may arrive in any order and may repeat. Each branch stores the value and
            // sets its bit, and a repeated list element passes its earlier value to the decoder as
            // the previous value.
            int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
            boolean canPublish = false;
            List list = null;
            int seen = 0;
            String str2 = null;
            List list2 = null;
            while (z) {
                int index = decodeElementIndex2;
                // An index of -1 means no more elements and ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str2);
                        seen |= 1;
                    } else if (index == 1) {
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), list2);
                        seen |= 2;
                    } else if (index == 2) {
                        list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), list);
                        seen |= 4;
                    } else if (index != 3) {
                        // Any index outside 0 to 3 is handed to ErrorReporter.throwUnknownIndex.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                    } else {
                        canPublish = beginStructure.decodeBooleanElement(descriptor2, 3);
                        seen |= 8;
                    }
                    decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
                } else {
                    z = false;
                }
            }
            // Locals for unseen elements are still null or false here, but the constructor ignores
            // them because their bits are clear.
            beginStructure.endStructure(descriptor2);
            return new ThemeReportResponse(seen, str2, list2, list, canPublish);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThemeReportResponse) obj);
        }

        public final void serialize(Encoder encoder, ThemeReportResponse value) {
            encoder.getClass();
            // Calling getClass on encoder and value throws NullPointerException if either is null,
            // before anything is written.
            value.getClass();
            boolean z = value.canPublish;
            List list2 = value.contrast;
            List list3 = value.errors;
            String str2 = value.parseError;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder from = encoder.beginStructure(descriptor);
            Lazy[] lazyArr = ThemeReportResponse.serializers;
            // Elements still holding their default values are skipped unless the format asks for them.
            if (from.shouldEncodeElementDefault(descriptor) || str2 != null) {
                from.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str2);
            }
            // A list is omitted only when it equals EmptyList.INSTANCE, the value the constructor
            // restores when its bit is clear.
            if (from.shouldEncodeElementDefault(descriptor) || !Objects2.equal((Object) list3, EmptyList.INSTANCE)) {
                from.encodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), list3);
            }
            if (from.shouldEncodeElementDefault(descriptor) || !Objects2.equal((Object) list2, EmptyList.INSTANCE)) {
                from.encodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), list2);
            }
            // A false flag matches the constructor default and is dropped; a true flag is written.
            if (from.shouldEncodeElementDefault(descriptor) || z) {
                from.encodeBooleanElement(descriptor, 3, z);
            }
            from.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
