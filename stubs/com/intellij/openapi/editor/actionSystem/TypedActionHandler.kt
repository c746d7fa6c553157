// Stand-in for the editor host's typing handlers.
package com.intellij.openapi.editor.actionSystem

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor

/**
 * Empty here, unlike the platform's ActionPlan, an interface with members.
 */
class ActionPlan

fun interface TypedActionHandler {
  fun execute(editor: Editor, charTyped: Char, dataContext: DataContext)
}

interface TypedActionHandlerEx : TypedActionHandler {
  fun beforeExecute(editor: Editor, c: Char, context: DataContext, plan: ActionPlan)
}
