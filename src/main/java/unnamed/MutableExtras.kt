package unnamed

/** Extras copied from another set, to add to. */
class MutableExtras(initial: ExtrasBundle) : ExtrasBundle() {
    init {
        map.putAll(initial.map)
    }
}
