package buttons

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Click listener that picks its action by number; 8 closes the fragment's screen.
 */
class ButtonClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            8 -> (target as Fragment).findNavController().popBackStack()
        }
    }
}
