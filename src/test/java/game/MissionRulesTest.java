/*
 * Unit-tests the status rules of IndexMissionData and ChickenStateViewModel.consumeMission without
 * any server. setUp builds an extra row (type 1) and an answer row (type 2), each with 2
 * remaining, and installs them in the app-wide view model, replacing whatever index an earlier
 * test left there. consumeMission(type) changes the matching row in place, which is why the tests
 * read the same objects afterwards.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chicken.home.ChickenStateViewModel;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

/**
 * The home mission rows' rules: the status each row shows (IndexMissionData.getStatus) and how a
 * claimed extra red packet (type 1) or answer (type 2) is counted down (ChickenStateViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class MissionRulesTest {

    private IndexMissionData extra;
    private IndexMissionData answer;
    /**
     * A singleton shared by every test in the process; setUp overwrites its index data each time.
     */
    private final ChickenStateViewModel state = ChickenStateViewModel.getInstance();

    @Before
    public void setUp() {
        extra = new IndexMissionData(1, 0);
        extra.setRemain(2);
        // Progress 120 of 1000 keeps the row short of status 4 until the test raises it to 1000.
        extra.setCurrentProgress(120);
        extra.setTotalProgress(1000);
        answer = new IndexMissionData(2, 0);
        answer.setRemain(2);
        List<IndexMissionData> missions = new ArrayList<>();
        missions.add(extra);
        missions.add(answer);
        IndexData indexData = new IndexData();
        indexData.setIndexMissionDataList(missions);
        state.setIndexData(indexData);
    }

    @Test
    public void extraRedPacketRowIsDoableThenDoneThenWithdrawable() {
        assertEquals(1, extra.getStatus());
        state.consumeMission(1);
        assertEquals(1, extra.getRemain());
        assertEquals(1, extra.getStatus());
        state.consumeMission(1);
        // With remain at 0 the row reports status 3, and raising progress to the total turns it to
        // 4.
        assertEquals(3, extra.getStatus());
        extra.setCurrentProgress(1000);
        assertEquals(4, extra.getStatus());
    }

    @Test
    public void answerFreezesTenMinutesWhileAnswersRemainAndEndsDone() {
        assertEquals(1, answer.getStatus());
        state.consumeMission(2);
        assertEquals(1, answer.getRemain());
        // Claiming one answer with one left starts a 600 s freeze and sets status 2, and the view
        // model's freezing flag turns true.
        assertEquals(600, state.getFreezeSeconds(2));
        assertEquals(2, answer.getStatus());
        assertTrue(state.freezing.getValue());
        // Clearing the freeze brings the status back to 1 while one answer remains.
        answer.setFreezeseconds(0);
        assertEquals(1, answer.getStatus());
        state.consumeMission(2);
        // The last answer starts no freeze, ends at status 3, and moves selectedIndex to 1.
        assertEquals(0, answer.getFreezeseconds());
        assertEquals(3, answer.getStatus());
        assertEquals(Integer.valueOf(1), state.selectedIndex.getValue());
    }
}
