/*
 * Drives the personal page's address and card-key screens through the UI, then checks the results
 * on screen and in the profile read back from the server. The address test takes one address
 * through add, edit, select and delete. It relies on the list from the manage screen staying live
 * while the child screens it starts come and go. The card-key test submits an unknown key, then a
 * bean key and a card key, and expects the record list to hold exactly the two redemptions. Both
 * tests begin with login(), so every request carries that account's token.
 */
package com.belronia.hdyk.ui.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Delivery addresses and card-key redemption with its records against the stand-in server. */
public class AddressCardKeyTest extends MineTestSupport {

    @Test
    public void addressesAreAddedEditedChosenAndDeleted() {
        login();
        tap(personalPage().findViewById(R.id.addressManage));
        AddressManageActivity manage = started(AddressManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView);

        tap(manage.findViewById(R.id.submit));
        AddAddressActivity add = started(AddAddressActivity.class);
        type(add, R.id.receiver, "王五");
        type(add, R.id.contactPhone, "13911112222");
        type(add, R.id.detailAddress, "人民大街1号");
        // The area field opens a picker dialog where each tapped row leads to the next level. The
        // assertion shows that the three chosen names end up joined with no separator.
        tap(add.findViewById(R.id.positionArea));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView areas = picker.findViewById(R.id.address_recycler);
        tapRow(areas, "吉林省");
        tapRow(areas, "长春市");
        tapRow(areas, "朝阳区");
        assertEquals("吉林省长春市朝阳区", text(add, R.id.positionArea));
        tap(add.findViewById(R.id.submit));
        waitFor(add::isFinishing);
        // The manage screen's list must show the new address after the add screen closes, with no
        // refresh from the test.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tapRow(list, "王五");
        AddAddressActivity edit = started(AddAddressActivity.class);
        // The edit screen fills its fields after loading, so the test types over the receiver only
        // once the loaded name has appeared; typing earlier could be overwritten by the load.
        waitFor(() -> "王五".equals(text(edit, R.id.receiver)));
        type(edit, R.id.receiver, "赵六");
        tap(edit.findViewById(R.id.submit));
        waitFor(edit::isFinishing);
        // getItem(0) reads the adapter's data rather than a bound row view, so this check does not
        // depend on the list being laid out again.
        waitFor(() -> "赵六".equals(((com.belronia.hdyk.ui.mine.adapter.AddressListAdapter) list.getAdapter()).getItem(0).getConsignee()));

        Buyer buyer = new Buyer();
        EventBus.getDefault().register(buyer);
        // A second manage screen started with select=true acts as a picker: tapping a row finishes
        // it and publishes the chosen address on EventBus instead of opening the edit screen.
        AddressManageActivity select = Robolectric.buildActivity(AddressManageActivity.class,
                new Intent().putExtra("select", true)).setup().get();
        RecyclerView selectList = select.findViewById(R.id.recyclerView);
        tapRow(selectList, "赵六");
        // Unregistering before the asserts means a failed assertion cannot leave the subscriber on
        // the default bus for later tests.
        EventBus.getDefault().unregister(buyer);
        assertTrue(select.isFinishing());
        // Only the newest event is read, since other events may reach the subscriber while it is
        // registered.
        assertEquals("赵六", ((AddressVo) buyer.events.get(buyer.events.size() - 1).params).getConsignee());

        // The title's right-hand action puts the list into its delete state. layout() rebinds the
        // rows so that the delete button exists before find() looks for it.
        tap(manage.findViewById(R.id.rightText));
        layout(list);
        tap(find(list, "删除"));
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void cardKeysAreRedeemedAndRecorded() {
        login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.cdKeyExchange));
        CDKeyExchangeActivity exchange = started(CDKeyExchangeActivity.class);
        type(exchange, R.id.cdKey, "NO-SUCH-KEY");
        tap(exchange.findViewById(R.id.submit));
        // An unknown key must leave the screen open with the error toast, so the user can correct
        // the key.
        waitFor(() -> "卡密不存在".equals(toast()));
        assertFalse(exchange.isFinishing());
        type(exchange, R.id.cdKey, "BEAN-2000-0002");
        tap(exchange.findViewById(R.id.submit));
        waitFor(exchange::isFinishing);
        assertEquals("兑换成功", toast());
        // Accounts here start with 100 beans, as the summary and wallet checks show, so a balance
        // of 300 means the bean key added 200.
        assertEquals(300, profile().get("spareBean").getAsDouble(), 0.001);

        tap(page.findViewById(R.id.cdKeyExchange));
        CDKeyExchangeActivity card = started(CDKeyExchangeActivity.class);
        type(card, R.id.cdKey, "CARD-3000-0002");
        tap(card.findViewById(R.id.submit));
        // A card key is not applied at once: it raises a confirmation dialog, and the screen
        // finishes only after that dialog's confirm button is tapped. The wait covers the dialog
        // arriving after the request returns.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        tapText(ShadowDialog.getLatestDialog(), "确定");
        waitFor(card::isFinishing);

        tap(card.findViewById(R.id.rightText));
        ExchangeRecordActivity records = started(ExchangeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Two records are expected, one for the bean key and one for the card key; the rejected
        // key adds none.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Stands for the goods purchase screen, which takes the chosen address from event 1008. */
    public static class Buyer {
        final List<BaseEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEvent e) {
            events.add(e);
        }
    }
}
