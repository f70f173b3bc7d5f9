/*
 * Carries one public text value given by the constructor, for layout.
 */
package com.selnelin.fdsh.entity;

//不可补签的项目进入布局
public class DCFuture {
    public String text;//填补内容

    public DCFuture(String text){

        this.text = text;
    }
}
