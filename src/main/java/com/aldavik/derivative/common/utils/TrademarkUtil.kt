/*
 * Converts trademark codes and images into display strings. A name-length code becomes a label, a
 * class number from 1 to 45 becomes a category label in one of three formats, an image URL has its
 * query replaced by a size suffix, and a Bitmap becomes Base64 text. The functions share no state,
 * and unknown codes or class numbers give an empty string rather than an error.
 */
package com.aldavik.derivative.common.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 商标名称长度处理类型
 * */
fun handleTmNameLength(type:String):String{
    // Matching uses the exact string, so a code such as "1-7" must match character for character;
    // any other value, including "", returns an empty label.
    when(type){
        "0"->{
            return "不限"
        }
        "1-7"->{
            return "2字"
        }
        "2-0"->{
            return "3字"
        }
        "3-0"->{
            return "4字"
        }
        "4-0"->{
            return "4字以上"
        }
        else->{
            return ""
        }
    }
}

/**
 * 格式化图片的url：去掉原有参数后拼接尺寸参数
 */
fun formatImageUrl(url:String,size:String):String{
    // Only the first "?" counts, and the test is > 0, so a URL that starts with "?" keeps its
    // query and simply gets the size appended; e.g. "h/a.png?v=2" with size "S" gives "h/a.png"
    // followed by "S".
    return if(url.indexOf("?")>0){
        val fixedUrl=url.substring(0,url.indexOf("?"))
        "$fixedUrl$size"
    }else{
        url+size
    }
}

/**
 * bitmap 转base64
 */
fun bitmapToBase64(bitmap:Bitmap):String{
    var baos:ByteArrayOutputStream =  ByteArrayOutputStream()
    // PNG is lossless, so the quality argument 100 does not change the output, and the whole
    // encoded image is held in memory before conversion.
    bitmap.compress(Bitmap.CompressFormat.PNG,100,baos)
    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output, so the returned string
    // may contain newlines.
    return Base64.encodeToString(baos.toByteArray(), 0)
}

/**
 * 根据商标分类显示具体商标类目名称
 */
fun tmClassDetail(classify:Int):String{
    // Class 5 yields "05类 医药品"; numbers outside 1–45, including 0 and negatives, yield an empty
    // string.
    return when(classify){
        1-> "01类 化工原料"
        2-> "02类 涂料油漆"
        3-> "03类 日化用品"
        4-> "04类 燃料油脂"
        5-> "05类 医药品"
        6-> "06类 五金金属"
        7-> "07类 机械设备"
        8-> "08类 手工器械"
        9-> "09类 科学仪器"
        10-> "10类 医疗器械"
        11-> "11类 灯具空调"
        12-> "12类 运输工具"
        13-> "13类 军火烟火"
        14-> "14类 珠宝钟表"
        15-> "15类 乐器"
        16-> "16类 办公用品"
        17-> "17类 橡胶制品"
        18-> "18类 皮革皮具"
        19-> "19类 建筑材料"
        20-> "20类 家具"
        21-> "21类 厨房洁具"
        22-> "22类 绳网袋篷"
        23-> "23类 纱线丝"
        24-> "24类 布料床单"
        25-> "25类 服装鞋帽"
        26-> "26类 纽扣拉链"
        27-> "27类 地毯席垫"
        28-> "28类 健身器材"
        29-> "29类 食品"
        30-> "30类 方便食品"
        31-> "31类 饲料种籽"
        32-> "32类 啤酒饮料"
        33-> "33类 酒"
        34-> "34类 烟草烟具"
        35-> "35类 广告销售"
        36-> "36类 金融物管"
        37-> "37类 建筑修理"
        38-> "38类 通讯服务"
        39-> "39类 运输贮藏"
        40-> "40类 材料加工"
        41-> "41类 教育娱乐"
        42-> "42类 网站服务"
        43-> "43类 餐饮住宿"
        44-> "44类 医疗园艺"
        45-> "45类 社会服务"
        else-> ""
    }
}

