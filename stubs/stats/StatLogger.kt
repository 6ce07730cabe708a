/*
 * Instance and companion calls all go to the same calls list.
 */
package stats

import android.util.Log

/**
 * Stand-in for the stats SDK: keeps each call in [calls] (its name, then its values) and logs it.
 */
class StatLogger {

    fun i(event: String) = record("i", event)

    fun v(event: String) = record("v", event)

    companion object {
        val instance = StatLogger()
        val calls = mutableListOf<List<String>>()

        fun report(vararg values: String) = record("report", *values)

        fun logEvent(event: String, params: List<String>) = record("logEvent", event, *params.toTypedArray())

        fun reportDevice(deviceId: String, mac: String) = record("reportDevice", deviceId, mac)

        private fun record(vararg call: String) {
            calls += call.toList()
            Log.i("StatLogger", call.joinToString(" "))
        }
    }
}
