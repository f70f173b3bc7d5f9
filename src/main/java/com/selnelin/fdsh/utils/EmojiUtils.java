package com.selnelin.fdsh.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.helper.GsonHolder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Texts from the server write emojis as codes such as "[微笑]"; the tables in the assets
 * (emoji.json, qq.json) map each code to its emoji.
 */
public class EmojiUtils {

    private static List<Emoji> emojis;
    private static List<Emoji> qqEmojis;

    private EmojiUtils() {
    }

    /**
     * The table in the asset file; empty when the file is missing or unreadable.
     */
    public static List<Emoji> loadEmojis(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return Collections.emptyList();
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            List<Emoji> list = GsonHolder.Instance.getGson().fromJson(
                    new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<List<Emoji>>() {
                    }.getType());
            return list == null ? Collections.emptyList() : list;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public static List<Emoji> getExpression(Context context, String fileName) {
        return loadEmojis(context, fileName);
    }

    /**
     * The text with every code of both tables replaced by its emoji.
     */
    public static String replaceEmoji(String text, List<Emoji> emojis, List<Emoji> qqEmojis) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String result = replace(text, emojis);
        return replace(result, qqEmojis);
    }

    public static String convertEmojis(String text, List<Emoji> emojis, List<Emoji> qqEmojis) {
        return replaceEmoji(text, emojis, qqEmojis);
    }

    public static String parseContent(String text, List<Emoji> emojis, List<Emoji> qqEmojis) {
        return replaceEmoji(text, emojis, qqEmojis);
    }

    /**
     * Drops null entries and replaces the emoji codes in each item's description, in place.
     */
    public static void fixEmoji(List<? extends GoodsItem> items) {
        if (items == null) {
            return;
        }
        items.removeAll(Collections.singleton(null));
        if (emojis == null) {
            emojis = loadEmojis(BasicApp.getContext(), "emoji.json");
            qqEmojis = loadEmojis(BasicApp.getContext(), "qq.json");
        }
        for (GoodsItem item : items) {
            item.setItemDesc(replaceEmoji(item.getItemDesc(), emojis, qqEmojis));
        }
    }

    private static String replace(String text, List<Emoji> table) {
        if (text == null || table == null) {
            return text;
        }
        for (Emoji emoji : table) {
            if (emoji != null && !TextUtils.isEmpty(emoji.getCode()) && emoji.getEmoji() != null) {
                text = text.replace(emoji.getCode(), emoji.getEmoji());
            }
        }
        return text;
    }
}
