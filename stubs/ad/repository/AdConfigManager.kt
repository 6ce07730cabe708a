package ad.repository

/**
 * Stand-in for the ad SDK's remote config: no black config unless a run sets [blackConfig].
 */
object AdConfigManager {
    var blackConfig = false

    fun hasBlackConfig() = blackConfig
}
