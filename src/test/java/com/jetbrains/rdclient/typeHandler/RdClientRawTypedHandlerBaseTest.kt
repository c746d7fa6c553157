/*
 * Tests RdClientRawTypedHandlerBase by sending one char through beforeExecute and then execute on
 * the Swing thread and logging which fake extensions and which next handler ran. The extension
 * list is shared across tests, so it is emptied after each one.
 */
package com.jetbrains.rdclient.typeHandler

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.ActionPlan
import com.intellij.openapi.editor.actionSystem.TypedActionHandler
import com.intellij.openapi.editor.actionSystem.TypedActionHandlerEx
import com.intellij.openapi.editor.impl.EditorImpl
import javax.swing.SwingUtilities
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RdClientRawTypedHandlerBaseTest {
  private val calls = mutableListOf<String>()
  private val context = object : DataContext {}
  private val next = object : TypedActionHandlerEx {
    override fun beforeExecute(editor: Editor, c: Char, context: DataContext, plan: ActionPlan) { calls += "next before" }
    override fun execute(editor: Editor, charTyped: Char, dataContext: DataContext) { calls += "next execute" }
  }

  /**
   * Each fake logs its phase and claims the char only for 'a'; add returns true on a list, so the
   * && always reaches the char check.
   */
  private fun extension(name: String) = object : RdRawTypedHandlerExtension {
    override fun beforeExecute(editor: Editor, c: Char, context: DataContext, plan: ActionPlan) =
      calls.add("$name before") && c == 'a'
    override suspend fun execute(editor: Editor, charTyped: Char, dataContext: DataContext, localHandler: TypedActionHandler) =
      calls.add("$name execute") && charTyped == 'a'
  }

  @AfterTest
  fun clearExtensions() = RdRawTypedHandlerExtension.EP_NAME.extensionList.clear()

  /**
   * The log is cleared first, so the returned list holds only this keystroke's calls, made on a
   * fresh handler and a fresh EditorImpl.
   */
  private fun type(c: Char) = calls.apply {
    clear()
    SwingUtilities.invokeAndWait {
      val handler = RdClientRawTypedHandlerBase(next)
      handler.beforeExecute(EditorImpl(), c, context, ActionPlan())
      handler.execute(EditorImpl(), c, context)
    }
  }

  @Test
  fun firstExtensionThatTakesTheCharEndsTheChain() {
    // For 'a' the first fake claims the char, so second and next never run; for 'b' both fakes
    // decline, and each phase falls through in order to next.
    RdRawTypedHandlerExtension.EP_NAME.extensionList += listOf(extension("first"), extension("second"))
    assertEquals(listOf("first before", "first execute"), type('a'))
    assertEquals(listOf("first before", "second before", "next before",
                        "first execute", "second execute", "next execute"), type('b'))
  }

  @Test
  fun executeThrowsForEditorOtherThanEditorImpl() {
    assertFailsWith<ClassCastException> { RdClientRawTypedHandlerBase(next).execute(object : Editor {}, 'a', context) }
  }
}
