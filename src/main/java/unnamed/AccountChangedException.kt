package unnamed

/** Thrown by a support send once the signed-in account is not the one the send started for. */
class AccountChangedException : Exception("account changed")
