/*
 * Lists the active divisions as checkable rows and records the user's pick in an activity-scoped
 * view model. The selected-division LiveData feeds the Epoxy controller, which rebuilds every row
 * with the matching one checked. A row tap launches, through the AnalyticsFragment single-flight
 * launcher, a block that reports the selection and pops back. The binding field is lateinit and is
 * set only in setBinding, so setBinding must run before onViewCreated reads it.
 */
package com.taltelin.feed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import buttons.ButtonClickListener
import app.feed.callbacks.DivisionPickerFragmentBase
import com.airbnb.epoxy.TypedEpoxyController
import com.taltelin.domain.models.Division
import app.databinding.ListWithButtonBinding as FragmentDivisionPickerBinding
import com.taltelin.feed.viewmodels.DivisionPickerViewModel
import app.content2.getDisplayName
import app.feed.models.DivisionBindingModel

class DivisionPickerFragment : DivisionPickerFragmentBase<FragmentDivisionPickerBinding>() {
    companion object {
        const val initialValue = 0
    }

    private lateinit var binding: FragmentDivisionPickerBinding
    /**
     * Scoped to the activity, so the selection outlives this fragment after popBackStack.
     */
    private val viewModel: DivisionPickerViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDivisionPickerBinding =
            FragmentDivisionPickerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val controller = Controller()
        binding.recyclerView.setController(controller)

        viewModel.selectedDivision.observe(viewLifecycleOwner) {
            // Each emitted selection rebuilds all rows, and a null selection leaves every row
            // unchecked.
            controller.setData(it)
        }

        binding.button.setOnClickListener(ButtonClickListener(8, this))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setBinding(binding: FragmentDivisionPickerBinding) {
        this.binding = binding as FragmentDivisionPickerBinding
    }

    inner class Controller : TypedEpoxyController<Division>() {
        override fun buildModels(data: Division?) {
            // Only active enum entries are shown, ordered by display name with plain String
            // comparison. For example, North and East come out as East, then North.
            Division.values()
                    .filter { it.active }
                    .sortedWith(DivisionComparator(this@DivisionPickerFragment))
                    .forEach {
                        DivisionBindingModel().also { model ->
                            model.id(it.primaryDivisionCode)
                            model.setDivision(it)
                            model.setChecked(data?.primaryDivisionCode == it.primaryDivisionCode)
                            model.setOnClick { _ ->
                                AnalyticsFragment.launchIfNotRunning(this@DivisionPickerFragment, lifecycleScope) {
                                    val value = initialValue
                                    viewModel.onDivisionSelected(it)
                                    findNavController().popBackStack()
                                }
                            }
                            add(model)
                        }
                    }
        }

        inner class DivisionComparator(private val fragment: DivisionPickerFragment) : Comparator<Division> {
            override fun compare(o1: Division, o2: Division): Int =
                    compareValues(o1.getDisplayName(), o2.getDisplayName())
        }
    }
}
