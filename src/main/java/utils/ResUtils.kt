/*
 * Each getter fixes the resource type and asks getIdentifier in the context's own package; a null
 * context also gives 0.
 */
package utils

import android.content.Context

/** Resource ids looked up by name in the app's own package; 0 when there is none. */
object ResUtils {

    fun getIdRes(context: Context?, name: String) = getRes(context, name, "id")

    fun getLayoutRes(context: Context?, name: String) = getRes(context, name, "layout")

    fun getBitmapRes(context: Context?, name: String) = getRes(context, name, "drawable")

    /**
     * For example, getLayoutRes(ctx, "main") looks for the layout named main in ctx's package.
     */
    private fun getRes(context: Context?, name: String, type: String) =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
