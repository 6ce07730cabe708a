/*
 * Mutable app-wide flags and counters, read and written by the launcher, the dialogs and the
 * tests. They are static and outlive activities, so tests reset them through launch.
 */
package configs

object Constants {
    /** Withdraw steps done (TIxianDialog). */
    var RW_NUM = 0

    /** Videos watched for sport-to-cash, out of five. */
    var RW_NUM2 = 0

    /** Review mode: the launcher shows the sport home instead of the walk page. */
    var DYNAMIC_REVIEW_STATE = false

    var currentIsNormalPage = false

    /** Address of the rank server; the stand-in in stubs/ listens on this machine. */
    var RANK_SERVER_URL = "http://localhost:8080"
}
