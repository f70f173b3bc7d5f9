/*
 * Adds one context-menu entry for copying the title, with item id 1 in group 0; the sibling
 * listeners use id 2 for the short title and id 3 for the text.
 */
package com.selnelin.fdsh.plate.common.activity

import android.view.ContextMenu
import android.view.View

/**
 * 标题的上下文菜单监听
 *
 */

object CopyTitleMenuListener : View.OnCreateContextMenuListener{
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        menu.add(0, 1, 0, "复制标题")
    }
}
