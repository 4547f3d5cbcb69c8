/*
 * Picks a mediation JSON name from cached attribution and the day count since first open. It loads
 * that list from a local file, or from assets if the file gives nothing, and merges it into the
 * AdManagerHolder location map. The applied name is recorded in effectiveJson. fetchRemoteConfig
 * does the first load, then fetches and activates Firebase Remote Config and listens for live
 * updates; every completion or update runs handleRemoteData. refreshIfChanged reloads only when
 * the computed name differs from effectiveJson, and ignoreAdjust is mirrored between prefs and the
 * companion field.
 */
package app.jsonstore

import app.sort.InfoComparator
import app.util.AppPrefs
import ads.AdManagerHolder
import ads.LocationStatus
import kotlinx.coroutines.Dispatchers
import android.util.Log
import com.example.myapplication.bean.LocationInfo
import app.light.LightReporter
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加载广告 mediation json 配置并应用到广告位，同时拉取并处理 Firebase 远程配置
 */
class MediationConfigLoader {

    companion object {
        /**
         * A Lazy holder, so callers go through instance.value and share one loader created on
         * first access.
         */
        val instance = lazy { MediationConfigLoader() }
        /**
         * Holds the latest ignoreAdjust remote value; it is restored from prefs in
         * fetchRemoteConfig and overwritten in handleRemoteData.
         */
        @JvmField var ignoreAdjust = ""
    }

    @JvmField val tag = MediationConfigLoader::class.java.simpleName

    /**
     * The Moshi instance is built only when lazyHelper.value is first read.
     */
    @JvmField val lazyHelper = lazy { Moshi.Builder().build() }

    /**
     * 当前生效的 json 名称
     */
    var effectiveJson = ""

    /**
     * 根据归因信息和安装天数决定使用哪个配置文件，归因结果只计算一次
     */
    fun getJsonFileName(): String {
        // A blank ATTR_INFO leaves the cache null, so attribution is read again on every call
        // until it arrives; once set, the result is never recomputed.
        if (AttributionChecker.cachedNonOrganic == null) {
            val attributionInfo = AppPrefs.getStringPref("ATTR_INFO")
            AttributionChecker.cachedNonOrganic =
                if (attributionInfo.isBlank()) null else !attributionInfo.contains("utm_medium=organic")
        }
        // Unknown attribution counts as organic; for example, a value containing
        // utm_medium=organic caches false and leads to mediation3.json.
        val isNonOrganic = AttributionChecker.cachedNonOrganic ?: false
        return if (isNonOrganic) {
            val days = LightReporter.daysSinceFirstOpen()
            // Only day counts 0, 1 and 2 get their own file; any other value, including 3 or more,
            // falls through to mediation3.json.
            when (days) {
                0L -> "mediation0.json"
                1L -> "mediation1.json"
                2L -> "mediation2.json"
                else -> "mediation3.json"
            }
        } else { // organic 或归因未知
            Log.i(tag, "获取json名称: A")
            "mediation3.json"
        }
    }

    /**
     * 将给定的广告位信息应用到广告位映射中，不在列表中的广告位会被禁用
     */
    fun applyLocationInfo(json: String, locationInfoList: List<LocationInfo>) {
        Log.i(tag, "生效的json: $json")
        effectiveJson = json
        val adManager = AdManagerHolder.instance()
        // Entries are changed in place, so the ad manager sees the new enable flags and lists
        // without a reassignment.
        val locationMap = adManager.locationMap as MutableMap<String, LocationStatus>

        // 遍历所有位置信息并更新或添加到位置映射中
        locationInfoList.forEach { info ->
            val status = locationMap[info.location]
            val infoList = info.mediationList
            val enabled = info.enable
            val location = info.location

            // 若位置不存在则创建新的位置状态
            if (status == null) {
                val newStatus = LocationStatus()
                newStatus.enable = enabled
                newStatus.infoList = infoList
                newStatus.loading = false
                newStatus.bean = null
                // A new entry starts not loading with no bean; its enable flag and list are set
                // again just below, so new and existing entries end up alike.
                locationMap[location] = newStatus
            }

            // 更新启用状态（若条目存在）
            locationMap[location]?.apply {
                this.enable = enabled
            }

            // 更新信息列表（若条目存在），按排序规则排序
            locationMap[location]?.apply {
                // Stores a sorted copy rather than the caller's list. If a location appears twice
                // in the input, the later entry wins for both the flag and the list.
                this.infoList = infoList.sortedWith(InfoComparator(1))
            }
        }

        // 遍历所有位置，不在新列表中的位置禁用
        for (key in locationMap.keys) {
            val status = locationMap[key]
            // 判断某个（已添加的） key 在 locationInfoList 中是否不存在
            val disabled = locationInfoList.none { it.location == key }
            // Locations missing from the new list stay in the map but are disabled, so they keep
            // their old mediation lists.
            if (disabled) {
                status?.enable = false
            }
        }
    }

