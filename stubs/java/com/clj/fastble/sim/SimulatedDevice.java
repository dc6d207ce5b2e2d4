// Simulated BLE peripheral for the FastBle stand-in: what a run registers with
// BleManager.addSimulatedDevice in place of a real device in radio range.
package com.clj.fastble.sim;

import com.clj.fastble.BleManager;

import java.util.UUID;

public abstract class SimulatedDevice {
    private final String name;
    private final String mac;
    private int mtu = 23;

    protected SimulatedDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** Largest ATT MTU this device accepts. */
    public int getMaxMtu() {
        return 23;
    }

    /** Current ATT MTU of the link; notifications carry at most getMtu() - 3 bytes. */
    public int getMtu() {
        return mtu;
    }

    /** Called by BleManager when the link is set up (mtu 23) or its MTU changes. */
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public boolean canWrite(UUID service, UUID characteristic) {
        return false;
    }

    public boolean canNotify(UUID service, UUID characteristic) {
        return false;
    }

    /** Value of a readable characteristic, or null if it cannot be read. */
    public byte[] onRead(UUID service, UUID characteristic) {
        return null;
    }

    /** One write from the phone, as it arrives over the air. */
    public void onWrite(UUID service, UUID characteristic, byte[] value) {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    /**
     * Sends one notification to the phone. Returns false when no phone is connected with
     * notifications on for this characteristic, so the value was not delivered.
     */
    protected boolean notifyPhone(UUID service, UUID characteristic, byte[] value) {
        return BleManager.getInstance().deliverNotification(this, service, characteristic, value);
    }
}
