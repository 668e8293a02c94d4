package unnamed

suspend fun ScopedCollector(scope: Store, request: StoreRequest) {
    // This cast throws ClassCastException unless scope is a DefaultStore.
    val store = scope as DefaultStore
    store.apply(request.payload)
}
