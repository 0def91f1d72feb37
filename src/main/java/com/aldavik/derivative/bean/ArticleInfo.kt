/*
 * Carries article fields as raw strings and derives a shorter display time from created_at.
 */
package com.aldavik.derivative.bean

import java.text.ParseException
import java.text.SimpleDateFormat

data class ArticleInfo(
    val id:String = "",
    val title: String = "",
    val summary: String = "",
    val bodys: String = "",
    val picurl: String = "",
    val article_program_id: String = "",
    val program_name: String = "",
    val created_at: String = "",
    val hist: String = "",
) {

    /**
     * Parses created_at again on every read and drops the year and seconds from the output.
     */
    val displayTime:String
        get() {
            // created_at is expected to match this pattern; otherwise the raw value is returned
            // as is.
            val apiDisplayFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Fresh formatters are built per read, so no SimpleDateFormat instance is shared
            // between calls.
            val displayDate = try {
                apiDisplayFormat.parse(created_at)
            } catch (e: ParseException) {
                // This return exits the whole getter, not only the try expression.
                return created_at
            }
            val displayFormat = SimpleDateFormat("MM-dd HH:mm")
            return displayFormat.format(displayDate)
        }
}
