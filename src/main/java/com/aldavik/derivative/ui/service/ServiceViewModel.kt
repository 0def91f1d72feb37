/*
 * Records footprints through ServiceRepository inside BaseViewModel's launch; the error callback
 * is left empty, and footPrint returns nothing, so callers get neither a result nor an error back.
 */
package com.aldavik.derivative.ui.service

import com.aldavik.derivative.base.BaseViewModel
import javax.inject.Inject

class ServiceViewModel @Inject constructor(private val repository : ServiceRepository) : BaseViewModel(){


    fun footPrint(act: String,keyword: String,uri: String,parameter: String,remark: String){
        launch({
            repository.footPrint(act,keyword,uri, parameter, remark)
        },{ e ->

        })
    }
}
