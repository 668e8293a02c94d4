package unnamed

import wiki.zyue.timeline.shared.model.support.SupportContact

/** The support screens' fixed values: the demo's contact and device names, and the contact id check. */
object SupportDefaults {
    /** The contact the demo support repository shows. */
    @JvmField
    val CONTACT = SupportContact("timeline_helper", null, "800 000 001", null, "help@timeline.example", "工作日 10:00–19:00", null)

    /** Shown while the server's contact has not loaded: nothing. */
    @JvmField
    val DEFAULT_CONTACT = ContactNormalizer.EMPTY

    /** The device names the demo's diagnostics preview lists. */
    @JvmField
    val SECTIONS = listOf("小米 14")

    /** A contact id the screen offers to copy: one line of printable text, no spaces. */
    @JvmField
    val EMAIL_VALIDATOR = ContactIdValidator()

    class ContactIdValidator {
        fun isValid(value: String): Boolean = value.isNotEmpty() && value.none { it.isWhitespace() || it.isISOControl() }
    }
}
