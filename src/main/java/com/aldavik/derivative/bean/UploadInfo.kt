/*
 * Immutable value pairing a file URL with a directory path.
 */
package com.aldavik.derivative.bean

data class UploadInfo(
    val fileUrl: String = "",
    val dir_path: String = ""
)
