package app.ui

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R

/**
 * Expands a bottom-sheet dialog fully when shown.
 *
 * @param dialog the [BottomSheetDialogFragment] whose resources give the screen height
 * @param heightFractionOverride if supplied, sets the height of the [BottomSheetBehavior] view
 * to this many times as tall as the screen.
 */
class ExpandSheetListener internal constructor(
    private val dialog: BottomSheetDialogFragment, private val heightFractionOverride: Float?
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // Dynamically adjust the bottom sheet's height systematically
        val heightFractionOverride = heightFractionOverride
        // Throws if the shown dialog is null or not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        // Screen height comes from the fragment's resources, not from the shown dialog.
        val context = this@ExpandSheetListener.dialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Without the sheet view, nothing is expanded or resized.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

            if (heightFractionOverride != null) {
                val params = bottomSheet.layoutParams
                if (params != null) {
                    val displayMetrics =
                        context.resources.displayMetrics
                    // For example, 0.9 on a 2000-pixel-tall screen gives 1800; fractions are
                    // truncated.
                    params.height = (displayMetrics.heightPixels * heightFractionOverride).toInt()
                }
                // Reassigning layoutParams triggers a new layout, so the height takes effect.
                bottomSheet.layoutParams = params
            }
        }
    }
}
