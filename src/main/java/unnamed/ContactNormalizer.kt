package unnamed

import wiki.zyue.timeline.shared.model.support.SupportContact

/** Support contact details as shown: every field trimmed, and a blank one left out. */
object ContactNormalizer {
    @JvmField
    val EMPTY = SupportContact(null, null, null, null, null, null, null)

    @JvmStatic
    fun normalize(contact: SupportContact): SupportContact = SupportContact(
        clean(contact.wechatId), clean(contact.wechatQr), clean(contact.qqGroup), clean(contact.qqGroupLink),
        clean(contact.email), clean(contact.hours), clean(contact.note),
    )

    private fun clean(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }
}
