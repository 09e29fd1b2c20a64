package permission

/** The notification permission as a view model holds it: status is true once notifications may be posted. */
class PermissionState(@JvmField val status: Boolean)

object SampleHolder {
    @JvmStatic
    fun isGranted(status: Boolean): Boolean = status
}
