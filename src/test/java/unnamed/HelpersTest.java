/*
 * Robolectric checks of small helpers. They cover HTTP reply unwrapping and errors, the countdown
 * label, closing executors, remote-view and menu builders, text, format and log helpers,
 * null-checked iteration, unsigned ints, intent actions and canvas restore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.raccoon.comm.widget.global.app.bean.BaseResp;
import com.raccoon.comm.widget.global.extend.HandleException;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import kotlin.sequences.SequencesKt;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Builds an OkHttp Response with only what its builder requires: request, protocol, code and
     * message.
     */
    static ResponseHolder reply(int status, Object body, String error) {
        var request = new Request.Builder().url("http://localhost/").build();
        var response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("").build();
        return new ResponseHolder(response, body, error);
    }

    @Test
    public void httpRepliesAreChecked() throws Exception {
        var resp = new BaseResp<String>();
        resp.data = "nick";
        // A 200 reply whose body has its code unset unwraps to data, so both handlers return
        // "nick".
        assertEquals("nick", new WidgetClickHandler(0).apply(reply(200, resp, null)));
        assertEquals("nick", new ResultClickHandler(1).apply(reply(200, resp, null)));
        // A 500 status throws HandleException carrying the error body's text.
        assertEquals("down", assertThrows(HandleException.class, () -> new ResultClickHandler(4).apply(reply(500, resp, "down"))).getMessage());
        // A 200 status with no parsed body also throws HandleException.
        assertThrows(HandleException.class, () -> new ResultClickHandler(4).apply(reply(200, null, "empty")));
        resp.code = 1;
        resp.msg = "busy";
        // A nonzero code in the body throws with the body's msg as the message.
        assertEquals("busy", assertThrows(RuntimeException.class, () -> new ResultClickHandler(4).apply(reply(200, resp, null))).getMessage());
    }

    @Test
    public void countdownLabel() {
        // A positive count shows up in seconds inside the label, while 0 gives the other label.
        assertEquals("重新发送(30s)", new ResourceCloser().apply(30L));
        assertEquals("获取验证码", new ResourceCloser().apply(0L));
    }

    @Test
    public void resourcesAreReleased() throws Exception {
        var executor = Executors.newSingleThreadExecutor();
        // A task stuck in a long sleep forces close to interrupt it before the executor can
        // terminate.
        executor.execute(() -> {
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                // shutdownNow ends the wait
            }
        });
        // The test thread is interrupted first, to check that close leaves the flag set;
        // Thread.interrupted then reads and clears it.
        Thread.currentThread().interrupt();
        ResourceCloser.close(executor);
        assertTrue(executor.isTerminated());
        assertTrue(Thread.interrupted());
        // A plain string is not something close handles, so it must be rejected.
        assertThrows(IllegalArgumentException.class, () -> ResourceCloser.close("text"));
    }

    @Test
    public void remoteViewAndMenuBuilders() {
        var map = new HashMap<Object, Object>();
        var context = new RemoteContext(RuntimeEnvironment.getApplication(), null);
        var text = ResourceCloser.putImageAndCreateText(map, 1, null, context, 7);
        var frame = MiscClickHandler.putTextViewAndCreateFrame(map, 1, text, context, 8);
        // The text built first must be what the map holds under key 1, and the frame takes view id
        // 8.
        assertSame(text, map.get(1));
        assertEquals(8, frame.viewId);
        var items = new MenuItemInfo[] {new MenuItemInfo("a", 1)};
        items[0] = ResultClickHandler.putListAndCreate(items, map, "menu", "b", null);
        // The list stored under "menu" must start with the item named b.
        assertEquals("b", ((List<MenuItemInfo>) map.get("menu")).get(0).name);
        var entries = new LinkedHashMap<Object, Object>();
        WidgetClickHandler.putTextEntry("t1", "x", 0, entries, 1);
        WidgetClickHandler.putTextEntry("t2", "y", 0, entries, 2);
        WidgetClickHandler.putTextEntry("t3", "z", 1, entries, 1);
        // LinkedHashMap keeps a key's first position when its value is replaced. So t3, written to
        // key 1 with type 1, still comes first.
        assertEquals("t3", ((TextEntry) entries.values().iterator().next()).title);
    }

    @Test
    public void textAndLogHelpers() {
        // Joins in this order: prefix, first int, separator, second int, giving "a" + 1 + "-" + 2.
        assertEquals("a1-2", ResultClickHandler.concatInts(1, 2, "a", "-"));
        assertEquals("nulla", MultiActionHandler.concat2(null, "a"));
        var builder = new StringBuilder("see ");
        MiscClickHandler.appendUrl(builder, "x");
        assertTrue(builder.toString().startsWith("see https://") && builder.toString().contains("/x?"));
        // One value is supplied with a count of 2, and the second %s prints null.
        assertEquals("1 null", MiscClickHandler.formatChecked(new Object[] {1}, 2, Locale.ROOT, "%s %s", "r"));
        MiscClickHandler.logDebug(3, "count=", "T");
        ResourceCloser.logException(new Exception("boom"), new StringBuilder("failed: "), "W");
        assertEquals("count=3", ShadowLog.getLogsForTag("T").get(0).msg);
        // The exception helper appends the exception's message to the builder's prefix and logs
        // the result under the given tag.
        assertEquals("failed: boom", ShadowLog.getLogsForTag("W").get(0).msg);
    }

    @Test
    public void checkedAndUnsignedHelpers() {
        // A null sequence throws NullPointerException, and its message ends with the given
        // parameter name.
        assertTrue(assertThrows(NullPointerException.class,
                () -> ResultClickHandler.checkedIterator(null, "seq", x -> x, "f")).getMessage().endsWith(" seq"));
        assertEquals("a", ResultClickHandler.checkedIterator(SequencesKt.sequenceOf("a"), "s", x -> x, "f").next());
        // Read as unsigned, -1 is 2^32 - 1, which is 4294967295.
        assertEquals("4294967295", String.valueOf(MultiActionHandler.invokeWithUInt(new int[] {-1}, 0, x -> x)));
        assertTrue(WidgetClickHandler.isAction(RuntimeEnvironment.getApplication(), "c", new Intent("go"), "i", "go"));
        var canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        canvas.save();
        MultiActionHandler.restoreCanvas(0, canvas, 1, 0);
        // A new canvas has save count 1, and save raises it to 2. Restoring is expected to bring
        // it back to 1.
        assertEquals(1, canvas.getSaveCount());
    }
}
