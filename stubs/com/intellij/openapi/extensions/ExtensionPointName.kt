// Stand-in for the editor host's extension point.
package com.intellij.openapi.extensions

class ExtensionPointName<T> {
  val extensionList = mutableListOf<T>()

  companion object { fun <T> create(name: String) = ExtensionPointName<T>() }
}
