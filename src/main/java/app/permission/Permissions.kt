package app.permission

import permission.SampleHolder

/** SampleHolder.isGranted under the name the reminders page's observer imports. */
fun isGranted(status: Boolean): Boolean = SampleHolder.isGranted(status)
