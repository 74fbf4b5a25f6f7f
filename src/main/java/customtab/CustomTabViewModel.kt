package customtab

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData

/** A view model whose screen warms up Custom Tabs: the URL to launch first and bundles for the others. */
interface CustomTabViewModel {
    val mayLaunchData: LiveData<Pair<Uri, List<Bundle>>>
}
