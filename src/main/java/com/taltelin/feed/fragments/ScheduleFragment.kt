/*
 * Shows a work schedule in a RecyclerView built by an Epoxy controller, either as a list of shifts
 * or as a six-week calendar grid, and opens external schedule pages in Custom Tabs. The fragment
 * observes three LiveData values on a view model shared with the activity: the selected tab, the
 * schedule response and the calendar date. Each emission goes to the inner Controller, which
 * rebuilds every model: a header, then one card group holding the tab buttons, the list or
 * calendar content and a footer. Clicks in the models write back to the view model, which produces
 * the next emission and rebuild. A survey project is initialised in onStart when the view model's
 * person data is delivered.
 */
package com.taltelin.feed.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.airbnb.epoxy.GroupModel_ as GroupModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.Typed3EpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.data.network.models.ScheduleResponse
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.domain.models.scheduleTabs.ScheduleTab
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.NavigateEvents
import app.databinding.RecyclerPagerBaseBinding as FragmentScheduleBinding
import com.taltelin.feed.dialogs.ScheduleCalendarDayDialogFragment
import com.taltelin.feed.epoxy.CarouselIndicatorModel
import com.taltelin.feed.utils.observeOneshotImpl
import com.taltelin.feed.fragments.CustomTabLauncher.CustomTabLauncherHelpers
import com.taltelin.feed.utils.combineThreeLiveData
import com.taltelin.feed.viewmodels.ScheduleViewModel
import com.qualtrics.digital.Qualtrics

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import app.feed.models.CalendarDayBindingModel
import app.feed.models.DividerBindingModel
import app.feed.models.EmptyScheduleModel
import app.feed.models.ScheduleFooterBindingModel
import app.feed.models.ScheduleHeaderBindingModel
import app.feed.models.ScheduleTabsModel
import app.feed.models.TabScheduleCalendarBindingModel

import app.feed.callbacks.HiltScheduleBaseFragment
import app.feed.callbacks.SurveyInitCallback

import browser.CustomTabHelper
import extensions.isToday
import helpers.DateFormatter

