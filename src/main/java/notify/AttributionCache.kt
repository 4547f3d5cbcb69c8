package notify

/** Whether the install came from a paid source (ATTR_INFO without utm_medium=organic); null until known. */
object AttributionCache {
    var nonOrganic: Boolean? = null
}
