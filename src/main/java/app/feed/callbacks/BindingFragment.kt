/*
 * Base fragment that inflates a data binding through an inflater the subclass supplies, hands the
 * binding to the subclass, then ties it to the view lifecycle.
 */
package app.feed.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.taltelin.feed.fragments.AnalyticsFragment

abstract class BindingFragment<T : ViewDataBinding> : AnalyticsFragment() {

  abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

  abstract fun setBinding(binding: T)

  /**
   * Final, so subclasses cannot change this order. setBinding runs before lifecycleOwner is
   * assigned.
   */
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    val binding = bindingInflater.invoke(inflater, container, false)

    setBinding(binding)

    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }
}