@AndroidEntryPoint
class ScheduleFragment : HiltScheduleBaseFragment<ViewDataBinding>(),
    CustomTabLauncher<ScheduleViewModel> {

    /**
     * Inflates the layout imported under the FragmentScheduleBinding alias; the base class takes
     * the inflated binding through setBinding below.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScheduleBinding =
        FragmentScheduleBinding::inflate

    /**
     * Scoped to the activity, so every fragment of that activity shares the same instance and its
     * LiveData outlives this fragment's view.
     */
    override val viewModel: ScheduleViewModel by activityViewModels()

    @Inject
    override lateinit var customTabHelper: CustomTabHelper

    @Inject
    override lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Set only through setBinding, so reading it before that call throws; the cast there throws if
     * the base class passes any other binding type.
     */
    lateinit var binding: FragmentScheduleBinding
    override fun setBinding(binding: ViewDataBinding) { this.binding = binding as FragmentScheduleBinding }
    override val screenClass = ScreenClass.Main
    override val screenName = "Schedule Bottom Nav"
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The three CustomTabLauncher overrides hold no logic of their own and pass straight through
     * to CustomTabLauncherHelpers.
     */
    override fun <Impl> launchCustomTab(fragment: Impl, url: Uri, customTabsIntent: CustomTabsIntent)
            where Impl : Fragment, Impl : CustomTabLauncher<ScheduleViewModel> {
        CustomTabLauncherHelpers.openUriInCustomTab(fragment, url, customTabsIntent)
    }

    override fun <Impl> launchCustomTabForPage(fragment: Impl, uri: Uri, customTabsIntent: CustomTabsIntent, page: FeedPageName)
            where Impl : Fragment, Impl : CustomTabLauncher<ScheduleViewModel> {
        CustomTabLauncherHelpers.openCustomTabWithPage(fragment, uri, customTabsIntent, page)
    }

    override fun <Impl> createCustomTabBuilder(fragment: Impl): CustomTabsIntent.Builder
            where Impl : Fragment, Impl : CustomTabLauncher<ScheduleViewModel> {
        return CustomTabLauncherHelpers.buildCustomTabIntent(fragment)
    }

    override fun onStart() {
        super.onStart()
        // The fragment is the lifecycle owner here, so this observer is dropped when the fragment
        // is destroyed.
        viewModel.greatPerson.observeOneshotImpl(
            this
        ) { greatPerson: GreatPerson ->
            val context = requireContext()
            // A person with no nickname is sent with an empty contact id instead of skipping
            // initialisation.
            val contactId = greatPerson.nickname ?: ""
            val checkForForegroundOneShot = SurveyInitCallback(this, 2)

            // The "tag" property is set before initializeProject is called, so it is already in
            // place when the project starts.
            Qualtrics.instance().properties.setString("tag", "schedule")
            Qualtrics.instance().initializeProject(
                "YOUR_QUALTRICS_BRAND_ID",
                "YOUR_QUALTRICS_PROJECT_ID",
                contactId,
                context,
                checkForForegroundOneShot
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With clipToPadding off, the list draws inside the RecyclerView's padding and scrolls
        // under it instead of being cut off at the padding edge.
        binding.recyclerView.clipToPadding = false


        // Tracks the navigation event only when a tab is already known at view creation; if
        // tabLiveData has no value yet, nothing is sent.
        viewModel.tabLiveData.value?.also {
             viewModel.telemeter.track(NavigateEvents.ScheduleFormatNavigate(it.tag), null)
         }


        // One controller per view, so a rebuilt view gets a fresh controller and the observer is
        // tied to viewLifecycleOwner rather than the fragment.
        val controller = Controller()

        combineThreeLiveData(
            viewModel.tabLiveData,
            viewModel.scheduleLiveData,
            viewModel.dateLiveData
        ).observe(viewLifecycleOwner) { (tab, response, date) ->
            controller.setData(tab as ScheduleTab, response as ScheduleResponse? ?: ScheduleResponse(null), date as LocalDate)
        }
        // Epoxy builds nothing until setData is called, and each setData call runs buildModels
        // again with the three values.
        binding.recyclerView.setController(controller)
    }

    /**
     * An inner class so the builders can reach the fragment's viewModel, getString, requireContext
     * and childFragmentManager.
     */
    inner class Controller : Typed3EpoxyController<ScheduleTab, ScheduleResponse, LocalDate>() {
        public override fun buildModels(scheduleTab: ScheduleTab, scheduleResponse: ScheduleResponse, calendarDate: LocalDate) {
            addScheduleSection(scheduleTab, scheduleResponse, calendarDate)
        }

        private fun ModelCollector.addScheduleSection(
            tab: ScheduleTab,
            response: ScheduleResponse,
            date: LocalDate
        ) {

            // The header is added straight to the controller, so it sits at position 0 and the
            // card group added at the end of this method sits at position 1.
            val headerM = ScheduleHeaderBindingModel()
            headerM.scheduleHeaderId()
            if (response.error == null) {
                // The date range is shown only when there is no error; a null data leaves it null.
                headerM.dateRange(response.data?.formatDateRange())
            }
            // If data or totalHours is null, the string is formatted with an empty string, so the
            // label still shows with no number.
            headerM.totalHours(getString(R.string.tab_schedule_total_hours, response.data?.totalHours?.toString() ?: ""))
            headerM.inverse(true)
            headerM.onScheduleKeyInfoClick { view ->
                val v = LayoutInflater.from(activity).inflate(R.layout.dialog_schedule_key, null)
                // The popup is focusable (the last argument), so a touch outside closes it; it is
                // shifted left by half of the anchor's x position.
                PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    .showAsDropDown(view, -(view.x * 0.5).toInt(), 0)
            }
            headerM.onScheduleClearClick { _ ->
                viewModel.clearSchedule()
            }
            add(headerM)

            // Inside this apply block, add and this refer to the group, so the tabs, content and
            // footer become children of one card and not top-level models.
            GroupModel().apply {
                id("schedule")
                layout(R.layout.group_card)

                ScheduleTabsModel()
                    .scheduleTabButtonsId()
                    .scheduleTab(tab)
                    .onScheduleListClick { _ ->
                        viewModel.onClickScheduleTab(ScheduleTab.ScheduleList)
                        DateFormatter.logScreenEvent(analytics, ScreenClass.Home, "schedule_list")
                    }
                    .onScheduleCalendarClick { _ ->
                        viewModel.onClickScheduleTab(ScheduleTab.ScheduleCalendar)
                        DateFormatter.logScreenEvent(analytics, ScreenClass.Home, "schedule_calendar")
                    }
                    .also { add(it) }


                // Missing days, an empty list or any error all show the empty model; isError tells
                // the error case apart from a plain empty schedule.
                if (response.data?.days.isNullOrEmpty() || response.error != null) {
                    EmptyScheduleModel()
                        .emptySchedule()
                        .isError(response.error != null)
                        .also { add(it) }
                } else {
                    when (tab) {
                        ScheduleTab.ScheduleList -> {
                            // At this point days is known to be non-empty, so daysList is never
                            // null inside this branch.
                            val daysList = response.data?.days?.takeUnless { it.isEmpty() }

                            if (daysList != null) {
                                // every day but the last one is followed by a divider
                                daysList.dropLast(1).forEachIndexed { i, shift ->
                                    DateFormatter.addShiftRow(this, daysList, shift) {
                                        // Position 1 is the card group (the header is 0), so a
                                        // change reported by a shift row refreshes the whole card.
                                        this@Controller.notifyModelChanged(1)
                                    }

                                    // Expandable shifts get one extra row for each segment, placed
                                    // right under their shift row and before the divider.
                                    if (shift.isExpandable) {
                                        shift.shift?.segments?.forEach {
                                            DateFormatter.addSegmentRow(this, shift, it)
                                        }
                                    }

                                    // Dividers take the ids shift0 to shift(n-2) for n days, so
                                    // each id appears once in a build.
                                    DividerBindingModel()
                                        .id("shift$i")
                                        .also { add(it) }
                                }

                                if (daysList.isNotEmpty()) {
                                    // The last day goes through the same row and segment steps as
                                    // the loop but gets no trailing divider.
                                    val shift = daysList.last()

                                    DateFormatter.addShiftRow(this, daysList, shift) {
                                        this@Controller.notifyModelChanged(1)
                                    }

                                    if (shift.isExpandable) {
                                        shift.shift?.segments?.forEach {
                                            DateFormatter.addSegmentRow(this, shift, it)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Dates come from the date argument, so the month and year labels
                            // follow dateLiveData and not the response's date range.
                            val calendarDate = date
                            TabScheduleCalendarBindingModel()
                                .tabScheduleCalendarId()
                                .month(DateTimeFormatter.ofPattern("MMMM").format(calendarDate))
                                .year(calendarDate.year.toString())
                                .onPreviousMonthClick { _ -> viewModel.dateLiveData.apply { value = value?.minusMonths(1) } }
                                .onNextMonthClick { _ -> viewModel.dateLiveData.apply { value = value?.plusMonths(1) } }
                                .also { add(it) }

                            // Without response data, only the month header is shown and no grid is
                            // built.
                            response.data?.let { outerData ->


                                val context = requireContext()

                                val dates = mutableListOf<LocalDate>()
                                var firstDayWalker = calendarDate
                                // ISO numbering is used here: Monday is 1 and Sunday is 7.
                                val dayOfWeek = calendarDate.dayOfWeek.value

                                // prepend the preceding days of the week so the grid starts on Sunday
                                val weekOffset = dayOfWeek % 7 + 1
                                repeat(weekOffset - 1) {
                                    firstDayWalker = firstDayWalker.minusDays(1)
                                    dates.add(0, firstDayWalker)
                                }

                                // fill the grid up to six weeks
                                var time = 0
                                // Counting starts at the date itself with offset 0; with three
                                // days prepended, 39 days from the date are appended, giving 42 in
                                // all.
                                while (dates.size < 42) {
                                    dates.add(calendarDate.plusDays(time.toLong()))
                                    time++
                                }

                                // Taps on a date that has no matching day do nothing; a match
                                // opens a dialog with that day and the published flag.
                                val onDateTapped: (LocalDate) -> Unit = { date ->
                                    outerData.days?.firstOrNull { it1 ->
                                        it1.date == date
                                    }?.run run2@{
                                        ScheduleCalendarDayDialogFragment(
                                            this@run2,
                                            outerData.isPublished()
                                        )
                                            .show(childFragmentManager, "")
                                    }
                                }

                                // The calendar is one carousel page that holds a single group, and
                                // numViewsToShowOnScreen(1f) makes that page fill the width.
                                CarouselIndicatorModel(context, false)
                                    .id("calendarSection")
                                    .numViewsToShowOnScreen(1f)
                                    .models(
                                        listOf(GroupModel().apply {
                                            id("calendarSectionJ")
                                            layout(R.layout.layout_schedule_calendar)
                                            // dates always holds exactly 42 entries here, since at
                                            // most six are prepended and the loop stops at 42, so
                                            // take(42) keeps them all.
                                            dates.take(42).forEach { date ->
                                                val currentDate = date
                                                var enableButton = true
                                                CalendarDayBindingModel()
                                                    .id("dayStub${currentDate.year}${currentDate.monthValue}${currentDate.dayOfMonth}")
                                                    .dayOfMonth(currentDate.dayOfMonth.toString())
                                                    .let {
                                                        // A day is enabled only when it falls between the
                                                        // response's start and end dates, with both ends
                                                        // included; days outside that range are disabled and
                                                        // get no schedule data.
                                                        if ((currentDate.isAfter(outerData.startDateLocalDate) || currentDate.isEqual(
                                                                outerData.startDateLocalDate
                                                            ))
                                                            &&
                                                            (currentDate.isBefore(outerData.endDateLocalDate) || currentDate.isEqual(
                                                                outerData.endDateLocalDate
                                                            ))
                                                        ) {
                                                            enableButton = true
                                                            // In-range days with no matching entry in days stay
                                                            // enabled but are not marked as a day off and get no
                                                            // scheduleDay.
                                                            if (outerData.days != null) {
                                                                outerData.days?.firstOrNull {
                                                                    it.date == currentDate
                                                                }?.let { day ->
                                                                    it.isDayOff(day.dayOff != null)
                                                                    it.scheduleDay(day)
                                                                }
                                                            }
                                                        } else {
                                                            enableButton = false
                                                        }
                                                        it
                                                    }
                                                    .today(
                                                        date.isToday
                                                    )
                                                    .enabled(enableButton)
                                                    .onDateClicked { _ ->
                                                        onDateTapped(currentDate)
                                                    }
                                                    .also {
                                                        add(it)
                                                    }
                                            }
                                        })
                                    )
                                    .also { add(it) }


                            }
                        }
                    }
                }

                ScheduleFooterBindingModel()
                    .scheduleFooterId()
                    .also {
                        // Uses the device's current time at build time, not a time from the
                        // response; for example "Mar 5, 3:07PM" becomes "Mar 5, 3:07pm". Only the
                        // literal markers AM and PM are lowercased.
                        val scheduleLastUpdate =
                            DateTimeFormatter.ofPattern("MMM d, h:mma").format(LocalDateTime.now())
                                .replace("AM", "am")
                                .replace("PM", "pm")
                        // A published schedule shows the Dimensions label and link; an unpublished
                        // or missing one shows the eSchedule label and link.
                        if (response.data?.isPublished() == true) {
                            it.lastUpdated(
                                getString(
                                    R.string.tab_schedule_last_updated_at_dimensions,
                                    scheduleLastUpdate
                                )
                            )
                                .isDimensions(true)
                                .onOpenDimensionsClicked { _ ->

                                    DateFormatter.logEvent(analytics, "open_workforce_dimensions")

                                    if ("prodGeneral".contains("stage")) {
                                        // Each branch tracks the navigation with the button label
                                        // and target URL before it opens that URL in a Custom Tab.
                                        viewModel.telemeter.track(
                                            NavigateEvents.OpenScheduleNavigate(
                                                getString(R.string.tab_schedule_btn_label_dimensions),
                                                ScheduleViewModel.UAT_URL.toString()
                                            ), null
                                        )

                                        // The fragment implements
                                        // CustomTabLauncher<ScheduleViewModel>, so this cast
                                        // always succeeds.
                                        CustomTabLauncherHelpers.launchCustomTabDefault(
                                            this@ScheduleFragment as CustomTabLauncher<ScheduleViewModel>,
                                            this@ScheduleFragment,
                                            DateFormatter.toUri(ScheduleViewModel.UAT_URL)
                                        )

                                    } else {
                                        viewModel.telemeter.track(
                                            NavigateEvents.OpenScheduleNavigate(
                                                getString(R.string.tab_schedule_btn_label_dimensions),
                                                ScheduleViewModel.PROD_URL.toString()
                                            ), null
                                        )

                                        // Same steps as the other branch, but with PROD_URL as the
                                        // target.
                                        CustomTabLauncherHelpers.launchCustomTabDefault(
                                            this@ScheduleFragment as CustomTabLauncher<ScheduleViewModel>,
                                            this@ScheduleFragment,
                                            DateFormatter.toUri(ScheduleViewModel.PROD_URL)
                                        )
                                    }

                                }
                        } else {
                            it.lastUpdated(
                                getString(
                                    R.string.tab_schedule_last_updated_at_eSchedule,
                                    scheduleLastUpdate
                                )
                            )
                                .isDimensions(false)
                                .onOpenDimensionsClicked { _ ->
                                    DateFormatter.logEvent(analytics, "open_eschedule")

                                    // The eSchedule path records its own analytics event and then
                                    // tracks ESS_LOGIN_URL before opening it in a Custom Tab.
                                    viewModel.telemeter.track(
                                        NavigateEvents.OpenScheduleNavigate(
                                        getString(R.string.tab_schedule_btn_label_eSchedule),
                                            ScheduleViewModel.ESS_LOGIN_URL.toString()
                                        ), null
                                    )

                                    CustomTabLauncherHelpers.launchCustomTabDefault(
                                        this@ScheduleFragment as CustomTabLauncher<ScheduleViewModel>,
                                        this@ScheduleFragment,
                                        DateFormatter.toUri(ScheduleViewModel.ESS_LOGIN_URL)
                                    )
                                }
                        }
                    }
                    .also { add(it) }
            }.also { add(it) }
        }
    }
}
