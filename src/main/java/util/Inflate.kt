package util

import android.view.View
import android.view.ViewGroup
import app.util.DialogHelper

/** DialogHelper.inflate under the name HabitListAdapter imports. */
fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    DialogHelper.inflate(parent, layout, root, attachToRoot)
