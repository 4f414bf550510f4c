/*
 * Holds one container's details: its id, type, number, MAC, hash rate, income, status and hardware
 * specs. All of them can only be read, as the class has no setters. Numeric readings such as
 * hash_rate, total_income and online_time are Strings, shown as received. pro_type and status are
 * ints that callers compare with fixed codes.
 */
package com.teldebex.app.bean;

/**
 * A container the user owns. pro_type 10 is a small container; status 20 means its payment is
 * being confirmed.
 */
public class MyContainerInfo {

    private int id;
    private int pro_type;
    private String pro_no;
    private String pro_mac;
    /**
     * Kept as text, so it needs parsing before any arithmetic.
     */
    private String hash_rate;
    private String total_income;
    private int status;
    private String cpu;
    private String memory;
    private String disk;
    private String mbps;
    private String online_time;
    private String contributed;

    public int getId() {
        return id;
    }

    public int getPro_type() {
        return pro_type;
    }

    public String getPro_no() {
        return pro_no;
    }

    public String getPro_mac() {
        return pro_mac;
    }

    public String getHash_rate() {
        return hash_rate;
    }

    public String getTotal_income() {
        return total_income;
    }

    public int getStatus() {
        return status;
    }

    public String getCpu() {
        return cpu;
    }

    public String getMemory() {
        return memory;
    }

    public String getDisk() {
        return disk;
    }

    public String getMbps() {
        return mbps;
    }

    public String getOnline_time() {
        return online_time;
    }

    public String getContributed() {
        return contributed;
    }
}
