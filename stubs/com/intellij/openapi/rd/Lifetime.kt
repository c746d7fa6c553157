// Stand-in for the editor host's rd bridge.
package com.intellij.openapi.rd

import kotlinx.coroutines.Job

fun Job.createLifetime() = Job(this)
