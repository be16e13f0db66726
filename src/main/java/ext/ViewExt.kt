/*
 * Extension wrappers that pass the receiver view to util.ViewUtils; setVisible and
 * setVisibleOrGone both forward to ViewUtils.setVisible.
 */
package ext

import android.view.View
import util.ViewUtils

// Kotlin forms of util.ViewUtils used by the home and single-timer screens.

fun View.locationOnScreen(): IntArray = ViewUtils.getLocationOnScreen(this)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)
