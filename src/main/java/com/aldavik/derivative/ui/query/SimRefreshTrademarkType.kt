/*
 * Gson type token for reading a JSON array as a SearchTrademarkInfo list.
 */
package com.aldavik.derivative.ui.query

import com.google.gson.reflect.TypeToken
import com.aldavik.derivative.bean.SearchTrademarkInfo

class SimRefreshTrademarkType : TypeToken<List<SearchTrademarkInfo>>() {}
