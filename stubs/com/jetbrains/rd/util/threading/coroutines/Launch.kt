// Stand-in for the rd library's launch in a lifetime.
package com.jetbrains.rd.util.threading.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun Job.launch(context: CoroutineContext, start: CoroutineStart, action: suspend CoroutineScope.() -> Unit) =
  CoroutineScope(this + context).launch(start = start, block = action)
