/*
 * Carries one public text value given by the constructor, for layout.
 */
package com.selnelin.fdsh.entity;

//今日签到以外的项目进入布局
public class DCNormal {
    public String text;//填补内容

    public DCNormal(String text){

        this.text = text;
    }
}
