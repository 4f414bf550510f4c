package com.dordavio.library_base.widget.FloatView;

/** One reward bubble: its kind and the amount it gives (a number as text). */
public class FloatData {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
