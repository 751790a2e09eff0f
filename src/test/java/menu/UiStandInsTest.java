package menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.H_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import R1.D_2;
import R1.c0_2;

/** The fragment, list and pager stand-ins do the work the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class UiStandInsTest {
    public static class Host extends HostActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(42);
            setContentView(container);
        }
    }

    public static class Page extends Fragment {
        static final ArrayList<String> log = new ArrayList<>();
        String name;

        @Override
        public View A(LayoutInflater inflater, ViewGroup container) {
            log.add(name + " view");
            TextView text = new TextView(inflater.getContext());
            text.setText(name);
            return text;
        }

        @Override
        public void G() {
            log.add(name + " resumed");
        }

        @Override
        public void J() {
            log.add(name + " stopped");
        }
    }

    public static class Pin extends DialogFragment {
        @Override
        public Dialog V() {
            return new AlertDialog.Builder(k()).setMessage("PIN").create();
        }
    }

    static Page page(String name) {
        Page page = new Page();
        page.name = name;
        return page;
    }

    @Test
    public void transactionsShowFragmentsAndBackPopsTheStack() {
        Page.log.clear();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        H_2 manager = host.n();
        ViewGroup container = host.findViewById(42);
        a_2 first = new a_2(manager);
        first.e(42, page("home"), "0", 2);
        first.d(false);
        a_2 second = new a_2(manager);
        second.e(42, page("details"), "1", 2);
        second.addToBackStack(null);
        second.d(false);
        assertEquals("details", ((TextView) container.getChildAt(0)).getText().toString());
        assertNotNull(manager.B("0"));
        host.onBackPressed();
        assertEquals(1, container.getChildCount());
        assertEquals("home", ((TextView) container.getChildAt(0)).getText().toString());
        assertNull(manager.B("1"));
        assertEquals("[home view, home resumed, home stopped, details view, details resumed, details stopped, home view, home resumed]", Page.log.toString());
        host.onBackPressed();
        assertTrue(host.isFinishing());

        a_2 dialog = new a_2(manager);
        dialog.e(0, new Pin(), "dialog", 1);
        dialog.d(false);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.B("dialog"));
    }

    @Test
    public void listsBindEveryItemAndPagersMakeTheirPages() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            items.add("item " + i);
        }
        RecyclerView list = new RecyclerView(host);
        GridLayoutManager grid = new GridLayoutManager();
        grid.F = 3;
        list.setLayoutManager(grid);
        D_2 adapter = new D_2() {
            public int a() {
                return items.size();
            }

            public void f(c0_2 holder, int position) {
                ((TextView) holder.a).setText(items.get(position));
            }

            public c0_2 h(ViewGroup parent, int viewType) {
                return new c0_2(new TextView(parent.getContext()));
            }
        };
        list.setAdapter(adapter);
        items.add("item 7");
        adapter.d();
        assertEquals(8, list.getChildCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);
        assertEquals(300, list.getChildAt(1).getLeft());
        assertTrue(list.getChildAt(3).getTop() > 0);
        assertEquals(4, RecyclerView.M(list.getChildAt(4)).b());

        ViewPager pager = new ViewPager(host);
        pager.setAdapter(new P_2(host.n()) {
            public int getCount() {
                return 4;
            }

            public Fragment getItem(int position) {
                return page("page " + position);
            }
        });
        pager.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(2, pager.getChildCount());
        pager.setCurrentItem(2);
        assertEquals(4, pager.getChildCount());
    }
}
