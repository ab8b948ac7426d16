package com.mp.common.constant;

import java.io.Serializable;

/**
 * Sample object passed as a Serializable extra by {@link PageHelper#showTest()}.
 */
public class TestSerializable implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public int id;

    public TestSerializable(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return "TestSerializable{name='" + name + "', id=" + id + "}";
    }
}
