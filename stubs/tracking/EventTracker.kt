package tracking

import android.util.Log

/**
 * Stand-in for the analytics SDK's event tracker: keeps each event in [events] and logs it.
 */
class EventTracker {
    /**
     * Tests read events from the companion instance.
     */
    val events = mutableListOf<Pair<String, List<String>>>()

    fun track(event: String, params: List<String>) {
        events += event to params
        Log.i("EventTracker", "$event $params")
    }

    companion object {
        val instance = EventTracker()
    }
}
