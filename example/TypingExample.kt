// Plays the editor host's part.
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.actionSystem.ActionPlan
import com.intellij.openapi.editor.impl.EditorImpl
import com.jetbrains.rdclient.typeHandler.RdClientRawTypedHandlerBase
import javax.swing.SwingUtilities

fun main(args: Array<String>) {
  val text = StringBuilder()
  val editor = EditorImpl()
  val context = object : DataContext {}
  // The lambda serves as the next handler, so every char handed on to it is appended to text,
  // which is printed at the end.
  val handler = RdClientRawTypedHandlerBase { _, c, _ -> text.append(c) }
  // Each char, including the spaces that join the args, is fed on the Swing event thread, with
  // beforeExecute before execute.
  for (c in args.joinToString(" ")) SwingUtilities.invokeAndWait {
    handler.beforeExecute(editor, c, context, ActionPlan())
    handler.execute(editor, c, context)
  }
  println(text)
}
