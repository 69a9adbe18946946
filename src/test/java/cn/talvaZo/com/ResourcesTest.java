package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Every layout inflates, and the numbers the code uses literally keep their values. */
public class ResourcesTest extends AppTest {
	@Test
	public void everyLayoutInflates() throws Exception {
		LayoutInflater inflater = LayoutInflater.from(context());
		List<String> failed = new ArrayList<>();
		int count = 0;
		for (Field f : R.layout.class.getFields()) {
			count++;
			try {
				inflater.inflate(f.getInt(null), new FrameLayout(context()), false);
			} catch (RuntimeException e) {
				failed.add(f.getName() + ": " + e);
			}
		}
		assertTrue(count > 200);
		assertEquals(String.join("\n", failed), 0, failed.size());
	}

	@Test
	public void literalNumbersKeepTheirValues() {
		assertEquals(0x7f030000, R.layout.add_friends);
		assertEquals(0x7f040001, R.anim.push_left_in);
		assertEquals(0x7f050000, R.raw.notification_sound);
		assertEquals(0x7f050001, R.raw.place);
		assertEquals("pull_to_refresh_update", context().getResources().getResourceEntryName(0x7f07001a));
		assertEquals("btn_place_active", context().getResources().getResourceEntryName(0x7f020071));
	}
}
