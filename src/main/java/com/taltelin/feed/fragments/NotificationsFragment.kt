/*
 * Shows the user's notifications as one card of rows, driven by a NotificationsViewModel shared
 * with the host activity. onViewCreated starts a fetch and observes viewModel.notifications. Each
 * emitted list goes to the inner Epoxy Controller, which rebuilds all rows, and then every
 * system-tray notification is cancelled. onStart and onStop switch viewModel.notificationsEnabled
 * on and off, and onStart also sets up a Qualtrics survey once greatPerson is observed. Tapping a
 * row's content picks a target in a fixed order (label, id, uri, url) and falls back to an
 * open-failure notice.
 */
package com.taltelin.feed.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.feed.callbacks.NotificationsFragmentBase
import app.feed.callbacks.SurveyInitCallback
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.TypedEpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.utils.toCapitalize
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.ListBindingBase as FragmentNotificationsBinding
import com.taltelin.feed.utils.observeOneshotImpl
import com.taltelin.feed.viewmodels.NotificationsViewModel
import com.qualtrics.digital.Qualtrics
import extensions.toUri
import media.resource.MediaResource
import app.feed.models.DividerBindingModel
import app.feed.models.InfoTextBindingModel
import app.feed.models.NotificationBindingModel
import app.feed.models.SectionHeaderModel
import browser.CustomTabHelper
import com.taltelin.feed.fragments.ArticleOpener as OpensArticles
import util.notifyOpenFailed
import java.util.UUID

/**
 * Implementing both opener interfaces gives the Controller's click handler access to the article,
 * document and custom-tab launchers.
 */
