/*
 * Wraps the IndustrySectorInfo entries under a single required data field.
 */
package com.aldavik.derivative.bean

data class IndustrySectorList(
        val data: MutableList<IndustrySectorInfo>
)
