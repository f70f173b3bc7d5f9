/*
 * Top-level JSON shape: an int code, a msg text, the FindSelected payload under data, and a list
 * of TopType entries from output_material_type at the same level as data. Nothing here inspects
 * code, so callers decide how to act on it.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindSelectedAll {

    /**
     * An int, so a missing code leaves 0.
     */
    private int code;
    private FindSelected data;
    private String msg;
    /**
     * Read from output_material_type, which sits beside data rather than inside it.
     */
    @SerializedName("output_material_type")
    private List<TopType> topType;

    public int getCode() {
        return code;
    }

    public FindSelected getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public List<TopType> getTopType() {
        return topType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(FindSelected data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTopType(List<TopType> topType) {
        this.topType = topType;
    }


    /**
     * Pairs a type string read from item_type with a name read from the key name.
     */
    public static class TopType {
        @SerializedName("item_type")
        private String type;
        private String name;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Labels the output OutputMaterialType, after the JSON key rather than the class name, and
         * prints type without quotes.
         */
        @Override
        public String toString() {
            return "OutputMaterialType{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
