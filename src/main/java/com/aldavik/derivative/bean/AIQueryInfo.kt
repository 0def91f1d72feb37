/*
 * Holds a content string with its AICls entries, which are empty by default.
 */
package com.aldavik.derivative.bean

data class AIQueryInfo(val content: String = "", val classes: List<AICls> = mutableListOf<AICls>()) {
}
