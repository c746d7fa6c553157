// Stand-in for the editor host's EditorImpl: cancelling disposable releases it.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.Editor
import kotlinx.coroutines.SupervisorJob

class EditorImpl : Editor {
  val disposable = SupervisorJob()
}
