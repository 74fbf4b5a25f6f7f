/*
 * Builds the navigation request for a dialog with two buttons. It carries their titles, their
 * result keys, a centring flag and an optional reference code.
 */
package app.feed.models

import android.os.Bundle
import com.taltelin.feed.R
import androidx.navigation.NavDirections

data class ActionGlobalTwoCtaDialog(
    val title: String,
    val description: String,
    val leftButotnTitle: String,
    val rightButotnTitle: String,
    val rightButtonKey: String,
    val leftButtonKey: String,
    val centerButtonsStyle: Boolean,
    val refCode: String?
) : NavDirections {
  private val actionId: Int = R.id.action_global_two_cta_dialog

  override fun getActionId(): Int = actionId

  override fun getArguments(): Bundle {
    return Bundle().apply {
      // Keys are snake_case forms of the property names, except refCode, which keeps its camel
      // case. Readers of these arguments must use these exact strings.
      putString("title", title)
      putString("description", description)
      putString("left_butotn_title", leftButotnTitle)
      putString("right_butotn_title", rightButotnTitle)
      putString("right_button_key", rightButtonKey)
      putString("left_button_key", leftButtonKey)
      putBoolean("center_buttons_style", centerButtonsStyle)
      // A null refCode is still written, so the key is present with a null value.
      putString("refCode", refCode)
    }
  }
}
