package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [ViewModelProvider.Factory] that creates view models through the given [ViewModelInitializer]s.
 *
 * When several initializers are registered for the same class, the last one is used.
 *
 * Here's an example usage:
 *
 * ```
 * ViewModelInitializerFactory(
 *   ViewModelInitializer(MyVM::class.java) {
 *     MyVM(it[viewmodel1key]!!, it[viewmodel2key]!!)
 *   }
 * )
 * ```
 */
class ViewModelInitializerFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Every matching initializer is invoked in registration order, and only the last result is
    // kept, so a later registration for the same class overrides earlier ones.
    val viewModelOrNull = initializers.fold(null as ViewModel?) { soFar, item ->
      if (item.viewModelClass == modelClass) {
        item.initializer.invoke(extras) as? ViewModel?
      } else {
        soFar
      }
    }

    // This is reached when no initializer was registered for modelClass.
    if (viewModelOrNull == null) {
      throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    // The cast holds because the result came from an initializer whose viewModelClass equals
    // modelClass.
    @Suppress("UNCHECKED_CAST")
    return viewModelOrNull as T
  }
}
