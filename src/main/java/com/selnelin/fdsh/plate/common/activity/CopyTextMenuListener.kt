/*
 * Adds one context-menu entry for copying the text, with item id 3 in group 0; the sibling
 * listeners use id 1 for the title and id 2 for the short title.
 */
package com.selnelin.fdsh.plate.common.activity

import android.view.ContextMenu
import android.view.View

/**
 * 文案的上下文菜单监听
 *
 */

object CopyTextMenuListener : View.OnCreateContextMenuListener{
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        menu.add(0, 3, 0, "复制文案")
    }

}
