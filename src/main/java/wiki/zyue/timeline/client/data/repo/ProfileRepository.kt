package wiki.zyue.timeline.client.data.repo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import unnamed.ApiClient
import unnamed.BodyEncoder
import unnamed.EmptyBodySerializer
import unnamed.HttpMethod
import unnamed.ImagePickerType
import unnamed.LoadException
import unnamed.LocalStore
import unnamed.MediaSource
import unnamed.NetworkException2
import unnamed.putToSlot
import unnamed.turned
import unnamed.uprightTurn
import unnamed.PickedFile
import unnamed.SinglePickerMode
import unnamed.StateHolder3
import unnamed.UploadStatusException
import unnamed.pickFiles
import wiki.zyue.timeline.shared.api.account.AvatarCompleteResponse
import wiki.zyue.timeline.shared.api.account.AvatarUploadRequest
import wiki.zyue.timeline.shared.api.account.AvatarUploadResponse
import wiki.zyue.timeline.shared.api.account.AvatarUrlsResponse
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.api.media.MediaUrl
import wiki.zyue.timeline.shared.api.media.PresignedUpload
import wiki.zyue.timeline.shared.api.account.UpdateProfileRequest
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.User

/** The signed-in account's profile; the container closes it when the session ends. */
class ProfileRepository(@JvmField val api: ApiClient, @JvmField val store: LocalStore) : StateHolder3 {
    override fun close() {
        avatar.value = null
    }

    /**
     * P24's 保存: only the fields that differ from [session]'s account go out, so a field the account's other phone
     * changed meanwhile is kept; the server's answer becomes [session]'s account while it is still signed in; a refusal
     * (the server's, or no network) or an answer that is no account is given as it is.
     */
    suspend fun updateProfile(session: SessionRepositoryImpl, nickname: String, birthDate: FuzzyDate?): Any = try {
        val held = session.currentMe.value?.user
        val userId = api.session?.userId
        val request = UpdateProfileRequest(7, nickname.takeIf { it != held?.nickname }, birthDate.takeIf { it != held?.birthDate },
            birthDate == null && held?.birthDate != null, null, false, null)
        // As fetchProfile: an answer that comes after a sign-out or another account's sign-in is left out.
        api.requestAndDecode(HttpMethod.Patch, "/me", true, MeResponse.serializer(),
            BodyEncoder(UpdateProfileRequest.serializer(), request, 1)).also { if (api.session?.userId == userId) session.setMe(it) }
    } catch (e: LoadException) {
        e
    } catch (e: SerializationException) {
        e
    }

    /** The account's avatar picture (its thumbnail); null shows the nickname's initial. */
    @JvmField val avatar = MutableStateFlow<ByteArray?>(null)

    /** The kept avatar (CachedAvatar: its id and thumbnail) while it is [user]'s; another account's, or one replaced since, shows none. */
    fun follow(user: User?) {
        val kept = runCatching { store.read(AVATAR_KEY, CACHE) }.getOrNull()
        avatar.value = kept?.takeIf { it.id == user?.avatarMediaId }?.let { Base64.decode(it.thumb, Base64.NO_WRAP) }
    }

    /**
     * The account's avatar as the server keeps it (GET /me/avatar: its id and addresses), where this phone keeps none for
     * [user]'s avatarMediaId (set on the account's other phone, or this install is new): its thumbnail is kept as a pick
     * keeps it, and shown. No answer leaves the initial.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAvatar(user: User) {
        if (user.avatarMediaId == null || runCatching { store.read(AVATAR_KEY, CACHE) }.getOrNull()?.id == user.avatarMediaId) return
        runCatching {
            val answer = api.getRequest("/me/avatar", AvatarUrlsResponse.`$serializer`.INSTANCE as KSerializer<AvatarUrlsResponse>)
            val thumb = (answer.urls as List<MediaUrl>).first { it.variant == MediaSource.THUMB }
            val response = api.executeLongRequest(api.toAbsoluteUrl(thumb.url)) { setConfig(HttpMethod.Get) }
            if (response.status.value !in 200..299) return
            store.write(AVATAR_KEY, CACHE, CachedAvatar(answer.avatarId, Base64.encodeToString(response.body, Base64.NO_WRAP)))
            follow(user)
        }
    }

    /**
     * P24's 换头像: the picked image goes up as a JPEG and a thumbnail to the addresses the server hands out, then
     * becomes the account's avatar. Null when nothing was picked; a refusal (the server's daily limit, or no network),
     * or an answer that is no upload, is given as it is.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun pickAvatar(session: SessionRepositoryImpl): Any? {
        val picked = pickFiles(ImagePickerType, SinglePickerMode) as PickedFile? ?: return null
        val bytes = runCatching { picked.file.readBytes() }.getOrNull() ?: return null
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // The JPEGs made of it keep no EXIF: a photo a camera stored sideways is turned upright first, as the moments' import does.
        val image = turned(decoded, uprightTurn(bytes))
        val original = jpeg(image, 1080)
        val thumb = jpeg(image, 256)
        return try {
            val request = AvatarUploadRequest(original.first, original.second, original.third.size.toLong(), thumb.third.size.toLong())
            val upload = api.postRequest("/me/avatar", AvatarUploadRequest.`$serializer`.INSTANCE as KSerializer<AvatarUploadRequest>, request,
                AvatarUploadResponse.`$serializer`.INSTANCE as KSerializer<AvatarUploadResponse>)
            for (slot in upload.uploads as List<PresignedUpload>) {
                put(slot, if (slot.variant == MediaSource.THUMB) thumb.third else original.third)
            }
            api.postRequest("/me/avatar/${upload.avatarId}/complete", EmptyBodySerializer, kotlin.Unit,
                AvatarCompleteResponse.`$serializer`.INSTANCE as KSerializer<AvatarCompleteResponse>)
            store.write(AVATAR_KEY, CACHE, CachedAvatar(upload.avatarId, Base64.encodeToString(thumb.third, Base64.NO_WRAP)))
            avatar.value = thumb.third
            // The account's reload, left out if it comes after a sign-out or another account's sign-in.
            session.fetchProfile()
        } catch (e: LoadException) {
            e
        } catch (e: SerializationException) {
            e
        }
    }

    /** The image scaled to fit size pixels on its longer side, as a JPEG: width, height and bytes. */
    private fun jpeg(image: Bitmap, size: Int): Triple<Int, Int, ByteArray> {
        val scale = minOf(1.0, size.toDouble() / maxOf(image.width, image.height, 1))
        val w = maxOf(1, (image.width * scale).toInt())
        val h = maxOf(1, (image.height * scale).toInt())
        val out = ByteArrayOutputStream()
        Bitmap.createScaledBitmap(image, w, h, true).compress(Bitmap.CompressFormat.JPEG, 85, out)
        return Triple(w, h, out.toByteArray())
    }

    private companion object {
        const val AVATAR_KEY = "profile.avatar"
        @Suppress("UNCHECKED_CAST")
        val CACHE = CachedAvatar.`$serializer`.INSTANCE as KSerializer<CachedAvatar>
    }

    private suspend fun put(slot: PresignedUpload, data: ByteArray) = try {
        api.putToSlot(slot, data)
    } catch (e: UploadStatusException) {
        throw NetworkException2(e)
    }
}
