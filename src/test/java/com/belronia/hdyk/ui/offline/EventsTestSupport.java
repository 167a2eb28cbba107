package com.belronia.hdyk.ui.offline;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.utils.Tools;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What the events and find tests do as a user: tap, read toasts and rows, follow the screens the app starts. */
public abstract class EventsTestSupport extends TestSupport {

    /** MainActivity as the launcher starts it, on the tab a user taps; returns the tab's fragment. */
    protected static <T extends Fragment> T openTab(int tabId, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(() -> main.findViewById(tabId).performClick());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps as a user would: the app's double-tap guard (Tools.isFastClick) is cleared first, then the looper runs. */
    protected static void tap(Runnable click) {
        try {
            Field f = Tools.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        click.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text (the app's toasts show it in a view of their own). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null && !s.isEmpty()) return s;
        }
        return null;
    }

    /** The row view at position, after laying the list out as the screen would. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen the app started, or null. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent awaitNext() {
        Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = next()) != null);
        return got[0];
    }
}
