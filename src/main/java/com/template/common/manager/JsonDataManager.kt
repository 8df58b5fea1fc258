/*
 * Each call opens the asset file again and parses it as a JSON string array.
 * BaseApplication.instance must already be set.
 */
package com.template.common.manager

import com.google.gson.Gson
import com.template.common.base.BaseApplication

object JsonDataManager {
    // 发现页的标签：应用所卖的球类
    fun getTabTitles() = Gson().fromJson(BaseApplication.instance.assets.open("tab_titles.json").reader(), Array<String>::class.java)
}
