package startup

import android.content.Context
import android.net.Uri
import androidx.startup.AppInitializer
import app.util.AppPrefs
import com.example.light.auto.LightInitializer
import prefs.PrefsHolder

object AppBootstrap {
    /**
     * Makes sure the keep-alive framework has started, and once the install referrer (ATTR_INFO) is
     * known, keeps its campaign and source as the user's campaign and network.
     */
    fun initialize(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(LightInitializer::class.java)
        val referrer = AppPrefs.getStringPref("ATTR_INFO")
        if (referrer.isNotEmpty() && PrefsHolder.getString("SP_USER_NETWORK").isEmpty()) {
            val uri = Uri.parse("?$referrer")
            PrefsHolder.prefs?.edit()
                ?.putString("SP_USER_CAMPAIGN", uri.getQueryParameter("utm_campaign") ?: "")
                ?.putString("SP_USER_NETWORK", uri.getQueryParameter("utm_source") ?: "")?.apply()
        }
    }
}
