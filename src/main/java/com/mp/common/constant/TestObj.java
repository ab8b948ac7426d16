package com.mp.common.constant;

/**
 * Sample object passed as a JSON extra by {@link PageHelper#showTest()}.
 */
public class TestObj {
    public String name;
    public int id;

    public TestObj() {
    }

    public TestObj(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return "TestObj{name='" + name + "', id=" + id + "}";
    }
}