class NotificationsFragment : NotificationsFragmentBase<ViewDataBinding>(),
    OpensArticles<NotificationsViewModel>,
    CustomTabLauncher<NotificationsViewModel> {

    override lateinit var appSharedPreferences: AppSharedPreferences
    override lateinit var customTabHelper: CustomTabHelper
    lateinit var inNetworkRepository: InNetworkRepository

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsBinding =
        FragmentNotificationsBinding::inflate

    /**
     * Scoped to the activity, so the notification state outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    override val viewModel: NotificationsViewModel by activityViewModels()

    lateinit var binding: FragmentNotificationsBinding

    override val screenClass: ScreenClass = ScreenClass.Main

    override val screenName = "Notifications Bottom Nav"

    override fun setBinding(binding: ViewDataBinding) {
        // The cast expects the binding produced by bindingInflater; any other binding type throws
        // ClassCastException here.
        this.binding = binding as FragmentNotificationsBinding
    }

    override fun onStart() {
        super.onStart()
        viewModel.notificationsEnabled = true
        // When the observed value has no nickname, the survey project is initialized with an empty
        // nickname.
        viewModel.greatPerson.observeOneshotImpl(this) {
        Qualtrics.instance().properties.setString("tag", "notifications")
        Qualtrics.instance().initializeProject("YOUR_QUALTRICS_BRAND_ID", "YOUR_QUALTRICS_PROJECT_ID", it?.nickname ?: "", requireContext(), SurveyInitCallback(this, 1))
        }
    }

    override fun onStop() {
        super.onStop()

        // Cleared while the fragment is not started, so the view model can tell that the list is
        // no longer visible.
        viewModel.notificationsEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets rows draw into the list's padding area while scrolling instead of being clipped at
        // it.
        binding.list.clipToPadding = false
        // This is set here, when the view is created, and again in onStart after each onStop.
        viewModel.notificationsEnabled = true
        viewModel.fetchNotifications()

        val controller = Controller()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself survives.
        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            controller.setData(notifications)

            // The list is now on screen, so the system tray entries are no longer needed
            NotificationManagerCompat.from(requireContext()).cancelAll()
        }
        binding.list.setController(controller)
    }

    /**
     * Epoxy controller whose buildModels runs on every setData call and rebuilds the whole list
     * from the given notifications.
     */
    inner class Controller : TypedEpoxyController<List<MediaResource>>() {
        private fun addNotificationsSection(
            c: ModelCollector,
            notifications: List<MediaResource>
        ) {
            c.add(SectionHeaderModel().also { s ->
                s.id("notificationsHeader")
                s.setText(getString(R.string.title_notifications))
                s.setInverse(true)
            })

            // The group holds the info text first, then one notification row and one divider for
            // each item.
            val notificationsBinding = GroupModel_().also { g ->
                g.id("notifications")
                g.layout(R.layout.group_card)
                g.add(InfoTextBindingModel().also { text ->
                    text.setInfoText()
                    // An empty list shows no_notifications_message; any non-empty list shows the
                    // expiry message above the rows.
                    text.setText(getString(
                        if (notifications.isEmpty()) R.string.no_notifications_message
                        else R.string.notifications_expiry_message
                    ))
                })
            }
            // Ids join type and index so rows of the same type stay distinct, for example
            // "expiry0" and "expiry1", with dividers "notificationDivider0" and
            // "notificationDivider1".
            notifications.forEachIndexed { index, notification ->

                notificationsBinding.add(NotificationBindingModel().also { b ->
                    b.id("${notification.type}$index")

                    // The sender line is skipped for expiry items. After capitalizing, "Doe, Jane"
                    // splits into "Doe" and " Jane", giving "Jane Doe, " plus the description.
                    // Only the first two parts are used, and a name without a comma is just
                    // trimmed.
                    if (!notification.fileName.isNullOrEmpty() && notification.type != "expiry") {
                        // "Last, First" is shown as "First Last"
                        val fileName = notification.fileName.let { notificationFileName ->
                            notificationFileName?.toCapitalize()
                                ?.split(",")
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { name ->
                                    if (name.size > 1) "${name[1].trim()} ${name[0].trim()}"
                                    else name[0].trim()
                                }
                        }
                                ?: ""

                        b.setSender("$fileName, ${notification.description}")
                    }

                    if (notification.type == "expiry") {
                        notification.cachePath?.takeIf { it.isNotEmpty() }?.let {
                            b.setTitleMessage(it)
                        }
                    }
                    notification.locale?.takeIf { it.isNotEmpty() }?.let {
                        b.setDisplayMessage(it.trim())
                    }

                    // The HTML is reduced to plain text, and the click handler is attached only
                    // when a content title exists.
                    notification.sizeText?.takeIf { it.isNotEmpty() }?.let {
                        b.setContentTitle(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString())
                        b.setOnContentClick { v -> onItemClick(notification, v) }
                    }
                    notification.checksum?.takeIf{ it.isNotEmpty() }?.let {
                        b.setUpdated(it)
                    }
                })

                notificationsBinding.add(DividerBindingModel().also { d ->
                    d.id( "notificationDivider$index" )
                })
            }

            c.add(notificationsBinding)
        }

        /**
         * Each field is tried only when every earlier one is null. A non-null label wins even if
         * id is also set: a non-empty label is mapped through contentRepository to a UUID string,
         * which is then parsed.
         */
        private fun onItemClick(item: MediaResource, view: View) {
            launchIfNotRunning(lifecycleScope) {
                item.label?.let {
                    val articleId = if (it.isEmpty()) {
                        ""
                    } else {
                        viewModel.contentRepository.getUUIDFromWCMPath(it)
                    }.let { UUID.fromString(it) }

                    openArticleInFragment(this@NotificationsFragment, articleId, FeedPageName.Usernotifications)
                } ?: item.id?.let { uuid ->
                    openArticleInFragment(this@NotificationsFragment, UUID.fromString(uuid), FeedPageName.Usernotifications)
                } ?: item.uri?.let {
                    // Documents get sizeText, or an empty string when it is missing.
                    openDocumentInFragment(this@NotificationsFragment, it, item.sizeText ?: "", FeedPageName.Usernotifications)
                } ?: item.url?.let { url ->
                    launchCustomTab(this@NotificationsFragment, url.toUri())
                } ?: notifyOpenFailed(this@NotificationsFragment)
            }
        }

        /**
         * Delegates to addNotificationsSection, which adds the header and then the card group.
         */
        override fun buildModels(notifications: List<MediaResource>) {
            addNotificationsSection(this, notifications)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
