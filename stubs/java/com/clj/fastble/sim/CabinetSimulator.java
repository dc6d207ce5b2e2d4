// Simulated battery-swap cabinet for the FastBle stand-in (the real cabinet's BLE side can't be
// had). GATT: service fff0, write fff2 (phone -> cabinet), notify fff1 (cabinet -> phone).
// Frames both ways are 0xD0 + UTF-8 JSON + 0xFF; incoming pieces are reassembled, outgoing frames
// are cut to the link's MTU - 3. Every phone message with a messageId is acked with
// {"messageAck":id} first. Requests:
//   action_type "61"  -> {"messageId","action_type":"61","message":<oldest stored report text or "">}
//   action_type "60"  -> report data {"action_type":"0","content_type",cells} (nothing left to upload)
//   data.action_type "28" take, "3" swap, "27" return (boxes in return_box_sn / borrow_box_sn, the
//     battery put back in return_bar_sn) -> after the door cycle a report whose data carries the
//     same action_type, result "1"/"0" (reason), the boxes/batteries moved, and cells.
//   action_type "64" stand-alone fetch (server down), data = the user's record (JSON text or
//     object) -> take if rentingOrder.ccuSn is empty, else swap that battery; reported the same
//     way with action_type "64" and the fetch's order_no.
// A report is kept until the phone acks it; reports unacked when the link drops are stored and
// handed out one by one to later "61" queries ("offline results").
package com.clj.fastble.sim;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CabinetSimulator extends SimulatedDevice {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final byte HEAD = (byte) 0xD0;
    private static final byte TAIL = (byte) 0xFF;

    private final String[] cellSn;
    private final int[] cellSoc;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    /** Phone messageId -> text already handled, so a resent command is only acked again. */
    private final Map<String, String> handled = new HashMap<>();
    /** Own messageId -> report sent on this link and not yet acked. */
    private final Map<String, String> sent = new LinkedHashMap<>();
    /** Reports the phone never acked, oldest first. */
    private final List<String> stored = new ArrayList<>();
    /** Own messageId of a "61" answer -> stored report it carried. */
    private final Map<String, String> handedOut = new HashMap<>();
    private int seq;
    private int returnedSoc = 20;
    private long doorCycleMs = 3000;

    /** A cabinet advertising as cabinetSn with boxes 1..cells, all empty. */
    public CabinetSimulator(String cabinetSn, String mac, int cells) {
        super(cabinetSn, mac);
        cellSn = new String[cells + 1];
        cellSoc = new int[cells + 1];
    }

    /** Puts a battery in a box (null sn empties it). */
    public void putBattery(int box, String batterySn, int soc) {
        cellSn[box] = batterySn;
        cellSoc[box] = batterySn == null ? 0 : soc;
    }

    public String getBatterySn(int box) {
        return cellSn[box];
    }

    public int getBatterySoc(int box) {
        return cellSoc[box];
    }

    /** Charge the cabinet measures on the next battery a user puts in (default 20). */
    public void setReturnedBatterySoc(int soc) {
        returnedSoc = soc;
    }

    /** Time between a door opening and the report after it closes (default 3000 ms). */
    public void setDoorCycleMs(long ms) {
        doorCycleMs = ms;
    }

    /** Reports not yet received by any phone. */
    public int getStoredReportCount() {
        return stored.size();
    }

    @Override
    public int getMaxMtu() {
        return 247;
    }

    @Override
    public boolean canWrite(UUID service, UUID characteristic) {
        return SERVICE.equals(service) && WRITE.equals(characteristic);
    }

    @Override
    public boolean canNotify(UUID service, UUID characteristic) {
        return SERVICE.equals(service) && NOTIFY.equals(characteristic);
    }

    @Override
    public void onConnected() {
        incoming.reset();
    }

    @Override
    public void onDisconnected() {
        incoming.reset();
        stored.addAll(sent.values());
        sent.clear();
        handedOut.clear();
    }

    @Override
    public void onWrite(UUID service, UUID characteristic, byte[] value) {
        if (!canWrite(service, characteristic) || value.length == 0) {
            return;
        }
        if (value[0] == HEAD) {
            incoming.reset();
        } else if (incoming.size() == 0) {
            return; // a piece without a frame start
        }
        incoming.write(value, 0, value.length);
        if (value[value.length - 1] == TAIL) {
            byte[] frame = incoming.toByteArray();
            incoming.reset();
            onFrame(new String(frame, 1, frame.length - 2, StandardCharsets.UTF_8));
        }
    }

    private void onFrame(String text) {
        JSONObject msg;
        try {
            msg = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        if (msg.has("messageAck")) {
            String id = msg.optString("messageAck").trim();
            sent.remove(id);
            String report = handedOut.remove(id);
            if (report != null) {
                stored.remove(report);
            }
            return;
        }
        String id = msg.optString("messageId", "");
        if (id.isEmpty()) {
            return;
        }
        send(put(new JSONObject(), "messageAck", id));
        if (text.equals(handled.get(id))) {
            return; // a resend of a message already carried out
        }
        handled.put(id, text);
        String action = msg.optString("action_type", "");
        JSONObject data = msg.optJSONObject("data");
        if ("61".equals(action)) {
            answerOfflineQuery();
        } else if ("60".equals(action)) {
            JSONObject status = put(new JSONObject(), "action_type", "0");
            put(status, "content_type", msg.optString("content_type", ""));
            put(status, "cells", cells());
            JSONObject reply = put(new JSONObject(), "action_type", "60");
            put(reply, "data", status);
            send(withId(reply));
        } else if ("64".equals(action)) {
            standAlone(msg);
        } else if (data != null) {
            runCommand(data, data.optString("action_type", ""));
        }
    }

    /** The stand-alone fetch: the record the phone carries says whether the user holds a battery. */
    private void standAlone(JSONObject msg) {
        JSONObject record = msg.optJSONObject("data");
        if (record == null) {
            try {
                record = new JSONObject(msg.optString("data", ""));
            } catch (JSONException e) {
                record = new JSONObject();
            }
        }
        JSONObject order = record.optJSONObject("rentingOrder");
        String held = order == null ? "" : order.optString("ccuSn", "");
        JSONObject command = put(new JSONObject(), "order_no", msg.optString("order_no", ""));
        // Without a renting order there is nothing to carry out.
        put(command, "action_type", order == null ? "" : held.isEmpty() ? "28" : "3");
        if (!held.isEmpty()) {
            put(command, "return_bar_sn", held);
        }
        runCommand(command, "64");
    }

    private void answerOfflineQuery() {
        String report = stored.isEmpty() ? "" : stored.get(0);
        JSONObject reply = withId(put(new JSONObject(), "action_type", "61"));
        put(reply, "message", report);
        if (!report.isEmpty()) {
            handedOut.put(reply.optString("messageId"), report);
        }
        send(reply);
    }

    /**
     * Opens the doors for take ("28"), swap ("3") or return ("27") and reports when they close;
     * the report names the command as reportedType.
     */
    private void runCommand(JSONObject command, String reportedType) {
        final String type = command.optString("action_type", "");
        final JSONObject result = put(new JSONObject(), "action_type", reportedType);
        put(result, "order_no", command.optString("order_no", ""));
        String failure = null;
        int returnBox = 0;
        int borrowBox = 0;
        String returnSn = command.optString("return_bar_sn", "");
        if ("27".equals(type) || "3".equals(type)) {
            returnBox = command.has("return_box_sn") ? box(command.optString("return_box_sn")) : emptyBox();
            if (returnSn.isEmpty()) {
                failure = "no_return_battery";
            } else if (boxOf(returnSn) > 0) {
                failure = "battery_already_in_cabinet";
            } else if (returnBox <= 0 || cellSn[returnBox] != null) {
                failure = "no_empty_box";
            }
        }
        if (failure == null && ("28".equals(type) || "3".equals(type))) {
            borrowBox = command.has("borrow_box_sn") ? box(command.optString("borrow_box_sn")) : fullestBox();
            if (borrowBox <= 0 || cellSn[borrowBox] == null) {
                failure = "no_battery";
            }
        }
        if (failure == null && !"28".equals(type) && !"3".equals(type) && !"27".equals(type)) {
            failure = "unknown_action";
        }
        if (failure != null) {
            put(result, "result", "0");
            put(result, "reason", failure);
            put(result, "cells", cells());
            report(result, 100);
            return;
        }
        if (returnBox > 0) {
            cellSn[returnBox] = returnSn;
            cellSoc[returnBox] = returnedSoc;
            put(result, "return_box_sn", String.valueOf(returnBox));
            put(result, "return_bar_sn", returnSn);
            put(result, "return_bar_soc", String.valueOf(returnedSoc));
        }
        if (borrowBox > 0) {
            put(result, "borrow_box_sn", String.valueOf(borrowBox));
            put(result, "borrow_bar_sn", cellSn[borrowBox]);
            put(result, "borrow_bar_soc", String.valueOf(cellSoc[borrowBox]));
            cellSn[borrowBox] = null;
            cellSoc[borrowBox] = 0;
        }
        put(result, "result", "1");
        put(result, "cells", cells());
        report(result, doorCycleMs);
    }

    private void report(final JSONObject data, long delayMs) {
        final JSONObject msg = put(new JSONObject(), "dev_id", getName());
        put(msg, "data", data);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            withId(msg);
            String text = msg.toString();
            if (send(msg)) {
                sent.put(msg.optString("messageId"), text);
            } else {
                stored.add(text);
            }
        }, delayMs);
    }

    /** Sends one frame in MTU-sized notifications; false if no phone is listening. */
    private boolean send(JSONObject msg) {
        byte[] json = msg.toString().getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[json.length + 2];
        frame[0] = HEAD;
        System.arraycopy(json, 0, frame, 1, json.length);
        frame[frame.length - 1] = TAIL;
        int piece = getMtu() - 3;
        for (int i = 0; i < frame.length; i += piece) {
            if (!notifyPhone(SERVICE, NOTIFY, Arrays.copyOfRange(frame, i, Math.min(frame.length, i + piece)))) {
                return false;
            }
        }
        return true;
    }

    private JSONObject withId(JSONObject msg) {
        return put(msg, "messageId", getName() + "-" + (++seq));
    }

    private JSONArray cells() {
        JSONArray array = new JSONArray();
        for (int i = 1; i < cellSn.length; i++) {
            JSONObject cell = put(new JSONObject(), "box_sn", String.valueOf(i));
            put(cell, "bar_sn", cellSn[i] == null ? "" : cellSn[i]);
            put(cell, "soc", cellSn[i] == null ? "" : String.valueOf(cellSoc[i]));
            array.put(cell);
        }
        return array;
    }

    private int box(String number) {
        try {
            int box = Integer.parseInt(number.trim());
            return box >= 1 && box < cellSn.length ? box : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int emptyBox() {
        for (int i = 1; i < cellSn.length; i++) {
            if (cellSn[i] == null) {
                return i;
            }
        }
        return 0;
    }

    private int fullestBox() {
        int best = 0;
        for (int i = 1; i < cellSn.length; i++) {
            if (cellSn[i] != null && (best == 0 || cellSoc[i] > cellSoc[best])) {
                best = i;
            }
        }
        return best;
    }

    private int boxOf(String batterySn) {
        for (int i = 1; i < cellSn.length; i++) {
            if (batterySn.equals(cellSn[i])) {
                return i;
            }
        }
        return 0;
    }

    private static JSONObject put(JSONObject object, String key, Object value) {
        try {
            return object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
