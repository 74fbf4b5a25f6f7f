package customtab

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * A view model whose screen warms up a Custom Tab: the first URL to prepare and a Bundle per
 * other likely URL.
 */
interface CustomTabViewModel {
    val mayLaunchData: LiveData<Pair<Uri, List<Bundle>>>
}
