package com.jetbrains.rdclient.typeHandler

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.ActionPlan
import com.intellij.openapi.editor.actionSystem.TypedActionHandler
import com.intellij.openapi.extensions.ExtensionPointName
import org.jetbrains.annotations.ApiStatus

/**
 * Represents the extension for [RdClientRawTypedHandlerBase].
 */
@ApiStatus.Internal
interface RdRawTypedHandlerExtension {

  companion object {
    /**
     * Both methods consult registered implementations in extensionList order.
     */
    val EP_NAME: ExtensionPointName<RdRawTypedHandlerExtension> =
      ExtensionPointName.create("com.intellij.rdRawTypedHandlerExtension")
  }

  /**
   * Returning true stops the chain, so later extensions and the next handler's beforeExecute are
   * skipped.
   */
  fun beforeExecute(editor: Editor,
                    c: Char,
                    context: DataContext,
                    plan: ActionPlan): Boolean

  /**
   * @return `false` to apply next extensions and to execute default logic after all, `true` to stop the execution.
   */
  suspend fun execute(editor: Editor,
                      charTyped: Char,
                      dataContext: DataContext,
                      localHandler: TypedActionHandler): Boolean
}
