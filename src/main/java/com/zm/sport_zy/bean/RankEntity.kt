/*
 * One rank list user, filled in by HwRunViewModel from the server's JSON.
 */
package com.zm.sport_zy.bean

data class RankEntity(val nickname: String, val headimgurl: String)
