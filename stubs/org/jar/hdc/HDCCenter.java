// Replacement for the HDCCenter analytics SDK, whose server can't be reached from here: it keeps the
// identity that the game sets and records each event, with that identity and the time, as one JSON
// line in hdc_events.jsonl in the app's files folder.
package org.jar.hdc;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Static setters fill identity fields shared by every event, and commit reads them only when it
 * runs, so an identity set after an event is built but before it is committed still goes into its
 * line. enterGame and quitGame commit at once; the other factories hand back an Event that the
 * caller fills with chained setters and must then commit with a Context, or nothing is written.
 * Setting one field twice keeps the later value, as JSONObject.put replaces it. A write or JSON
 * failure in commit is logged under the tag HDC and that event is dropped, while init writes
 * nothing and only logs.
 */
public class HDCCenter {
    public static final String EVENT_FILE = "hdc_events.jsonl";

    private static boolean debug;
    private static String debugToken, key, channelId, thirdUserId, gameUserId;
    private static int gameId, gameServerId;

    public static void setDebug(boolean debug) { HDCCenter.debug = debug; }
    public static void setDebugToken(String debugToken) { HDCCenter.debugToken = debugToken; }
    public static void setGameId(int gameId) { HDCCenter.gameId = gameId; }
    public static void setKey(String key) { HDCCenter.key = key; }
    public static void setChannelId(String channelId) { HDCCenter.channelId = channelId; }
    public static void setGameServerId(int gameServerId) { HDCCenter.gameServerId = gameServerId; }
    public static void setThirdUserId(String thirdUserId) { HDCCenter.thirdUserId = thirdUserId; }
    public static void setGameUserId(String gameUserId) { HDCCenter.gameUserId = gameUserId; }

    public static void init(Context context) {
        Log.i("HDC", "init game " + gameId + " channel " + channelId + (debug ? " debug token " + debugToken : ""));
    }

    public static void enterGame(Context context) { new Event("enterGame").commit(context); }
    public static void quitGame(Context context) { new Event("quitGame").commit(context); }

    public static Event playerRegister() { return new Event("playerRegister"); }
    public static Event playerLogin() { return new Event("playerLogin"); }
    public static Event playerLogout() { return new Event("playerLogout"); }
    public static Event goldObtain() { return new Event("goldObtain"); }
    public static Event orderStart(String orderId) { return new Event("orderStart").put("orderId", orderId); }
    public static Event orderComplete(String orderId, int state) {
        return new Event("orderComplete").put("orderId", orderId).put("state", state);
    }
    public static Event passTask() { return new Event("passTask"); }
    public static Event startStage() { return new Event("startStage"); }
    public static Event finishStage() { return new Event("finishStage"); }
    public static Event finishFight() { return new Event("finishFight"); }

    /** One event: keeps the fields set on it until commit records it. */
    public static class Event {
        private final String name;
        private final JSONObject fields = new JSONObject();

        Event(String name) {
            this.name = name;
        }

        Event put(String field, Object value) {
            try {
                fields.put(field, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(field, e);
            }
            return this;
        }

        public Event setGameUserId(String gameUserId) { return put("gameUserId", gameUserId); }
        public Event setRole(String roleId, String roleName) { return put("roleId", roleId).put("roleName", roleName); }
        public Event setRoleName(String roleName) { return put("roleName", roleName); }
        public Event setRegisterTime(String registerTime) { return put("registerTime", registerTime); }
        public Event setLevel(int level) { return put("level", level); }
        public Event setVipLevel(int vipLevel) { return put("vipLevel", vipLevel); }
        public Event setPhyRemain(String phyRemain) { return put("phyRemain", phyRemain); }
        public Event setAmount(long amount) { return put("amount", amount); }
        public Event setReason(int reason) { return put("reason", reason); }
        public Event setSubReason(String subReason) { return put("subReason", subReason); }
        public Event setGoldDetailFree(long gold) { return put("goldDetailFree", gold); }
        public Event setGoldDetailDonate(long gold) { return put("goldDetailDonate", gold); }
        public Event setGoldDetailCharge(long gold) { return put("goldDetailCharge", gold); }
        public Event setGoldCurrentFree(long gold) { return put("goldCurrentFree", gold); }
        public Event setGoldCurrentDonate(long gold) { return put("goldCurrentDonate", gold); }
        public Event setGoldCurrentCharge(long gold) { return put("goldCurrentCharge", gold); }
        public Event setThirdOrderId(String thirdOrderId) { return put("thirdOrderId", thirdOrderId); }
        public Event setOrderAmount(long orderAmount) { return put("orderAmount", orderAmount); }
        public Event setCharge(int charge) { return put("charge", charge); }
        public Event setDonate(int donate) { return put("donate", donate); }
        public Event setGoldType(int goldType) { return put("goldType", goldType); }
        public Event setOrderType(String orderType) { return put("orderType", orderType); }
        public Event setTaskType(int taskType) { return put("taskType", taskType); }
        public Event setTaskId(String taskId) { return put("taskId", taskId); }
        public Event setSubTask(int subTask) { return put("subTask", subTask); }
        public Event setTaskProgr(String taskProgr) { return put("taskProgr", taskProgr); }
        public Event setStageType(int stageType) { return put("stageType", stageType); }
        public Event setStageId(String stageId) { return put("stageId", stageId); }
        public Event setSubStageId(String subStageId) { return put("subStageId", subStageId); }
        public Event setStageCount(int stageCount) { return put("stageCount", stageCount); }
        public Event setResultType(int resultType) { return put("resultType", resultType); }
        public Event setFightType(int fightType) { return put("fightType", fightType); }
        public Event setFightMode(String fightMode) { return put("fightMode", fightMode); }
        public Event setFightMap(String fightMap) { return put("fightMap", fightMap); }
        public Event setFightMusic(String fightMusic) { return put("fightMusic", fightMusic); }
        public Event setFightLevel(int fightLevel) { return put("fightLevel", fightLevel); }

        /** Appends the event, with the kept identity and the time, to the event file. */
        public void commit(Context context) {
            try (FileWriter out = new FileWriter(new File(context.getFilesDir(), EVENT_FILE), true)) {
                JSONObject line = new JSONObject()
                        .put("event", name)
                        .put("fields", fields)
                        .put("gameId", gameId)
                        .put("channelId", channelId)
                        .put("gameServerId", gameServerId)
                        .put("thirdUserId", thirdUserId)
                        .put("gameUserId", gameUserId)
                        .put("time", System.currentTimeMillis());
                out.write(line + "\n");
            } catch (IOException | JSONException e) {
                Log.e("HDC", "could not record " + name, e);
            }
        }
    }
}
