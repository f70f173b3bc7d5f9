/*
 * Carries one public text value given by the constructor, for layout.
 */
package com.selnelin.fdsh.entity;

//今日签到项目布局(已签)
public class DCChceked {
    public String text;//填补内容

    public DCChceked(String text){

        this.text = text;
    }
}
