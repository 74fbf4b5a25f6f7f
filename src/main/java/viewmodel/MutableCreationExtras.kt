/*
 * Creates CreationExtras whose map starts as a copy of the given extras' entries, empty by
 * default.
 */
package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

  init {
    map.putAll(initialExtras.map)
  }
}
