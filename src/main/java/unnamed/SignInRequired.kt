package unnamed

/** The feedback was not sent because the sign-in has ended. */
object SignInRequired : Message
