/*
 * Adds one context-menu entry for copying the short title, with item id 2 in group 0; the sibling
 * listeners use id 1 for the title and id 3 for the text.
 */
package com.selnelin.fdsh.plate.common.activity

import android.view.ContextMenu
import android.view.View

/**
 * 短标题的上下文菜单监听
 *
 */

object CopyShortTitleMenuListener : View.OnCreateContextMenuListener {
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        menu.add(0, 2, 0, "复制短标题")
    }

}
