package ad.repository

/** Stand-in for the ad SDK's ad result. */
data class AdInfo(val success: Boolean)
