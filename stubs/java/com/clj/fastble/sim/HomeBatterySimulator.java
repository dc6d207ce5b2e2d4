// Simulated home battery for the FastBle stand-in (the real battery's BLE side can't be had).
// GATT: service 8900 with a readable characteristic 8902 holding 8 bytes: [1..2] voltage and
// [3..4] current, big-endian signed, in hundredths (V, A); [5] charge %; [7] speed km/h;
// [0] and [6] are 0.
package com.clj.fastble.sim;

import java.util.UUID;

public class HomeBatterySimulator extends SimulatedDevice {
    public static final UUID SERVICE = UUID.fromString("00008900-0000-1000-8000-00805f9b34fb");
    public static final UUID STATUS = UUID.fromString("00008902-0000-1000-8000-00805f9b34fb");

    private int centivolts;
    private int centiamps;
    private int soc;
    private int speed;

    /** A battery advertising as its serial (e.g. "BA...") with the given reading. */
    public HomeBatterySimulator(String batterySn, String mac, int centivolts, int centiamps, int soc, int speedKmh) {
        super(batterySn, mac);
        setReading(centivolts, centiamps, soc, speedKmh);
    }

    public void setReading(int centivolts, int centiamps, int soc, int speedKmh) {
        this.centivolts = centivolts;
        this.centiamps = centiamps;
        this.soc = soc;
        this.speed = speedKmh;
    }

    @Override
    public byte[] onRead(UUID service, UUID characteristic) {
        if (!SERVICE.equals(service) || !STATUS.equals(characteristic)) {
            return null;
        }
        return new byte[]{0, (byte) (centivolts >> 8), (byte) centivolts, (byte) (centiamps >> 8), (byte) centiamps,
                (byte) soc, 0, (byte) speed};
    }
}
