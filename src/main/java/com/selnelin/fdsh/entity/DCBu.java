/*
 * Carries one public text value given by the constructor, for layout.
 */
package com.selnelin.fdsh.entity;

//可补签的项目进入布局
public class DCBu {
    public String text;//填补内容

    public DCBu(String text){

        this.text = text;
    }
}
