package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/** Fragment results between the report form and its two-CTA dialog. */
object Checks {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The dialog's answer, under the key the report form listens on. */
    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment) = fragment.setFragmentResult("DIALOG_TWO_CTA_KEY", result)

    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)
}
