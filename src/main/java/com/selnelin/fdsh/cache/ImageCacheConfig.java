/*
 * Holds the folder name and byte limit for the image disk cache.
 */
package com.selnelin.fdsh.cache;

public class ImageCacheConfig {
    //缓存文件名字
    public static final String CACHE_NAME = "image_catch";
    //缓存大小
    public static final int CACHE_SIZE = 150000000;

}
