/*
 * Reads and writes the device clipboard's primary clip as plain text. Each method fetches the
 * ClipboardManager anew from the ApplicationHolder context, so no state is kept between calls. If
 * the service is not a ClipboardManager, writes do nothing and reads return null. Labels tie the
 * methods together: a clip stored by setClipboardText with a label is returned by getClipboardText
 * with that label and skipped by getClipboardTextByLabel with it.
 */
package com.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.core.ApplicationHolder

object ClipboardUtils {

    /**
     * 清空剪贴板
     */
    fun clearClipboard() {
        val clipboardManager = ApplicationHolder.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboardManager?.also { clipManager ->
            clipManager.primaryClip?.let {
                clipManager.setPrimaryClip(it)
            }
            // An empty plain-text clip with a null label and null text replaces the current one.
            // After this, both read methods find a first item whose text is null and return null.
            val data: ClipData = ClipData.newPlainText(null, null)
            clipManager.setPrimaryClip(data)
        }
    }

    /**
     * 获取剪切板的内容
     * @param label 标签
     * @return Clipboard content
     */
    fun getClipboardText(label: String? = null): String? {
        var result: String? = null
        val clipboardManager = ApplicationHolder.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val primaryClipDescriptionLabel: CharSequence? = clipboardManager?.primaryClipDescription?.label
        // A null label accepts any clip; otherwise the labels must be equal, so asking for "a"
        // while the clip is labelled "b" returns null.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && (label == null || label == primaryClipDescriptionLabel)) {
            if (clipboardManager.primaryClip!!.itemCount > 0) {
                // Only the first item is read. An item holding just a URI or intent has null text,
                // which gives null.
                val addedText: CharSequence? = clipboardManager.primaryClip!!.getItemAt(0).text
                if (addedText != null) {
                    result = addedText.toString()
                }
            }
        }
        return result
    }

    /**
     * 获取剪切板的内容，剪切板标签与给定标签相同时不获取
     * @param label 标签
     * @return Clipboard content
     */
    fun getClipboardTextByLabel(label: String): String? {
        var result: String? = null
        val clipboardManager = ApplicationHolder.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val primaryClipDescriptionLabel: CharSequence? = clipboardManager?.primaryClipDescription?.label
        // This is the inverse of getClipboardText's check: a clip carrying this exact label is
        // ignored, while one with another label is read.
        if (primaryClipDescriptionLabel != label &&
            clipboardManager != null &&
            clipboardManager.hasPrimaryClip()
        ) {
            if (clipboardManager.primaryClip!!.itemCount > 0) {
                val addedText: CharSequence? = clipboardManager.primaryClip!!.getItemAt(0).text
                if (addedText != null) {
                    result = addedText.toString()
                }
            }
        }
        return result
    }

    /**
     * 将字符传设置成剪切板
     * @param text Need to be set the string in the Clipboard
     * @param label 标签
     */
    fun setClipboardText(text: String, label: String? = null) {
        val clipboardManager = ApplicationHolder.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboardManager?.also { clipManager ->
            val clip = ClipData.newPlainText(label, text)
            clipManager.setPrimaryClip(clip)
        }
    }
}
