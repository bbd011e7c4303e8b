/*
 * After two seconds, clears loading on AppManager's purchase context, throwing if that context is
 * null.
 */
@file:JvmName("ResetAppManagerTask")

package app.home

import com.torteren.cleaner.appmanager.AppManager
import kotlinx.coroutines.delay

suspend fun resetAppManager() {
    delay(2000)

    val t = AppManager

    val purchaseContext = t.purchaseContext!!


    purchaseContext.setLoading(false)
}
