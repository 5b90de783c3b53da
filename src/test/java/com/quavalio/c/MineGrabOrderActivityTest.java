/*
 * Exercises the bee's order screens reached from the Mine tab against the seeded data. Each
 * shortcut must open a tab with its expected merchant, and the all-orders list must narrow by
 * type, status and month. The detail is driven through following, dialling, cancelling, signing in
 * and out, the sign record and rating. Private helpers log in, find the list of the ViewPager page
 * in view, read merchant names by building each row from the adapter, tap a row by name, and
 * confirm prompts until none is open.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** My orders: the four tabs, all orders with filters, the detail, cancelling, signing in and out, the sign record, rating. */
public class MineGrabOrderActivityTest extends AppCase {

    /** Logs the seeded bee in and shows the Mine tab of MainActivity. */
    private void mine() throws Exception {
        device.start(SplashActivity.class);
        device.waitSeconds(12);
        login("13800138000");
        device.click("positive", 1);
        device.click("guide_mine", 1);
    }

    /** The list of the tab showing. */
    private ListView list() {
        dismissPrompt();
        ViewPager pager = (ViewPager) device.view("viewpager", 1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A ViewPager scrolls its pages sideways, so the page in view is the child whose left
            // edge equals the pager's horizontal scroll: on the third page of a 400-pixel-wide
            // pager that child starts at 800 and scrollX is 800.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.listview);
            }
        }
        // Null when no child lines up exactly, as during a swipe.
        return null;
    }

    /** The merchant names of the rows in the tab showing. */
    private List<String> rows() {
        ListView list = list();
        List<String> names = new ArrayList<>();
        // Rows are built from the adapter, not read from the ListView's children, so rows off
        // screen are included; a null adapter gives an empty list.
        for (int r = 0; list.getAdapter() != null && r < list.getAdapter().getCount(); r++) {
            View row = list.getAdapter().getView(r, null, list);
            names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** Taps (scrolled to) the first row of the tab showing whose merchant has that name. */
    private void clickRow(String merchant) {
        // The merchant must be listed: indexOf takes the first matching row and returns -1 when
        // there is none.
        int position = rows().indexOf(merchant);
        ListView list = list();
        // performItemClick with a freshly built row fires the list's item listener as a tap would,
        // even for a row not on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        device.settle();
    }

    private void dismissPrompt() {
        // Keeps confirming until no dialog is reported, so prompts that open one after another are
        // all closed.
        while (device.dialog() != null) {
            device.click("positive", 1);
        }
    }

    /** Logs in and opens all orders filtered to the status to be rated. */
    private void allOrdersToBeRated() throws Exception {
        mine();
        device.click("order_whole", 1);
        device.click("master_order_status", 1);
        device.click("text", 5);
        device.click("positive", 1);
    }

    private int wholeCount() {
        // Counts the adapter's rows, including those off screen, of the first listview on the
        // all-orders screen.
        return ((ListView) device.view("listview", 1)).getAdapter().getCount();
    }

    private View textView(String text) {
        // Collects each TextView in the top activity's window whose text matches exactly and
        // returns the first one in depth-first order. It throws when nothing matches, and dialog
        // windows are not searched.
        List<View> out = new ArrayList<>();
        collect(device.top().getWindow().getDecorView(), text, out);
        return out.get(0);
    }

    /**
     * Depth-first walk: a matching view is added before its children are visited, so outer matches
     * come first.
     */
    private static void collect(View v, String text, List<View> out) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    @Test
    public void everyShortcutOpensItsTab() throws Exception {
        mine();
        // Each pair is a Mine-tab shortcut and one merchant its tab must list; 会展服务中心 appears
        // under two shortcuts.
        String[][] shortcuts = {{"order_unstart", "海湾小厨"}, {"order_starting", "会展服务中心"},
                {"order_uncomfirm", "会展服务中心"}, {"order_unappraise", "东来仓储"}, {"order_complain", "海湾小厨"}};
        for (String[] s : shortcuts) {
            device.click(s[0], 1);
            assertTrue(device.top() instanceof MineGrabOrderActivity);
            // The message names the shortcut and the rows found, so a failure shows which tab went
            // wrong.
            assertTrue(s[0] + " " + rows(), rows().contains(s[1]));
            device.back();
        }
        device.click("order_unstart", 1);
        // After btn_appraise is tapped from the not-started tab and a second passes, the list in
        // view must hold exactly these two merchants, in this order.
        device.click("btn_appraise", 1);
        device.waitSeconds(1);
        assertEquals(List.of("东来仓储", "海湾小厨"), rows());
    }

    @Test
    public void wholeOrdersFilterByTypeStatusAndMonth() throws Exception {
        mine();
        device.click("order_whole", 1);
        // The unfiltered count is taken first; the later check that it exceeds two shows that the
        // type filter really narrowed the list.
        int all = wholeCount();
        device.click("master_order_type", 1);
        device.click("text", 2);
        device.click("positive", 1);
        assertEquals("短期单", device.text("filter_order_type"));
        assertEquals(2, wholeCount());
        device.click("master_order_status", 1);
        device.click("text", 5);
        device.click("positive", 1);
        // Filters combine: type and status together leave one of the two orders of that type.
        assertEquals(1, wholeCount());
        assertTrue(all > 2);
        device.click("master_date", 1);
        // Confirming the date picker as it opens gives the current month, shown as the first seven
        // characters of LocalDate's ISO form (year, dash, month).
        device.click("positive", 1);
        assertEquals(java.time.LocalDate.now().toString().substring(0, 7), device.text("filter_date"));
    }

    @Test
    public void detailShowsTheOrderAndFollowsTheMerchant() throws Exception {
        mine();
        device.click("order_unstart", 1);
        clickRow("海湾小厨");
        assertTrue(device.top() instanceof OrderInfoActivity);
        assertEquals("海湾小厨", device.text("name"));
        // The seeded bee already follows this merchant, so operate1 unfollows it and the label
        // switches.
        assertEquals("已关注商家", device.text("follow"));
        // A not-started order offers sign-in only: the sign-out and delete buttons are absent from
        // the view tree.
        assertFalse(device.find("btn_signup").isEmpty());
        assertTrue(device.find("btn_signout").isEmpty());
        assertTrue(device.find("btn_delete").isEmpty());
        device.click("btn_operate1", 1);
        dismissPrompt();
        assertEquals("关注商家", device.text("follow"));
        device.click("btn_operate2", 1);
        // operate2 opens the dial dialog with the merchant's name as its title and a phone number
        // as its text.
        assertTrue(device.dialog() instanceof com.quavalio.c.ui.dialog.DialDialog);
        assertEquals("海湾小厨", device.text("title"));
        assertEquals("13300000001", device.text("text"));
        device.back();
        device.click("head_icon", 1);
        assertTrue(device.top() instanceof ShopInfoActivity);
        assertEquals("海湾小厨", device.text("name"));
    }

    @Test
    public void cancellingLeavesTheNotStartedTab() throws Exception {
        mine();
        device.click("order_unstart", 1);
        // Count before cancelling; afterwards the tab must show one row fewer.
        int before = rows().size();
        clickRow("海湾小厨");
        // The cancel control is found by its text, not by an id, so textView walks the view tree
        // for it.
        textView("取消").performClick();
        device.settle();
        // Two confirmations follow the cancel, then dismissPrompt closes whatever remains before
        // the list is read again.
        device.click("positive", 1);
        device.click("positive", 1);
        dismissPrompt();
        assertTrue(device.top() instanceof MineGrabOrderActivity);
        assertEquals(before - 1, rows().size());
    }

    @Test
    public void signsInThenOutOnTheMapScreen() throws Exception {
        mine();
        device.click("order_unstart", 1);
        clickRow("海湾小厨");
        device.click("btn_signup", 1);
        assertTrue(device.top() instanceof OrderSignActivity);
        device.waitSeconds(12);
        device.click("signin", 1);
        device.click("positive", 1);
        assertTrue(device.top() instanceof OrderInfoActivity);
        // Back on the detail, the sign-in time shows with its prefix; sign-out then reuses the
        // same map screen, whose button now reads as sign-out.
        assertTrue(device.text("Signin").startsWith("签到时间："));
        device.click("btn_signout", 1);
        assertEquals("立即签退", device.text("signin"));
        device.waitSeconds(12);
        device.click("signin", 1);
        device.click("positive", 1);
        assertTrue(device.text("signout_time").startsWith("签退时间："));
    }

    @Test
    public void earlySignInGetsThePromptAfterASignFromAListRow() throws Exception {
        mine();
        device.click("order_unstart", 1);
        // Taps the row's own operate button, not the row. getChildAt indexes on-screen children,
        // so this matches the adapter position only while the list sits at its top.
        list().getChildAt(rows().indexOf("海湾小厨")).findViewById(R.id.operate).performClick();
        device.settle();
        assertTrue(device.top() instanceof OrderSignActivity);
        device.waitSeconds(12);
        device.click("signin", 1);
        device.click("positive", 1);
        assertTrue(device.top() instanceof MineGrabOrderActivity);
        // A second order, from another merchant, is tried before its sign-in time and must bring
        // up the early sign-in prompt.
        clickRow("鲜果时光");
        device.click("btn_signup", 1);
        assertEquals("未到签到时间！", device.text("text"));
    }

    @Test
    public void signRecordShowsEachDay() throws Exception {
        mine();
        device.click("order_starting", 1);
        clickRow("会展服务中心");
        device.click("btn_operate4", 1);
        assertTrue(device.top() instanceof SignListActivity);
        // The seeded in-progress order has three sign days; the first day's real times must hold
        // no null, and no lateness label is shown.
        assertEquals(3, device.find("days").size());
        assertTrue(device.text("signin_time_real").startsWith("签到时间:"));
        assertFalse(device.text("signin_time_real").contains("null"));
        assertFalse(device.text("signout_time_real").contains("null"));
        assertTrue(device.find("late_time").isEmpty());
    }

    @Test
    public void anOrderStartingWithinTwoHoursCountsDown() throws Exception {
        mine();
        device.click("order_unstart", 1);
        ListView list = list();
        // Row views are built once and kept, then their operate texts are read only after 1.5
        // seconds of real time have passed.
        List<TextView> rows = new ArrayList<>();
        for (int r = 0; r < list.getAdapter().getCount(); r++) {
            rows.add(list.getAdapter().getView(r, null, list).findViewById(R.id.operate));
        }
        device.idleReal(1500);
        List<String> operate = new ArrayList<>();
        for (TextView v : rows) {
            operate.add(v.getText().toString());
        }
        // A digits:digits:digits text marks a countdown; at least one not-started order must show
        // one.
        assertTrue(operate.toString(), operate.stream().anyMatch(t -> t.matches("\\d+:\\d+:\\d+")));
        int countdown = 0;
        // Finds the first countdown row; the anyMatch above makes sure the loop stops within the
        // list.
        while (!operate.get(countdown).matches("\\d+:\\d+:\\d+")) {
            countdown++;
        }
        // A view built for another row (row 1, or row 0 when the countdown is row 1's neighbour at
        // 0) is handed back to getView as convertView, as ListView recycling does. The countdown
        // row built on top of it must still show the countdown and not the old row's text.
        View recycled = list.getAdapter().getView(countdown == 0 ? 1 : 0, null, list);
        TextView button = list.getAdapter().getView(countdown, recycled, list).findViewById(R.id.operate);
        assertTrue(button.getText().toString(), button.getText().toString().matches("\\d+:\\d+:\\d+"));
    }

    @Test
    public void ratingFromAllOrdersShowsTheReplyAndReloads() throws Exception {
        allOrdersToBeRated();
        // Two orders await rating; rating one with only a note must reload the list down to one.
        assertEquals(2, wholeCount());
        device.click("operate", 1);
        device.type("suggestion", "店长很照顾新人，工作氛围很好");
        device.click("submit", 1);
        assertEquals("评价成功", device.text("text"));
        device.click("positive", 1);
        assertEquals(1, wholeCount());
    }

    /** The label names the completed detail shows. */
    private List<String> labels() {
        // Reads the label chips as the direct children of mine_labels_view, each of which must be
        // a TextView.
        ViewGroup labels = (ViewGroup) device.view("mine_labels_view", 1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < labels.getChildCount(); i++) {
            names.add(((TextView) labels.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void ratingFromTheDetailSendsTheShownChoicesAndStaysRated() throws Exception {
        mine();
        device.click("order_unappraise", 1);
        clickRow("东来仓储");
        device.click("appraise", 1);
        // The first attempt picks a label and anonymous, then cancels. The second attempt must
        // start fresh, so a single anonymous tap has to leave its icon checked.
        device.click("店铺属实", 1);
        device.click("anonymous", 1);
        device.click("cancel", 1);
        device.click("appraise", 1);
        device.click("anonymous", 1);
        // Index 0 of getCompoundDrawables is the left drawable. Bitmaps are compared with sameAs
        // because each getDrawable call yields its own Drawable object.
        Drawable icon = ((TextView) device.view("anonymous", 1)).getCompoundDrawables()[0];
        Drawable checked = device.app().getResources().getDrawable(R.drawable.ic_apply_bee_checked);
        assertTrue(((BitmapDrawable) icon).getBitmap().sameAs(((BitmapDrawable) checked).getBitmap()));
        device.click("职位属实", 1);
        device.type("suggestion", "店长很照顾新人，工作氛围很好");
        device.click("submit", 1);
        dismissPrompt();
        // Only the label picked in the submitted attempt shows; the cancelled attempt's label was
        // not sent.
        assertEquals(List.of("职位属实"), labels());
        // Leaving for the merchant page and coming back must reload a detail that is still rated:
        // same label and no rate button.
        device.click("head_icon", 1);
        device.back();
        dismissPrompt();
        assertTrue(device.top() instanceof OrderInfoActivity);
        assertEquals(List.of("职位属实"), labels());
        assertTrue(device.find("appraise").isEmpty());
    }

    @Test
    public void aRatingAfterACancelledOneSendsItsOwnChoicesAndTheAnonymousIconFollows() throws Exception {
        allOrdersToBeRated();
        ListView whole = (ListView) device.view("listview", 1);
        // Opens the second order of the filtered list only to read its code and type from the
        // detail's intent, then goes back.
        whole.performItemClick(whole.getAdapter().getView(1, null, whole), 1, 0);
        device.settle();
        String second = device.top().getIntent().getStringExtra("orderCode");
        String type = device.top().getIntent().getStringExtra("orderType");
        device.back();
        assertEquals(2, wholeCount());
        device.click("operate", 1);
        ((ViewGroup) device.view("ratingbar", 1)).getChildAt(2).performClick();
        device.click("店铺难找", 1);
        device.click("anonymous", 1);
        TextView anonymous = (TextView) device.view("anonymous", 1);
        // A shared constant state shows the icon comes from the checked drawable.
        assertSame(device.app().getResources().getDrawable(R.drawable.ic_apply_bee_checked).getConstantState(),
                anonymous.getCompoundDrawables()[0].getConstantState());
        device.click("cancel", 1);
        // Rates the second row through its own operate button with only a note typed, so none of
        // the cancelled choices may be sent.
        whole.getAdapter().getView(1, null, whole).findViewById(R.id.operate).performClick();
        device.settle();
        device.type("suggestion", "店长很照顾新人，工作氛围很好");
        device.click("submit", 1);
        device.click("positive", 1);
        // Opens that order's detail directly as completed; zero label chips shows that the
        // cancelled attempt's label was not submitted.
        device.open(new Intent(device.app(), OrderInfoActivity.class).putExtra("order_status", "completed")
                .putExtra("orderType", type).putExtra("orderCode", second));
        assertEquals(0, ((ViewGroup) device.top().findViewById(R.id.mine_labels_view)).getChildCount());
    }

    @Test
    public void ratingLeavesTheToBeRatedTab() throws Exception {
        mine();
        device.click("order_unappraise", 1);
        clickRow("东来仓储");
        device.click("appraise", 1);
        device.type("suggestion", "店长很照顾新人，工作氛围很好");
        device.click("submit", 1);
        dismissPrompt();
        // After rating, going back must leave the to-be-rated tab without this merchant; prompts
        // are confirmed on both screens.
        device.back();
        dismissPrompt();
        assertFalse(rows().contains("东来仓储"));
    }
}
