// Stand-in for FastBle's BleDevice (com.clj.fastble): a found or addressed device, by name and MAC.
package com.clj.fastble.data;

public class BleDevice {
    private final String name;
    private final String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public String toString() {
        return "BleDevice{" + name + ", " + mac + "}";
    }
}
