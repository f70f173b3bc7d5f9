/*
 * Carries one public text value given by the constructor, for layout.
 */
package com.selnelin.fdsh.entity;

//今日签到项目布局（未签）
public class DCToday {
    public String text;//填补内容

    public DCToday(String text){

        this.text = text;
    }
}
