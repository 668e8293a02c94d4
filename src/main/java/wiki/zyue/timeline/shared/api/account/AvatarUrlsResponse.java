/*
 * Holds an avatar id and its list of URLs, along with a kotlinx.serialization serializer for that
 * shape. The nested $serializer describes two optional elements, avatarId and urls. Its encoder
 * leaves out an element that still holds its fallback unless the format asks for defaults. Its
 * decoder records which elements appeared in a bit mask, and the int-taking constructor uses that
 * mask to fill absent fields with the same fallbacks, so an omitted element decodes back to the
 * value that caused it to be left out. Companion.serializer() is how callers reach the singleton
 * serializer.
 */
package wiki.zyue.timeline.shared.api.account;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerFactory;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AvatarUrlsResponse {
    /**
     * Null when the avatarId element was absent from decoded input.
     */
    public final String avatarId;
    /**
     * Set to EmptyList.INSTANCE when the urls element was absent. It is a raw List whose element
     * type is fixed only by the lazy serializer in slot 1.
     */
    public final List urls;

    public static final Companion Companion = new Companion();

    static {
        // Slot index matches the descriptor element index. Only urls at index 1 gets a lazily
        // created serializer; avatarId uses the string serializer directly, so slot 0 stays null.
        // The urls are MediaUrls, as MediaUrlsResponse's (SerializerFactory 29).
        SerializerFactory initializer = new SerializerFactory(29);
        serializers = new LazyValue[] {
                null,
                StateFactory.lazy(LazyMode.PUBLICATION, initializer)
        };
    }

    /**
     * Decoder constructor. Bit 0 of i means avatarId was seen and bit 1 means urls was seen. A
     * cleared bit discards the argument and stores the fallback instead. For example, i = 2 gives
     * avatarId null and urls = list, while i = 0 gives null and EmptyList.INSTANCE whatever was
     * passed.
     */
    public AvatarUrlsResponse(int i, String str, List list) {
        if ((i & 1) == 0) {
            this.avatarId = null;
        } else {
            this.avatarId = str;
        }
        if ((i & 2) == 0) {
            this.urls = EmptyList.INSTANCE;
        } else {
            this.urls = list;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarUrlsResponse)) {
            return false;
        }
        AvatarUrlsResponse avatarUrlsResponse = (AvatarUrlsResponse) obj;
        if (!Objects2.equal(this.avatarId, avatarUrlsResponse.avatarId)) {
            return false;
        }
        return Objects2.equal(this.urls, avatarUrlsResponse.urls);
    }

    @Override
    public int hashCode() {
        String str = this.avatarId;
        // Computes 31 * (avatarId hash, or 0 when null) + urls hash, covering the same two fields
        // that equals compares.
        return this.urls.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "AvatarUrlsResponse(avatarId=" + this.avatarId + ", urls=" + this.urls + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices 0 and 1 used by the encoder, the decoder and
            // the serializers array. Both elements are flagged optional, so input may omit either.
            RecordDescriptor record$serializer = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.AvatarUrlsResponse", INSTANCE, 2);
            record$serializer.addElement("avatarId", true);
            record$serializer.addElement("urls", true);
            descriptor = record$serializer;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AvatarUrlsResponse) o);
        }

        private $serializer() {}

        @Override
        public KSerializer [] childSerializers() {
            return new KSerializer[] {
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    (KSerializer) AvatarUrlsResponse.serializers[1].getValue()
            };
        }

        @Override
        public AvatarUrlsResponse deserialize(Decoder decoder) {
            // The getClass() call only forces a NullPointerException when the decoder is null.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder  compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazyArr = AvatarUrlsResponse.serializers;
            boolean cont = true;
            int i = 0;
            // obj and str stay null until their element is read. The bit mask i, not these values,
            // tells the constructor what was present.
            List obj = null;
            String str = null;
            while (cont) {
                // A result of -1 ends the loop, 0 and 1 map to the two descriptor elements, and
                // any other index is reported as unknown.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            ErrorReporter.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        obj = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), obj);
                        i |= 2;
                    } else {
                        str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    }
                } else {
                    cont = false;
                }
            }
            // endStructure closes the object in the format before the result is built from the
            // collected values and mask.
            compositeDecoder.endStructure(serialDescriptor);
            return new AvatarUrlsResponse(i, str, obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AvatarUrlsResponse self) {
            encoder.getClass();
            self.getClass();
            List list = self.urls;
            String str = self.avatarId;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder  compositeEncoder = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazyArr = AvatarUrlsResponse.serializers;
            // When the format demands defaults, both elements are written even if they hold null
            // or the empty list.
            boolean z = compositeEncoder.shouldEncodeElementDefault(serialDescriptor);
            List urls = list;
            String avatarId = str;
            // avatarId is skipped only when it is null, which matches its decoding fallback.
            if (z || avatarId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, avatarId);
            }
            // urls is compared with EmptyList.INSTANCE, the same fallback the decoding constructor
            // stores for an absent element.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(urls, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), urls);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final LazyValue[] serializers;
}
