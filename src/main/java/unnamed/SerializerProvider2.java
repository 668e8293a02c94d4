/*
 * Returns one value chosen by a fixed index. The values are serializers for model enums, enum
 * descriptors built from values(), list serializers for admin API types, a disk cache handle sized
 * from free storage, a decoded constant, a serializer pair, or Unit. Nothing is cached, so each
 * call repeats the work for its case, including building new objects and, for case 13, touching
 * the file system.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import wiki.zyue.timeline.shared.model.HomeLayout;

import wiki.zyue.timeline.shared.model.UserStatus;

import android.os.StatFs;

import java.io.File;

import wiki.zyue.timeline.shared.api.admin.errors.Bucket;
import wiki.zyue.timeline.shared.api.admin.subscription.ConfigIssue;
import wiki.zyue.timeline.shared.api.admin.subscription.ConfigVersionInfo;
import wiki.zyue.timeline.shared.api.admin.subscription.DiffItem;

public final class SerializerProvider2 implements ValueProvider {
    /**
     * Fixed at construction and chosen by the caller. Values 0–20 have their own branch, and
     * anything else, including negatives, gets the YearMarkerStyle descriptor.
     */
    public final int index;

    public SerializerProvider2(int i) {
        this.index = i;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        switch (this.index) {
            case 0:
                return PlanTier.Companion.serializer();
            case 1:
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.UserRole", UserRole.values());
            case 2:
                return UserRole.Companion.serializer();
            case 3:
                return MemberFilter.Companion.serializer();
            case 4:
                return UserStatus.Companion.serializer();
            case 5:
                return RegisteredFilter.Companion.serializer();
            case 6:
                return DarkMode.Companion.serializer();
            case 7:
                return SortOrder.Companion.serializer();
            case 8:
                return HomeSort.Companion.serializer();
            case 9:
                return HomeLayout.Companion.serializer();
            case 10:
                return FontId.Companion.serializer();
            case 11:
                return PhaseLabelMode.Companion.serializer();
            case 12:
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.UserStatus", UserStatus.values());
            case 13:
                // Builds the disk cache under the coil3_disk_cache directory of
                // CoilDefaults.cacheRoot.
                DiskFileSystem fileSystem = CoilDefaults.fileSystem;
                CachePath resolve = CoilDefaults.cacheRoot.resolve("coil3_disk_cache");
                // This 10485760-byte (10 MiB) size is kept whenever anything in the try block
                // throws, for example when StatFs cannot read the path.
                long j = 10485760L;
                try {
                    File file = resolve.toFile();
                    // mkdir makes sure the directory exists before StatFs reads it. Its result is
                    // ignored, so an existing directory is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // StatFs reports the whole volume holding the directory, and the volume size
                    // in bytes is block size times block count. For example, a 64 GB volume gives
                    // 0.02 × 64e9 = 1.28e9, which is clamped down to 262144000. A 100 MB volume
                    // gives 2 MB, which is raised to 10485760.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume size, kept between 10 MB and 250 MB
                    j = DelayHelper.clamp((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                DiskCacheHandle diskCacheHandle = new DiskCacheHandle();
                new JournalCache(fileSystem, resolve, j);
                return diskCacheHandle;
            case 14:
                // Cases 14, 16, 17 and 18 each wrap a generated element serializer in a new
                // CollectionSerializer, passing 0 as the second argument.
                return new CollectionSerializer(ConfigIssue.$serializer.INSTANCE, 0);
            case 15:
                return Unit.INSTANCE;
            case 16:
                return new CollectionSerializer(DiffItem.$serializer.INSTANCE, 0);
            case 17:
                return new CollectionSerializer(Bucket.$serializer.INSTANCE, 0);
            case 18:
                return new CollectionSerializer(ConfigVersionInfo.$serializer.INSTANCE, 0);
            case 19:
                // Decodes the fixed string constant through ByteCodec on every request; the result
                // is not stored here.
                return ByteCodec.decode(ByteCodec.INSTANCE, "/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAAMCAgMCAgMDAwMEAwMEBQgFBQQEBQoHBwYIDAoMDAsKCwsNDhIQDQ4RDgsLEBYQERMUFRUVDA8XGBYUGBIUFRT/2wBDAQMEBAUEBQkFBQkUDQsNFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBT/wAARCAAJABADASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwD5EoooqwP/2Q==", 0, 6);
            case 20:
                // Pairs the text serializer with the shared JSON value serializer.
                return new SerializerPair(TextSerializer.INSTANCE, JsonValueSerializer.instance, 1);
            default:
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.theme.YearMarkerStyle", YearMarkerStyle.values());
        }
    }
}
