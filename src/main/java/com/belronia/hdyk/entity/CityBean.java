/*
 * A mutable city-list row. type is a plain int with no checks: values other than 1, 3 and 4 have
 * no meaning given here, and a new object reads 0.
 */
package com.belronia.hdyk.entity;

/**
 * 选择城市列表的一行：type 1 为字母标题，3 为普通城市，4 为当前定位城市。
 */
public class CityBean {
    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
