/*
 * Shows a view model's menu entries as an Epoxy list and hands each click to a subclass.
 * onViewCreated observes viewModel.menuEntries and passes each emitted list to a Controller, which
 * builds one row and one divider per entry. A row click asks the view model for directions and a
 * destination, navigates, then calls onEntrySelected.
 */
package com.taltelin.feed.fragments.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.feed.callbacks.BindingFragment
import com.airbnb.epoxy.TypedEpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.MenuBinding as FragmentMenuBinding
import com.taltelin.feed.viewmodels.menu.BaseMenuViewModel
import app.feed.models.DividerBindingModel
import app.feed.models.MenuBindingModel

abstract class BaseMenuFragment : app.navigation.MenuHiltFragment<ViewDataBinding>() {

    final override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding =
        FragmentMenuBinding::inflate
    abstract val viewModel: BaseMenuViewModel
    final override val screenClass = ScreenClass.Content
    final override val screenName = "Dept View Resources"

    lateinit var binding: FragmentMenuBinding

    /**
     * The cast throws if any binding other than FragmentMenuBinding is passed in. onViewCreated
     * reads this binding, so it must be set before then.
     */
    final override fun setBinding(binding: ViewDataBinding) {
        this.binding = binding as FragmentMenuBinding
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val controller = Controller()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each new
        // list replaces the controller's data and rebuilds the models, and a null list builds
        // none.
        viewModel.menuEntries.observe(viewLifecycleOwner, controller::setData)
        binding.recyclerView.setController(controller)

    }

    abstract fun onEntrySelected(
        menu: FeedMenu.Entry,
        destination: FeedPageName
    )

    /**
     * Inner, so click handlers can reach the fragment's viewModel, lifecycleScope and navigation
     * controller.
     */
    inner class Controller : TypedEpoxyController<List<FeedMenu.Entry>?>() {
        override fun buildModels(list: List<FeedMenu.Entry>?) {
            list?.forEachIndexed { index, it ->
                add(MenuBindingModel().apply {
                    id(it.id)
                    title(it.title)
                    // Only entries with children get a chevron, marking them as leading to a
                    // submenu.
                    showChevron(it.children.isNotEmpty())
                    onClick { _ ->
                        launchIfNotRunning(lifecycleScope) {
                            val (navDirections, destination) = viewModel.onMenuClicked(it)
                            findNavController().navigate(navDirections)
                            // This runs only after navigate returns, so subclasses report a
                            // selection only once navigation has been issued. If onMenuClicked or
                            // navigate throws, it is skipped.
                            onEntrySelected(it, destination)
                        }
                    }
                })
                add(DividerBindingModel().apply {
                    // Divider ids come from the row position, so the third entry's divider gets
                    // "menu2".
                    id("menu$index")
                })
            }
        }
    }

    companion object {

        const val initialIndex = 0
    }

}
