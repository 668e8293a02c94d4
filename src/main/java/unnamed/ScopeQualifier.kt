package unnamed

/** Names a kind of DI scope; the root scope's qualifier is one shared instance. */
class ScopeQualifier
