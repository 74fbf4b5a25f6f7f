/*
 * Shows a full-width dialog with the details of one ShiftDay: a formatted date title, a subtitle,
 * an expanded state for days off, and a list of segment cards followed by a got-it button. The day
 * and the hideShift flag come in through the constructor. onCreateView inflates and stores the
 * layout. onViewCreated fills it only when a day is present.
 */
package com.taltelin.feed.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.feed.injection.HiltScheduleCalendarDialog as BaseDialogFragment
import com.taltelin.feed.R
import app.databinding.SectionBinding as DialogScheduleCalendarDetailsBinding
import kotlinx.coroutines.launch
import app.feed.models.ButtonRoundWrapBindingModel as ButtonRoundWrapBindingModel_
import app.feed.models.SegmentCalendarBindingModel as SegmentCalendarBindingModel_
import app.schedule.ShiftDay
import com.taltelin.data.network.models.Segment as ShiftSegment
import java.time.format.DateTimeFormatter

/**
 * Dialog showing the details of a single schedule calendar day.
 */
class ScheduleCalendarDayDialogFragment(
    private var shiftDay: ShiftDay? = null,
    private var hideShift: Boolean = false
) : BaseDialogFragment() {

    private lateinit var dialogView: View

    /**
     * Returns the root stored in onCreateView; calling this before onCreateView throws, because
     * dialogView is lateinit.
     */
    public override fun getView(): View = dialogView

    private lateinit var binding: DialogScheduleCalendarDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScheduleCalendarDetailsBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        dialogView = binding.root
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // Set in onStart because the dialog window exists by then; the width spans the parent and
        // the height wraps the content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.clipToPadding = true

        if (shiftDay == null) {
            // With no day, the layout stays empty and no got-it button is added.
            return
        }

        // The day is copied to a local value so it stays non-null inside the lambdas below, where
        // the mutable property cannot be smart-cast.
        val day = shiftDay!!

        /* set title to full day of week name, month name and day of month */
        binding.title = day.date?.let {
            "" + DateTimeFormatter.ofPattern("EEEE, MMMM dd").format(it)
        } ?: ""

        // A non-empty label takes the subtitle; the shift time is used only when there is no label
        // and hideShift is false, otherwise the subtitle is left unset.
        if (day.label.isNotEmpty()) {
            binding.subtitle = day.label
        }

        /* If shift is not empty & label is empty, set shift time as subtitle */
        val shift = day.shift
        if (shift != null && day.label.isEmpty() && !hideShift) {
            binding.subtitle = shift.shiftTime
        }

        /* expand if there is a day off */
        binding.setExpanded(day.dayOff != null)

        // Segment cards appear only when the day is today; each model id is its segment's end
        // value as text.
        binding.recyclerView.withModels {
            /* prepare each segment sub card */
            if (day.isToday) {
                day.shift?.let {
                    for (segment: ShiftSegment in it.segments) {
                        val model = SegmentCalendarBindingModel_()
                        model.id(segment.end.toString())
                        model.segment(segment)
                        add(model)
                    }
                }
            }
            /* prepare dismiss dialog button instance */
            val button = ButtonRoundWrapBindingModel_()
            // The got-it button is always added last and dismisses the dialog from the fragment's
            // lifecycle scope.
            button.asCalendarGotIt()
            button.setText(getString(R.string.whatsnew_got_it))
            button.onClick {
                lifecycleScope.launch { dismiss() }
            }
            add(button)
        }
    }
}
