/*
 * Holds the API hosts and the web page addresses the app opens. API_HOST_URL picks the test host
 * while IS_DEV_API is true and the production host otherwise.
 */
package com.aldavik.derivative.common.network

object HttpConst {
    /**
     * As a compile-time constant, switching between test and production hosts requires changing
     * this flag and rebuilding.
     */
    const val IS_DEV_API = true
    const val API_HOST = "https://api.brand-app.example/" //正式
    const val API_HOST_DEV = "https://api-rs.brand-app.example/" //测试
    const val API_AD_HOST =
        "https://www.trademark-site.example/"
    /**
     * Evaluated once, when HttpConst is first initialised; with IS_DEV_API true it always resolves
     * to API_HOST_DEV.
     */
    val API_HOST_URL = if (IS_DEV_API) API_HOST_DEV else API_HOST //后台接口地址
    const val API_H5 = "https://h5.brand-app.example/" //H5接口地址
    const val customerLink = "https://work.weixin.qq.com/kfid/CUSTOMER_SERVICE_ID" //企业微信链接
    //隐私协议
    const val urlyinsi = "https://file.brand-app.example/agreement/privacy.html"

    //用户协议
    const val urlyonghu = "https://file.brand-app.example/agreement/service.html"

    //隐私协议(vivo商店)
    const val urlyinsi_vivo = "https://m.trademark-site.example/xieyi?id=5952"

    //服务协议
    const val urlProtocol =
        "https://file.brand-app.example/agreement/tm_registration.html"

    //商标设计服务协议
    const val urlDesign =
        "https://file.brand-app.example/agreement/design_service.html"

    //商标注册服务协议
    const val urlRegister =
        "https://file.brand-app.example/agreement/register_service.html"

    //商标委托代理协议
    const val saleUrl =
        "https://file.brand-app.example/agreement/proxy_agreement.html"

    //用户注册声明与授权条款
    const val urlClause =
        "https://file.brand-app.example/agreement/user.html"

    //商标法
    const val TRADEMARK_LAW = "https://www.trademark-site.example/article/show/4139.html"

    //关于我们
    const val about = "https://h5.brand-app.example/pages/subPack/introduce/index"
}
