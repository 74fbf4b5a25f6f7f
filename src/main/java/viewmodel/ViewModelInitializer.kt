package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A class to easily initialize a ViewModel with a lambda.
 *
 * To use this class you provide lambda which initializes a ViewModel, along with the class type of
 * that view model. Allowing you to do the initialization logic in one place. For example, we
 * may have something like the following to initialize a view model, notice it has dependencies
 * pulled out of the CreationExtras with a key:
 *
 * ```
 * ViewModelInitializer(CustomViewModel::class.java) { extras ->
 *     val savedStateHandle = extras.createSavedStateHandle()
 *     val repo = extras[REPOSITORY_KEY]!!
 *     CustomViewModel(savedStateHandle, repo)
 * }
 * ```
 */
class ViewModelInitializer<T : ViewModel>(
  val viewModelClass: Class<T>,
  val initializer: (CreationExtras) -> T
)
