/*
 * Routes typed characters through the registered raw typed-handler extensions before falling back
 * to the wrapped handler. beforeExecute forwards to the wrapped handler only when no extension
 * claims the character. execute runs the extensions in order inside a coroutine on the EDT that is
 * tied to the editor's lifetime.
 */
package com.jetbrains.rdclient.typeHandler

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.ActionPlan
import com.intellij.openapi.editor.actionSystem.TypedActionHandler
import com.intellij.openapi.editor.actionSystem.TypedActionHandlerEx
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.rd.createLifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

class RdClientRawTypedHandlerBase(private val nextHandler: TypedActionHandler) :
  TypedActionHandlerEx {

  override fun beforeExecute(editor: Editor,
                             c: Char,
                             context: DataContext,
                             plan: ActionPlan) {
    // none stops at the first extension returning true, so later extensions are not asked.
    val result = RdRawTypedHandlerExtension.EP_NAME.extensionList.none {
      it.beforeExecute(editor, c, context, plan)
    }
    if (result) {
      // Only handlers implementing TypedActionHandlerEx receive beforeExecute.
      if (nextHandler is TypedActionHandlerEx) nextHandler.beforeExecute(editor, c, context, plan)
    }
  }

  override fun execute(editor: Editor,
                       charTyped: Char,
                       dataContext: DataContext) {
    // The cast throws for editors that are not EditorImpl; the lifetime ends when the editor's
    // disposable is disposed.
    val lifetime = (editor as EditorImpl).disposable.createLifetime()
    // UNDISPATCHED runs the body in the caller's thread until its first suspension.
    lifetime.launch(Dispatchers.EDT + ModalityState.defaultModalityState().asContextElement(), CoroutineStart.UNDISPATCHED) eachExtension@{
      // The first extension that handles the typed char stops the chain; otherwise the next handler runs
      RdRawTypedHandlerExtension.EP_NAME.extensionList.forEach { extension ->
        if (extension.execute(editor, charTyped, dataContext, nextHandler)) return@eachExtension
      }
      // Reached when every extension returns false, including when none are registered.
      nextHandler.execute(editor, charTyped, dataContext)
    }
  }
}
