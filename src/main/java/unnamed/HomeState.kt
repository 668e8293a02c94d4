package unnamed

// What a simulated restart after an update (UpdateCheckTask 0 and 8) puts back: the version the app shows, and fresh
// home and detail screen models.

object HomeState {
    @JvmField val versionName = MutableState2(DemoPlatform.APP_VERSION)
    @JvmField val homeModel = MutableState2(HomeModel())
}

object DetailState {
    @JvmField val detailModel = MutableState2(DetailModel())
}

class HomeModel

class DetailModel
