/*
 * Holds only a public logo string, which this class never sets.
 */
package com.selnelin.fdsh.entity;

//每日签到中本地图片的实体类
public class DailyCheckIn {
    public String logo;
}