    /**
     * 读取远程配置中的广告配置和 ignoreAdjust，并异步处理广告配置
     */
    fun handleRemoteData(remoteConfig: FirebaseRemoteConfig) {
        val day0Config = remoteConfig.getString("configday0AD")
        val day1Config = remoteConfig.getString("configday1AD")
        val day2Config = remoteConfig.getString("configday2AD")
        val localConfig = remoteConfig.getString("configlocalAD")
        val ignoreAdjust = remoteConfig.getString("ignoreAdjust")
        AppPrefs.putString("IGNORE_ADJUST", ignoreAdjust)
        MediationConfigLoader.ignoreAdjust = ignoreAdjust
        Log.i(tag, "handleRemoteData: ")
        // Persisting the configs runs in a coroutine, so this method returns before
        // writeMediationConfigs finishes.
        GlobalScope.launch {
            writeMediationConfigs(day0Config, day1Config, day2Config, localConfig)
        }
    }

    /**
     * 异步加载广告json并应用，随后拉取 Firebase 远程配置并监听配置更新
     */
    suspend fun fetchRemoteConfig() {
        val jsonName = getJsonFileName()
        // 先尝试从本地文件获取
        var list = withContext(Dispatchers.IO) { FileJsonLoader(jsonName, this@MediationConfigLoader, null).invoke(this, null) as List<LocationInfo>? }
        // The asset copy is the fallback when the local file loader yields null.
        if (list == null) {
            // 本地文件没有，则从 assets 获取
            list = withContext(Dispatchers.IO) { AssetJsonLoader(jsonName, this@MediationConfigLoader, null).invoke(this, null) as List<LocationInfo>? }
        }
        // If both loaders return null, nothing is applied and effectiveJson keeps its old value.
        if (list != null) {
            applyLocationInfo(jsonName, list)
        }
        // Restores the last saved ignoreAdjust before the remote fetch, so the field has a value
        // while the fetch is in flight.
        MediationConfigLoader.ignoreAdjust = AppPrefs.getStringPref("IGNORE_ADJUST")

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // 最小拉取间隔为 3600 秒
        val settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
        remoteConfig.setConfigSettingsAsync(settings)
        // The fetch is chained to activate whatever the fetch result, and handleRemoteData runs
        // once the chain completes, even on failure, using whatever values are active.
        remoteConfig.fetch()
            .continueWithTask {
            // 无论拉取成功或失败，都激活配置
            remoteConfig.activate()
        }.addOnCompleteListener {
            handleRemoteData(remoteConfig)
        }

        val updateListener: ConfigUpdateListener = object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Log.i(tag, "配置更新")
                remoteConfig.activate().addOnCompleteListener {
                    Log.i(tag, "新配置已激活")
                    handleRemoteData(remoteConfig)
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // 更新失败时不做处理
            }
        }
        // Each call to fetchRemoteConfig registers another listener, so repeated calls make each
        // update run handleRemoteData more than once.
        remoteConfig.addOnConfigUpdateListener(updateListener)
    }

    /**
     * 最新的配置名与生效的不同时，重新加载配置并应用
     */
    suspend fun refreshIfChanged() {
        val jsonName = getJsonFileName()
        Log.i(tag, "检查json是否需要更新: 生效=$effectiveJson 最新=$jsonName")

        // effectiveJson changes only when a list is applied, so a failed load leaves the names
        // different and the next call tries again.
        if (jsonName == effectiveJson) return

        // 先尝试从本地文件获取
        var list = withContext(Dispatchers.IO) { FileJsonLoader(jsonName, this@MediationConfigLoader, null).invoke(this, null) as List<LocationInfo>? }
        if (list == null) {
            // 本地文件没有，则从 assets 获取
            list = withContext(Dispatchers.IO) { AssetJsonLoader(jsonName, this@MediationConfigLoader, null).invoke(this, null) as List<LocationInfo>? }
        }
        if (list != null) {
            applyLocationInfo(jsonName, list)
        }
    }

}
