// Stand-in for the editor host's DataContext.
package com.intellij.openapi.actionSystem

interface DataContext
