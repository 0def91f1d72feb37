/*
 * Immutable value holding a business id, name and three integer price fields, all defaulted.
 */
package com.aldavik.derivative.bean

data class BusinessPriceInfo(val business_id: Int = 0, val business_name: String = "", val price: Int = 0, val add_fee: Int = 0, val premium: Int = 0)
