// Stand-in for the editor host's Editor.
package com.intellij.openapi.editor

interface Editor
