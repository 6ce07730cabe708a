package analytics.tracking.data.core

import android.util.Log

/** Stand-in for the data SDK's tracker: keeps the report interval it is given and logs it. */
object DataTracker {
    var reportInterval = 0
        set(value) {
            field = value
            Log.i("DataTracker", "reportInterval $value")
        }
}
