/*
 * Saves four mediation JSON strings through JsonFileSaver as mediation0.json to mediation3.json,
 * each paired with the loader's JSON file name and the loader itself. Each save runs on the IO
 * dispatcher and finishes before the next one starts, because every withContext suspends until its
 * block returns.
 */
package app.jsonstore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediationConfigLoader.writeMediationConfigs(
    mediationJson0: String, mediationJson1: String, mediationJson2: String, mediationJson3: String
) {
    // The file name is read once and shared by all four saves.
    val configJson = this.getJsonFileName()
    withContext(Dispatchers.IO){
        app.jsonstore.JsonFileSaver(mediationJson0,"mediation0.json", configJson, this@writeMediationConfigs, null).invoke(this, null)
    }
    withContext(Dispatchers.IO){
        app.jsonstore.JsonFileSaver(mediationJson1,"mediation1.json", configJson, this@writeMediationConfigs, null).invoke(this, null)
    }
    withContext(Dispatchers.IO){
        app.jsonstore.JsonFileSaver(mediationJson2,"mediation2.json", configJson, this@writeMediationConfigs, null).invoke(this, null)
    }
    withContext(Dispatchers.IO){
        app.jsonstore.JsonFileSaver(mediationJson3,"mediation3.json", configJson, this@writeMediationConfigs, null).invoke(this, null)
    }
}
