/*
 * Wraps a single required PlatformReleases value and converts it to and from a structured
 * encoding. The nested $serializer reads element indices until -1, sets bit 1 when the platform
 * element is read, and passes that mask to the constructor, which rejects a structure that lacked
 * it. Encoding and decoding of the inner value are delegated to PlatformReleases.$serializer.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/**
 * equals and hashCode depend only on platform, so two pages compare equal exactly when
 * Objects2.areEqual holds for their platform values.
 */
@WithSerializer
public final class ReleasesPage {

    public static final ReleasesPage.Companion Companion = new ReleasesPage.Companion();
    public final PlatformReleases platform;

    // seen is the bit mask of the elements that were read; the platform element is required
    public ReleasesPage(int seen, PlatformReleases platform) {
        // Mask 1 is bit 0, the only element. An empty structure leaves seen = 0, which fails the
        // test and is passed to StateFactory.missingFields with the descriptor.
        if (1 != (seen & 1)) {
            StateFactory.missingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
    }

    @Override
    public final String toString() {
        return "ReleasesPage(platform=" + this.platform + ")";
    }

    @Override
    public final int hashCode() {
        // platform is hashed with no null test, and the page's hash is the platform's own hash.
        return this.platform.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
           return true;
        } else if (!(o instanceof ReleasesPage)) {
           return false;
        } else {
           ReleasesPage page = (ReleasesPage)o;
           return Objects2.areEqual(this.platform, page.platform);
        }
    }

    /**
     * Singleton serializer with a one-element descriptor: index 0, case 0 and bit 1 all refer to
     * platform.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final ReleasesPage.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder output, Object value) {
           this.serialize(output, (ReleasesPage)value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
           KSerializer[] serializersByElement = new KSerializer[]{PlatformReleases.$serializer.INSTANCE};
           return serializersByElement;
        }

        @Override
        public final ReleasesPage deserialize(Decoder decoder) {
           SerialDescriptor descriptor = this.getDescriptor();
           CompositeDecoder input = decoder.beginStructure(descriptor);
           int seen = 0;
           PlatformReleases platform = null;
           boolean reading = true;

           while(reading) {
              int index = input.decodeElementIndex(descriptor);
              switch(index) {
              case -1:
                 reading = false;
                 break;
              case 0:
                 // The current platform local is passed as the previous value to the element
                 // decode.
                 platform = (PlatformReleases)input.decodeSerializableElement(descriptor, 0, PlatformReleases.$serializer.INSTANCE, platform);
                 seen |= 1;
                 break;
              default:
                 // Any index other than -1 or 0 is handed to ErrorReporter.report.
                 ErrorReporter.report(index);
                 return null;
              }
           }

           // Closes the input before the constructor checks the mask.
           input.endStructure(descriptor);
           return new ReleasesPage(seen, platform);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
           return descriptor;
        }

        public final void serialize(Encoder encoder, ReleasesPage value) {
           SerialDescriptor descriptor = this.getDescriptor();
           CompositeElementEncoder output = encoder.beginStructure(descriptor);
           // platform is always written, because it has no default to compare against.
           output.encodeSerializableElement(descriptor, 0, PlatformReleases.$serializer.INSTANCE, value.platform);
           output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
           return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        static {
           // The instance is created first because the descriptor takes it as an argument. The
           // false flag on platform marks it as required, matching the constructor's mask of 1.
           $serializer serializer = new $serializer();
           INSTANCE = serializer;
           RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ReleasesPage", serializer, 1);
           recordDescriptor.addElement("platform", false);
           descriptor = recordDescriptor;
        }
     }

    public static final class Companion {
        public final KSerializer serializer() {
           // Returns the shared serializer instance.
           return ReleasesPage.$serializer.INSTANCE;
        }
     }
}
