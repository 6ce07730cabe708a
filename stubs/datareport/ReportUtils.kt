package datareport

import android.util.Log

/** Stand-in for the report SDK: keeps each home UI report in [homeUIReports] and logs it. */
object ReportUtils {
    /**
     * Reports are appended in call order.
     */
    val homeUIReports = mutableListOf<Boolean>()

    fun reportHomeUI(review: Boolean) {
        homeUIReports += review
        Log.i("ReportUtils", "reportHomeUI $review")
    }
}
