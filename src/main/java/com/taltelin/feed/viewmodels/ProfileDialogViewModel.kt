/*
 * Backs the profile dialog. It builds the navigation to feedback content from the division menu,
 * and offers two fixed URLs for custom tabs.
 */
package com.taltelin.feed.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import telemetry.event.EventFlow
import com.taltelin.domain.repositories.DivisionRepository
import app.feed.injection.ActionProfileDialogToContent
import java.net.URL

class ProfileDialogViewModel(
    divisionRepository: DivisionRepository,
    val telemeter: EventFlow,
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : CustomTabsVM(coroutineExceptionHandler) {
    private val feedMenus = divisionRepository.menu

    suspend fun onClickFeedback(): NavDirections {
        // first() waits for the menu flow's first emission and ignores later updates. The item
        // found under the feedback key supplies both the item argument and its title.
        val name = feedMenus.first()
            .findMenuItem(SHARE_FEEDBACK)
        return ActionProfileDialogToContent(name, name.title)
    }

    /**
     * Both Uri constants are converted to java.net.URL once, when the view model is created.
     */
    private val urls = MutableLiveData(listOfNotNull(
        URL(MY_INFO_URI.toString()),
        URL(FEED_URI.toString()),
    ))
    /**
     * The getter returns the same LiveData each time, so observers share the list.
     */
    override val customTabUrls: LiveData<List<URL>> get() = urls

    companion object {
        private const val SHARE_FEEDBACK = ".share_feedback"
        private val ESS_URL = URL("https://ess.corp.example")
        private val REBRANDED_URI = Uri.parse("https://ess.corp.example/")
        private val UNBRANDED_URI = Uri.parse("https://ess.corp.example")
        /**
         * MY_INFO_URI and KROJIMAKER_URI are public, so other classes can read them. The other
         * constants are private here.
         */
        val MY_INFO_URI: Uri = Uri.parse("https://myinfo.corp.example")
        val KROJIMAKER_URI: Uri = Uri.parse("https://krojimaker.corp.example")
        private val FEED_URI = Uri.parse("https://feed-cdc.corp.example/,DanaInfo=imaging.corp.example")
        private val TAX_WEB_URL = Uri.parse("https://helpdesk.corp.example/service_portal?id=sc_cat_item&sys_id=ef7b38e91b3ef0d025c54005bd4bcb91")
    }

}
