/*
 * Room entity for the event table, plus five event-name constants. The columns must match the
 * table AppDatabase_Impl creates and checks.
 */
package com.selnelin.fqdata.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "event")
public class Event implements Serializable {
    public static final long serialVersionUID = -6429425331044029069L;

    public final static String EVENT_PAGE = "$AppPage";
    public final static String EVENT_CLICK = "$AppClick";
    public final static String EVENT_VISIT = "$AppVisit";
    public final static String EVENT_NETWORK = "$AppNetwork";
    public final static String EVENT_NOTIFY = "$AppNotify";

    /**
     * Room treats 0 as unset and assigns the next id on insert, so new rows should leave id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String event;    //事件名称
    public String page;     //当前页面
    public String time;     //发生时间
    public int versionCode; //App版本
    public String properties; //属性
}
