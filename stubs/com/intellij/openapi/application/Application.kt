// Stand-in for the editor host's EDT and modality (empty here).
package com.intellij.openapi.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.swing.Swing
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val Dispatchers.EDT get() = Dispatchers.Swing

object ModalityState {
  fun defaultModalityState() = this
}

fun ModalityState.asContextElement(): CoroutineContext = EmptyCoroutineContext
