package unnamed

/** The app's JSON format under the names the Kotlin repositories use. */
val apiJson: JsonFormat get() = SharedFlowHolder.sharedFlow

val appJson: JsonFormat get() = SharedFlowHolder.sharedFlow
