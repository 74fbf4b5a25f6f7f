package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.feed.models.ActionGlobalErrorDialog

/** Opens the error dialog with its default message. */
fun showDefaultError(fragment: Fragment) = fragment.findNavController().navigate(ActionGlobalErrorDialog(null, null))
