package configs

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings. */
fun getSp(context: Context): SharedPreferences =
    context.getSharedPreferences("config", Context.MODE_PRIVATE)