/**
 * 根据商标分类显示具体商标类目名称
 */
fun tmClassReplace(classify:Int):String{
    // Uses the same 45 labels as tmClassDetail but without the 类 character, e.g. 5 gives "05 医药品";
    // out-of-range numbers give "".
    return when(classify){
        1-> "01 化工原料"
        2-> "02 涂料油漆"
        3-> "03 日化用品"
        4-> "04 燃料油脂"
        5-> "05 医药品"
        6-> "06 五金金属"
        7-> "07 机械设备"
        8-> "08 手工器械"
        9-> "09 科学仪器"
        10-> "10 医疗器械"
        11-> "11 灯具空调"
        12-> "12 运输工具"
        13-> "13 军火烟火"
        14-> "14 珠宝钟表"
        15-> "15 乐器"
        16-> "16 办公用品"
        17-> "17 橡胶制品"
        18-> "18 皮革皮具"
        19-> "19 建筑材料"
        20-> "20 家具"
        21-> "21 厨房洁具"
        22-> "22 绳网袋篷"
        23-> "23 纱线丝"
        24-> "24 布料床单"
        25-> "25 服装鞋帽"
        26-> "26 纽扣拉链"
        27-> "27 地毯席垫"
        28-> "28 健身器材"
        29-> "29 食品"
        30-> "30 方便食品"
        31-> "31 饲料种籽"
        32-> "32 啤酒饮料"
        33-> "33 酒"
        34-> "34 烟草烟具"
        35-> "35 广告销售"
        36-> "36 金融物管"
        37-> "37 建筑修理"
        38-> "38 通讯服务"
        39-> "39 运输贮藏"
        40-> "40 材料加工"
        41-> "41 教育娱乐"
        42-> "42 网站服务"
        43-> "43 餐饮住宿"
        44-> "44 医疗园艺"
        45-> "45 社会服务"
        else-> ""
    }
}


/**
 * 根据商标分类显示具体商标类目名称
 */
fun tmDetailsClassReplace(classify:Int):String{
    // Uses the same labels again with 类 and a hyphen, e.g. 5 gives "05类-医药品"; renaming a category
    // means editing all three tables to keep them consistent.
    return when(classify){
        1-> "01类-化工原料"
        2-> "02类-涂料油漆"
        3-> "03类-日化用品"
        4-> "04类-燃料油脂"
        5-> "05类-医药品"
        6-> "06类-五金金属"
        7-> "07类-机械设备"
        8-> "08类-手工器械"
        9-> "09类-科学仪器"
        10-> "10类-医疗器械"
        11-> "11类-灯具空调"
        12-> "12类-运输工具"
        13-> "13类-军火烟火"
        14-> "14类-珠宝钟表"
        15-> "15类-乐器"
        16-> "16类-办公用品"
        17-> "17类-橡胶制品"
        18-> "18类-皮革皮具"
        19-> "19类-建筑材料"
        20-> "20类-家具"
        21-> "21类-厨房洁具"
        22-> "22类-绳网袋篷"
        23-> "23类-纱线丝"
        24-> "24类-布料床单"
        25-> "25类-服装鞋帽"
        26-> "26类-纽扣拉链"
        27-> "27类-地毯席垫"
        28-> "28类-健身器材"
        29-> "29类-食品"
        30-> "30类-方便食品"
        31-> "31类-饲料种籽"
        32-> "32类-啤酒饮料"
        33-> "33类-酒"
        34-> "34类-烟草烟具"
        35-> "35类-广告销售"
        36-> "36类-金融物管"
        37-> "37类-建筑修理"
        38-> "38类-通讯服务"
        39-> "39类-运输贮藏"
        40-> "40类-材料加工"
        41-> "41类-教育娱乐"
        42-> "42类-网站服务"
        43-> "43类-餐饮住宿"
        44-> "44类-医疗园艺"
        45-> "45类-社会服务"
        else-> ""
    }
}
