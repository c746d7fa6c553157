// Stand-in for the maker's ApiStatus.
package org.jetbrains.annotations

object ApiStatus {
  annotation class Internal
}
