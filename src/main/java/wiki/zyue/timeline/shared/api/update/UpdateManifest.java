/*
 * Describes an update manifest with an int schema, five strings (product, platform, version,
 * channel, createdAt) and a packages list, plus a nested $serializer singleton for encoding and
 * decoding. The list's serializer is not a fixed instance: it comes from slot 6 of the static
 * serializers array. childSerializers, deserialize and serialize all read that slot through
 * getValue(). Decoding collects elements by index into locals and sets bit 1<<i for each element,
 * and the constructor requires all seven bits. Equality, hashing and toString span all seven
 * fields in declaration order.
 */
package wiki.zyue.timeline.shared.api.update;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IconRegistry;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UpdateManifest {
    public static final Companion Companion = new Companion();
    // only the packages list needs a lazily created serializer
    public static final Lazy[] serializers;
    public final int schema;
    public final String product;
    public final String platform;
    public final String version;
    public final String channel;
    public final String createdAt;
    /**
     * This is a raw List; the format of its elements is set by whatever serializer slot 6 yields.
     */
    public final List packages;
    static {
        // The factory is handed to StateFactory.lazy with PUBLICATION mode, and the result is
        // stored at slot 6. Every user reaches it through getValue() rather than through the
        // factory itself.
        IconRegistry factory=new IconRegistry(24);
        serializers=new Lazy[]{null,null,null,null,null,null,StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION,factory)};
    }
    /**
     * Mask 127 covers bits 0–6. A manifest without packages yields 63; 63 & 0x7f = 63 != 127, so
     * the missing-fields path runs.
     */
    public UpdateManifest(int seenMask,int schema,String product,String platform,String version,String channel,String createdAt,List packages){
        // every property is required; a missing one fails here
        if(127!=(seenMask&0x7f)){
            StateFactory.throwMissingFields(seenMask,127,$serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then raises NullPointerException,
            // so no partial manifest is built.
            throw null;
        }
        this.schema=schema;
        this.product=product;
        this.platform=platform;
        this.version=version;
        this.channel=channel;
        this.createdAt=createdAt;
        this.packages=packages;
    }
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer(){
        }
        @Override
		public final KSerializer[] childSerializers(){
            Lazy[] lazySerializers=serializers;
            StringSerializer stringSerializer=StringSerializer.INSTANCE;
            // The order must match the descriptor: the int schema, five strings, then the list
            // serializer from slot 6.
            return new KSerializer[]{IntSerializer.INSTANCE,stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer,(KSerializer)lazySerializers[6].getValue()};
        }
        @Override
		public final UpdateManifest deserialize(Decoder decoder){
            decoder.getClass();
            SerialDescriptor descriptor=$serializer.descriptor;
            boolean shouldContinue=true;
            CompositeDecoder input=decoder.beginStructure(descriptor);
            Lazy[] lazySerializers=serializers;
            int bitOffset=0;
            int schema=0;
            String product=null;
            String platform=null;
            String version=null;
            String channel=null;
            String createdAt=null;
            List packages=null;
                // A continue inside the switch restarts this while loop. Case -1 clears the flag,
                // so the next pass breaks out.
                while (true) {
                    if(!shouldContinue)
                        break;
                    int index=input.decodeElementIndex(descriptor);
                    switch(index){
                        case-1:
                            shouldContinue=false;
                            continue;
                        case 0:
                            schema=input.decodeIntElement(descriptor,0);
                            bitOffset|=1;
                            continue;
                        case 1:
                            product=input.decodeStringElement(descriptor,1);
                            bitOffset|=2;
                            continue;
                        case 2:
                            platform=input.decodeStringElement(descriptor,2);
                            bitOffset|=4;
                            continue;
                        case 3:
                            version=input.decodeStringElement(descriptor,3);
                            bitOffset|=8;
                            continue;
                        case 4:
                            channel=input.decodeStringElement(descriptor,4);
                            bitOffset|=16;
                            continue;
                        case 5:
                            createdAt=input.decodeStringElement(descriptor,5);
                            bitOffset|=32;
                            continue;
                        case 6:
                            // The current packages value, null the first time, is passed as the
                            // last argument. If index 6 repeats, the list decoded earlier is
                            // passed in again.
                            packages=(List)input.decodeSerializableElement(descriptor,6,(KSerializer)lazySerializers[6].getValue(),packages);
                            bitOffset|=64;
                            continue;
                        default:
                            // An index outside 0–6 is reported, and no manifest is returned.
                            ErrorReporter.unknownIndex(index);
                            return null;
                    }
                }
            input.endStructure(descriptor);
            // The constructor receives the mask first, then the fields in declaration order.
            return new UpdateManifest(bitOffset,schema,product,platform,version,channel,createdAt,packages);
        }
        @Override
		public final SerialDescriptor getDescriptor(){
            return descriptor;
        }
        @Override
		public void serialize(Encoder encoder,Object value){
            serialize(encoder,(UpdateManifest)value);
        }
		public final void serialize(Encoder encoder,UpdateManifest manifest){
            encoder.getClass();
            // Calling getClass() on each argument raises NullPointerException for null before
            // beginStructure writes anything.
            manifest.getClass();
            SerialDescriptor descriptor=$serializer.descriptor;
            CompositeElementEncoder output=encoder.beginStructure(descriptor);
            Lazy[] lazySerializers=serializers;
            // This int call takes the index first and the descriptor last, unlike the string calls
            // below.
            output.encodeIntElement(0,manifest.schema,descriptor);
            output.encodeStringElement(descriptor,1,manifest.product);
            output.encodeStringElement(descriptor,2,manifest.platform);
            output.encodeStringElement(descriptor,3,manifest.version);
            output.encodeStringElement(descriptor,4,manifest.channel);
            output.encodeStringElement(descriptor,5,manifest.createdAt);
            // The list is written with the same slot-6 serializer that deserialize reads with, so
            // both directions agree on its format.
            output.encodeSerializableElement(descriptor,6,(KSerializer)lazySerializers[6].getValue(),manifest.packages);
            output.endStructure(descriptor);
        }
        @Override
		public KSerializer[] typeParametersSerializers(){
            return Objects2.EMPTY_SERIALIZERS;
        }
        static {
            $serializer instance=new $serializer();
            INSTANCE=instance;
            // Seven elements are added, and the addElement order fixes schema at index 0 through
            // packages at index 6. The switch cases, encode calls, mask bits and the serializers
            // array slot must all follow this order.
            RecordDescriptor recordDescriptor=new RecordDescriptor("wiki.zyue.timeline.shared.api.update.UpdateManifest",instance,7);
            recordDescriptor.addElement("schema",false);
            recordDescriptor.addElement("product",false);
            recordDescriptor.addElement("platform",false);
            recordDescriptor.addElement("version",false);
            recordDescriptor.addElement("channel",false);
            recordDescriptor.addElement("createdAt",false);
            recordDescriptor.addElement("packages",false);
            descriptor=recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer(){
            return $serializer.INSTANCE;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if(this==other){
            return true;
        }
        UpdateManifest updateManifest;
        // The cheap int comparison runs first, then the strings in order. The list comparison runs
        // only when everything else has matched.
        if((other instanceof UpdateManifest)&&this.schema==(updateManifest=(UpdateManifest)other).schema&&Objects2.areEqual(this.product,updateManifest.product)&&Objects2.areEqual(this.platform,updateManifest.platform)&&Objects2.areEqual(this.version,updateManifest.version)&&Objects2.areEqual(this.channel,updateManifest.channel)&&Objects2.areEqual(this.createdAt,updateManifest.createdAt)){
            return Objects2.areEqual(this.packages,updateManifest.packages);   
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // The fold starts from schema's hash times 31 and combines the five strings with
        // multiplier 31. The list's hashCode is added last, outside the fold.
        return this.packages.hashCode()+Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash((Integer.hashCode(this.schema)*31),31,this.product),31,this.platform),31,this.version),31,this.channel),31,this.createdAt);
    }
    @Override
    public final String toString(){
        StringBuilder stringBuilder=new StringBuilder("UpdateManifest(schema=");
        stringBuilder.append(this.schema);
        stringBuilder.append(", product=");
        stringBuilder.append(this.product);
        stringBuilder.append(", platform=");
        stringBuilder.append(this.platform);
        stringBuilder.append(", version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", channel=");
        stringBuilder.append(this.channel);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", packages=");
        // The list is appended through its own toString.
        stringBuilder.append(this.packages);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
