/*
 * Works as a suspend function object that sets up recursive directory watching once. It first
 * fetches the remote mediation config outside any lock. Then, holding the MediaWatcher.INSTANCE
 * monitor, it registers watchers only when no observers exist yet. For each directory in
 * excludedDirs, it creates any missing directory before watching it.
 */
package app.monitor

import android.util.Log
import app.jsonstore.MediaWatcher
import app.jsonstore.MediationConfigLoader
import com.example.myapplication.GlobalApp
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DirectoryMonitorStarter(val app: GlobalApp, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
            MediationConfigLoader.instance.value.fetchRemoteConfig()
            synchronized(MediaWatcher.INSTANCE) {
                // A later run sees the observers registered earlier and skips setup, so
                // directories are not watched twice.
                if(MediaWatcher.observers.isEmpty()) {
                    // If one directory throws, the remaining directories are skipped and the
                    // exception is discarded.
                    runCatching {
                        MediaWatcher.excludedDirs.forEach { d ->
                            if(!File(d).exists()){
                                File(d).mkdirs()
                                Log.d("NotifyConst", "创建新的监听目录:" + d)
                            }
                            Log.d("NotifyConst", "监听目录路径(系统):" + d)
                            MediaWatcher.INSTANCE.watchRecursively(app, d)
                        }
                        Log.d("NotifyConst", "开始监听目录, 共" + MediaWatcher.observers.size)
                    }
                }

            }

    }
}
