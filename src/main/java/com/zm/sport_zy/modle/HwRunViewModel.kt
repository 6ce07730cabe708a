/*
 * Holds two LiveData values: the rank list, fetched on a new thread and posted back, and the step
 * count, read once from the step counter sensor. Neither load clears an older value, and each call
 * starts its own thread or sensor listener.
 */
package com.zm.sport_zy.modle

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zm.common.Kue
import com.zm.common.util.LogUtils
import com.zm.sport_zy.bean.RankEntity
import configs.Constants
import org.json.JSONArray
import java.net.URL
import kotlin.concurrent.thread

class HwRunViewModel : ViewModel() {

    val rankList = MutableLiveData<List<RankEntity>>()

    val stepCount = MutableLiveData<Long>()

    /** Asks the rank server for its list, off the main thread; a failure leaves the list as it was. */
    fun loadRankList() {
        thread {
            try {
                // The body must be a JSON array of objects; for example, one entry with nickname
                // and headimgurl gives one RankEntity, and a missing key throws into the catch.
                val users = JSONArray(URL("${Constants.RANK_SERVER_URL}/rank").readText())
                // postValue is used instead of value because this runs off the main thread.
                rankList.postValue((0 until users.length()).map {
                    val user = users.getJSONObject(it)
                    RankEntity(user.getString("nickname"), user.getString("headimgurl"))
                })
            } catch (e: Exception) {
                LogUtils.tag("HwRunViewModel").i("rank list not loaded: $e")
            }
        }
    }

    /** Reads the step counter once; a device without one leaves the count as it was. */
    fun loadStepCount() {
        val sensorManager = Kue.kue.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        sensorManager.registerListener(object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Unregistering on the first event makes this a one-shot read; the step counter
                // gives the steps since the device last booted.
                sensorManager.unregisterListener(this)
                stepCount.value = event.values[0].toLong()
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
