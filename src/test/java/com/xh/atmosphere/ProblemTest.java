/*
 * Exercises the problem screens against a TestServer started once for the class, signing in before
 * each test with a location fixed through the atmosphere.location system property. The main test
 * walks from the list to the add form, back to the list, then to the detail and the big picture.
 * Each step builds the next activity from the intent the previous one started and waits with
 * pumpUntil for the server's answer before asserting. rowShows and loaded are the conditions it
 * waits on. The other test checks the add form's required-field toasts in their order.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.xh.atmosphere.activity.BigPicActivity;
import com.xh.atmosphere.activity.ProblemActivity;
import com.xh.atmosphere.activity.ProblemAddActivity;
import com.xh.atmosphere.activity.ProblemDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J47 law-enforcement inspection problems: the list, adding one with a stamped photo, its detail. */
@RunWith(RobolectricTestRunner.class)
public class ProblemTest {

    @BeforeClass
    public static void server() {
        // Runs once, before the first sign-in of this class.
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        // The add form's tv_1 and the detail page are both expected to show exactly this string,
        // so the app's location comes from this property.
        System.setProperty("atmosphere.location", "33.7377,113.3011");
        // Only the sign-in's effect on the app is used; the returned intent is ignored.
        TestServer.login("admin", "123456");
    }

    private static boolean rowShows(ListView list, String text) {
        // Each row is built fresh and matched by substring on any of its texts, so part of a name
        // is enough.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            for (String t : TestServer.texts(list.getAdapter().getView(i, null, list))) {
                if (t.contains(text)) return true;
            }
        }
        return false;
    }

    private static void loaded(final Activity screen, final int spinner) throws Exception {
        // A spinner, given by view id, counts as loaded once its adapter holds any entry.
        TestServer.pumpUntil(() -> ((Spinner) screen.findViewById(spinner)).getAdapter().getCount() > 0);
    }

    @Test
    public void addProblemWithPhotoThenListAndDetailShowIt() throws Exception {
        // The controller is kept so the list can be paused and resumed later, which is what makes
        // it reload.
        ActivityController<ProblemActivity> listController = Robolectric.buildActivity(ProblemActivity.class).setup();
        final ProblemActivity list = listController.get();
        final ListView rows = (ListView) list.findViewById(R.id.listView);
        // Waits for a record the server already holds before anything is added.
        TestServer.pumpUntil(() -> rowShows(rows, "平顶山某建材有限公司"));

        list.findViewById(R.id.iv_add).performClick();
        final ProblemAddActivity add = Robolectric.buildActivity(ProblemAddActivity.class,
                TestServer.started(list, ProblemAddActivity.class)).setup().get();
        // The location must appear in tv_1 before the spinners are touched.
        TestServer.pumpUntil(() -> ((TextView) add.findViewById(R.id.tv_1)).getText().toString().equals("33.7377,113.3011"));
        // All four spinners must have entries before two of them get selection 2.
        for (int sp : new int[]{R.id.sp_1, R.id.sp_2, R.id.sp_3, R.id.sp_4}) loaded(add, sp);
        ((Spinner) add.findViewById(R.id.sp_1)).setSelection(2);
        ((Spinner) add.findViewById(R.id.sp_4)).setSelection(2);
        // The officer field is filled in without any input; the required-field test clears it to
        // reach its second toast.
        assertEquals("系统管理员", ((EditText) add.findViewById(R.id.et_3)).getText().toString());
        ((EditText) add.findViewById(R.id.et_1)).setText("卫东区某烧烤店");
        ((EditText) add.findViewById(R.id.et_0)).setText("92410403MA00077");
        ((EditText) add.findViewById(R.id.et_4)).setText("油烟净化器未开启");
        add.findViewById(R.id.rb_2).performClick();

        add.findViewById(R.id.iv_1).performClick();
        // iv_1 opens a dialog, and its album entry is tapped by its text; TestServer.pickPhoto
        // then supplies the picked image.
        TestServer.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        TestServer.pickPhoto(add);
        // The photo upload has finished once this toast is shown.
        TestServer.pumpUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        add.findViewById(R.id.iv_add).performClick();
        // Submitting finishes the add screen; the success toast is read after that.
        TestServer.pumpUntil(add::isFinishing);
        assertEquals("提交信息成功", ShadowToast.getTextOfLatestToast());

        // back on the list: it reloads with the new problem; its detail shows it with the photo
        listController.pause().resume();
        // The resume above reloads the list, and the wait ends when the new unit appears.
        TestServer.pumpUntil(() -> rowShows(rows, "卫东区某烧烤店"));
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // texts(row).toString() joins the row's texts into one string, so the unit name is
            // matched as a substring.
            if (TestServer.texts(row).toString().contains("卫东区某烧烤店")) rows.performItemClick(row, i, i);
        }
        // The detail is built from the intent that the row click started on the list.
        final ProblemDetailActivity detail = Robolectric.buildActivity(ProblemDetailActivity.class,
                TestServer.started(list, ProblemDetailActivity.class)).setup().get();
        TestServer.pumpUntil(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("卫东区某烧烤店"));
        // containsAll needs each of these as a whole text on the page, not as part of one.
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "33.7377,113.3011", "系统管理员", "否", "油烟", "油烟净化器未开启", "92410403MA00077", "餐饮服务")));
        detail.findViewById(R.id.iv_1).performClick();
        Intent big = TestServer.started(detail, BigPicActivity.class);
        // The big picture receives the uploaded photo's address under the url extra.
        assertTrue(big.getStringExtra("url").contains("/AppService/upload/files/"));
    }

    @Test
    public void unitNameAndOfficerAreRequired() throws Exception {
        // Built without an intent and left empty, so the first submit hits the first rule, the
        // unit name.
        ProblemAddActivity add = Robolectric.buildActivity(ProblemAddActivity.class).setup().get();
        add.findViewById(R.id.iv_add).performClick();
        assertEquals("请填写单位名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_1)).setText("卫东区某烧烤店");
        ((EditText) add.findViewById(R.id.et_3)).setText("");
        // Only after the unit name is filled and the prefilled officer is cleared does the officer
        // rule answer.
        add.findViewById(R.id.iv_add).performClick();
        assertEquals("请填写执法人员", ShadowToast.getTextOfLatestToast());
    }
}
