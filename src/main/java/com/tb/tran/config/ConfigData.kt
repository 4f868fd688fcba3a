package com.tb.tran.config

const val UPDATE_USER: String = "update_user"
const val CONTACT_US: String = "support@mail.example"
const val UPDATE_PAGE: String = "updata_page"
const val USER_RULE: String = "file:///android_asset/user_rule.html"
const val APP_SECURE_RULE: String = "https://docs.example/html/secure_rule.html"


const val yingyongbao = "yingyongbao"
const val wandoujia = "wandoujia"
/**
 * PLATFORM picks one of the channel names; a top-level constant must be declared before it is
 * referenced.
 */
const val PLATFORM = wandoujia

const val baidu = "baidu"
const val sogou = "sogou"
const val xiaomi = "xiaomi"
const val liqu = "liqu"
