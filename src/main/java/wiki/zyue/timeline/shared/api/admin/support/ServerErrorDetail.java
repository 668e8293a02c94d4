/*
 * Bundles a server exception group with a representative stack trace and three lists (routes,
 * server versions and recent samples), and converts the bundle to and from a serialized form.
 * Deserialization collects elements into locals, sets one bit for each element seen and passes the
 * mask to the six-argument constructor. That constructor requires group and fills a missing stack
 * with null and each missing list with the shared empty list. Serialization always writes group,
 * but it drops stack when null and each list when it equals the empty list, unless the encoder
 * asks for defaults. The three list serializers sit in slots 2 to 4 of the serializers array and
 * are created lazily on first use.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DefaultValueFactory;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 服务端异常详情 — [ServerExceptionGroup] + 代表堆栈 + 影响面 + 最近样本。
 *
 * @property group 异常组聚合
 * @property stack 代表堆栈
 * @property routes 影响的路由列表
 * @property serverVersions 涉及服务端构建版本
 * @property recent 最近的样本
 */
@WithSerializer
public final class ServerErrorDetail {
    /**
     * The only element whose absence makes construction fail.
     */
    public final ServerExceptionGroup group;

    public final /* nullable */ String stack;

    /**
     * An absent element yields the shared empty list instead of null; the same holds for
     * serverVersions and recent.
     */
    public final List routes;

    public final List serverVersions;

    public final List recent;

    // seenMask 的各位标记反序列化时出现过的属性；group 必须出现，列表缺省为空列表
    public ServerErrorDetail(
            int seenMask,
            ServerExceptionGroup group,
            /* nullable */ String stack,
            List routes,
            List serverVersions,
            List recent
    ) {
        // Bit 1 is group, and it is checked before any field is set, so a payload without group
        // fails with a missing-field error carrying the descriptor. For example, a mask of 0x1E,
        // which has every element but group, throws here.
        if (1 != (seenMask & 1)) {
            StateFactory.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.group = group;
        if ((seenMask & 2) == 0) {
            this.stack = null;
        } else {
            this.stack = stack;
        }
        // One empty list instance backs every missing list, with bits 4, 8 and 0x10 standing for
        // routes, serverVersions and recent.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seenMask & 4) == 0) {
            this.routes = empty;
        } else {
            this.routes = routes;
        }
        if ((seenMask & 8) == 0) {
            this.serverVersions = empty;
        } else {
            this.serverVersions = serverVersions;
        }
        if ((seenMask & 0x10) == 0) {
            this.recent = empty;
            return;
        }
        this.recent = recent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerErrorDetail)) {
            return false;
        }
        ServerErrorDetail that = (ServerErrorDetail) o;
        if (!Objects2.equal(this.group, that.group)) {
            return false;
        }
        if (!Objects2.equal(this.stack, that.stack)) {
            return false;
        }
        if (!Objects2.equal(this.routes, that.routes)) {
            return false;
        }
        if (!Objects2.equal(this.serverVersions, that.serverVersions)) {
            return false;
        }
        if (!Objects2.equal(this.recent, that.recent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Group is hashed without a null check, relying on the required element being present.
        int result = this.group.hashCode() * 31;
        // A null stack contributes 0, routes and serverVersions are folded in through
        // Utils.mixHash with multiplier 31, and the hash of recent is added last.
        int partial = Utils.mixHash(Utils.mixHash((result + (this.stack == null ? 0 : this.stack.hashCode())) * 31, 31,
                this.routes), 31, this.serverVersions);
        return this.recent.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "ServerErrorDetail(group=" + this.group + ", stack=" + this.stack + ", routes=" + this.routes
            + ", serverVersions=" + this.serverVersions + ", recent=" + this.recent + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Slots follow element indices. Group and stack use serializers named directly, so slots 0 and
     * 1 are null and only the three list slots are populated, each on first access.
     */
    public static final Lazy[] serializers = new Lazy[]{
    null,
    null,
    StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(16)),
    StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(17)),
    StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(18)),
};

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
            ServerExceptionGroup.$serializer.INSTANCE,
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            (KSerializer) serializers[2].getValue(),
            (KSerializer) serializers[3].getValue(),
            (KSerializer) serializers[4].getValue(),
        };
        }

        @Override
        public final ServerErrorDetail deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int index;
            int bitCache = 0;
            // Stays null if the input never supplies group, in which case the constructor rejects
            // the mask.
            ServerExceptionGroup group = null;
            String stack = null;
            List routes = null;
            List serverVersions = null;
            List recent = null;

            decodeLoop:
            while (true) {
                switch (index=dec.decodeElementIndex(descriptor)) {
                    case 0:
                    group = (ServerExceptionGroup) dec.decodeSerializableElement(descriptor,0,ServerExceptionGroup.$serializer.INSTANCE,group);
                    bitCache|=1;
                    break;
                    case 1:
                    stack = (String) dec.decodeNullableSerializableElement(descriptor,1,StringSerializer.INSTANCE,stack);
                    bitCache|=2;
                    break;
                    case 2:
                    // Lists are decoded as non-nullable elements, so a present list holds whatever
                    // the list serializer from slot 2 produced.
                    routes = (List) dec.decodeSerializableElement(descriptor,2,(KSerializer) serializers[2].getValue(),routes);
                    bitCache|=4;
                    break;
                    case 3:
                    serverVersions = (List) dec.decodeSerializableElement(descriptor,3,(KSerializer) serializers[3].getValue(),serverVersions);
                    bitCache|=8;
                    break;
                    case 4:
                    recent = (List) dec.decodeSerializableElement(descriptor,4,(KSerializer) serializers[4].getValue(),recent);
                    bitCache|=16;
                    break;
                    case -1:
                    break decodeLoop;
                    default:
                    ErrorReporter.reportInvalidIndex(index);
                    return null;
                }
            }
            dec.endStructure(descriptor);
            return new ServerErrorDetail(bitCache,group,stack,routes,serverVersions,recent);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ServerErrorDetail) obj);
        }

        public final void serialize(Encoder encoder, ServerErrorDetail obj) {
            SerialDescriptor beanDesc = getDescriptor();
            CompositeElementEncoder encoder2 = encoder.beginStructure(beanDesc);
            // Written unconditionally, because the descriptor marks group as required.
            encoder2.encodeSerializableElement(beanDesc,0,ServerExceptionGroup.$serializer.INSTANCE,obj.group);
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.stack!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,1,StringSerializer.INSTANCE,obj.stack);
            }
            // A list equal to the empty list is omitted unless defaults are requested, mirroring
            // the constructor, which fills absent lists with that same empty list.
            if(encoder2.shouldEncodeElementDefault(beanDesc)||!Objects2.equal(obj.routes,EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(beanDesc, 2, (KSerializer) serializers[2].getValue(), obj.routes);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||!Objects2.equal(obj.serverVersions,EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(beanDesc, 3, (KSerializer) serializers[3].getValue(), obj.serverVersions);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||!Objects2.equal(obj.recent,EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(beanDesc, 4, (KSerializer) serializers[4].getValue(), obj.recent);
            }
            encoder2.endStructure(beanDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.ServerErrorDetail",INSTANCE,5);
            // Only group is added with false, the required flag that matches the constructor's
            // mask check. Reordering these names would break the index-to-field mapping used by
            // decode, encode and childSerializers.
            recordDescriptor.addElement("group",false);recordDescriptor.addElement("stack",true);recordDescriptor.addElement("routes",true);recordDescriptor.addElement("serverVersions",true);recordDescriptor.addElement("recent",true);
            descriptor = recordDescriptor;
        }
    }
}
