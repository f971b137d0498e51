/*
 * Checks the game activity's HDC event log: each line of HDCCenter.EVENT_FILE in the app's files
 * directory is one JSON object holding the event name, a "fields" object and identity values such
 * as gameId and time. Every test builds a fresh game activity, calls its reporting methods and
 * compares what was written, in order, as "name fields" strings.
 */
package com.renlelin.quan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jar.hdc.HDCCenter;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HdcEventsTest {
    private UnityPlayerActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private List<JSONObject> events() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        for (String line : Files.readAllLines(new File(game.getFilesDir(), HDCCenter.EVENT_FILE).toPath())) {
            events.add(new JSONObject(line));
        }
        return events;
    }

    /** Each event as its name and its fields. */
    private List<String> recorded() throws Exception {
        List<String> recorded = new ArrayList<>();
        for (JSONObject event : events()) {
            // The expected strings below rely on the fields printing in the order the activity put
            // them.
            recorded.add(event.getString("event") + " " + event.getJSONObject("fields"));
        }
        return recorded;
    }

    @Test
    public void identityIsCarriedOnLaterEvents() throws Exception {
        // Server id and login identity are set first and then appear as top-level values on a
        // later event, not inside its fields.
        game.SaveGameServer(7);
        game.onLoginSuccess("third-1", "user-42");
        game.enterGame();
        JSONObject event = events().get(0);
        // No call here passes gameId or channelId; the test fixes them at 115 and "1".
        assertEquals(115, event.getInt("gameId"));
        assertEquals("1", event.getString("channelId"));
        assertEquals(7, event.getInt("gameServerId"));
        assertEquals("third-1", event.getString("thirdUserId"));
        assertEquals("user-42", event.getString("gameUserId"));
        // time is only checked to be set, as it depends on the clock.
        assertTrue(event.getLong("time") > 0);
    }

    @Test
    public void playerEventsRecordTheirFields() throws Exception {
        game.onPlayerRegister("user-42", "r9", "Ann");
        // Numeric arguments come out as JSON numbers and string ones quoted, so level 12 prints as
        // 12 but phyRemain "80" as "80".
        game.onPlayerLogin("user-42", "r9", "Ann", "2026-12-01", 12, 2);
        game.enterGame();
        // Logging out writes two events: playerLogout with its fields, then quitGame with none.
        game.onPlayerLogout("80", "Ann", 12, 2);
        assertEquals(List.of(
                "playerRegister {\"gameUserId\":\"user-42\",\"roleId\":\"r9\",\"roleName\":\"Ann\"}",
                "playerLogin {\"gameUserId\":\"user-42\",\"roleId\":\"r9\",\"roleName\":\"Ann\","
                        + "\"registerTime\":\"2026-12-01\",\"level\":12,\"vipLevel\":2}",
                "enterGame {}",
                "playerLogout {\"phyRemain\":\"80\",\"roleName\":\"Ann\",\"level\":12,\"vipLevel\":2}",
                "quitGame {}"), recorded());
    }

    @Test
    public void economyEventsRecordTheirFields() throws Exception {
        // The twelve arguments fill the goldObtain fields in order, e.g. 30 as amount, "quest" as
        // subReason, 130 as goldCurrentCharge.
        game.onGoldObtain(30, 1, "quest", 0, 0, 30, 10, 5, 130, "Ann", 12, 2);
        game.onPlayerOrderStart("o-1", "t-1", 600, 6, 0, 1, "gems", "Ann", 12, 2);
        // Finishing an order records only its id and state, under the name orderComplete.
        game.onPlayerOrderFinish("o-1", 1);
        assertEquals(List.of(
                "goldObtain {\"amount\":30,\"reason\":1,\"subReason\":\"quest\",\"goldDetailFree\":0,"
                        + "\"goldDetailDonate\":0,\"goldDetailCharge\":30,\"goldCurrentFree\":10,"
                        + "\"goldCurrentDonate\":5,\"goldCurrentCharge\":130,\"roleName\":\"Ann\",\"level\":12,\"vipLevel\":2}",
                "orderStart {\"orderId\":\"o-1\",\"thirdOrderId\":\"t-1\",\"orderAmount\":600,\"charge\":6,"
                        + "\"donate\":0,\"goldType\":1,\"orderType\":\"gems\",\"roleName\":\"Ann\",\"level\":12,\"vipLevel\":2}",
                "orderComplete {\"orderId\":\"o-1\",\"state\":1}"), recorded());
    }

    @Test
    public void progressEventsRecordTheirFields() throws Exception {
        // Event names differ from method names here: onPlayerTask records passTask and
        // onPlayerFight records finishFight.
        game.onPlayerTask(1, "t7", 0, "3of5");
        game.onPlayerStageStart(1, "s2", "s2-1", 1, 0);
        // Start and finish share the stage fields; here they differ only in resultType, 0 then 1.
        game.onPlayerStageFinish(1, "s2", "s2-1", 1, 1);
        game.onPlayerFight(1, "pvp", "desert", "drums", 5);
        assertEquals(List.of(
                "passTask {\"taskType\":1,\"taskId\":\"t7\",\"subTask\":0,\"taskProgr\":\"3of5\"}",
                "startStage {\"stageType\":1,\"stageId\":\"s2\",\"subStageId\":\"s2-1\",\"stageCount\":1,\"resultType\":0}",
                "finishStage {\"stageType\":1,\"stageId\":\"s2\",\"subStageId\":\"s2-1\",\"stageCount\":1,\"resultType\":1}",
                "finishFight {\"fightType\":1,\"fightMode\":\"pvp\",\"fightMap\":\"desert\",\"fightMusic\":\"drums\","
                        + "\"fightLevel\":5}"), recorded());
    }
}
