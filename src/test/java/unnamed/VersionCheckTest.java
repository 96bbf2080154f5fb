/*
 * Tests the version check, which reads a DNS TXT record. TxtServer answers one name with one text,
 * and update.dns routes the shared DNS client to it. Each case checks the emitted events: valid
 * JSON, unparsable text, an unknown name, no record and no server at all. One case also checks
 * that the view model keeps the emitted version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.example.raccoon.dialogwidget.Ui;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.raccoon.comm.widget.global.app.bean.VersionMeta;

import dnsstub.TxtServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    static final String NAME = "meta.updates.example";

    static final class Recorder implements Emitter {
        final List<String> events = new ArrayList<>();

        public void onNext(Object value) {
            events.add("next " + ((VersionMeta) value).detail);
        }

        public void onError(Throwable error) {
            events.add("error " + error.getMessage());
        }

        public void onComplete() {
            events.add("complete");
        }
    }

    /**
     * The events are read right after the call, so the test relies on the fetch emitting before it
     * returns.
     */
    static List<String> check(int action) throws IOException {
        var recorder = new Recorder();
        new MultiActionHandler(action).fetchLatestVersion(recorder);
        return recorder.events;
    }

    static List<String> checkAgainst(String name, String text) throws IOException {
        try (var server = new TxtServer(0, name, text)) {
            // The server's real port is read back from its socket, so each case gets a port that
            // is free.
            System.setProperty("update.dns", "127.0.0.1:" + server.socket.getLocalPort());
            return check(1);
        }
    }

    @Test
    public void checkNewVersionKeepsTheDecodedVersionThatAction2Emits() throws Exception {
        // The record holds the detail encoded. The test expects the view model to end up with the
        // decoded text.
        try (var server = new TxtServer(0, NAME, "{\"detail\":\"5paw54mI5pys\"}")) {
            System.setProperty("update.dns", "127.0.0.1:" + server.socket.getLocalPort());
            var model = new AppViewModel();
            model.checkNewVersion();
            Ui.await(() -> model.newVersion.getValue() != null);
            assertEquals("新版本", model.newVersion.getValue().detail);
        }
        assertEquals(List.of("next 新版本", "complete"), check(2));
    }

    @Test
    public void recordsEndInTheirEvents() throws IOException {
        // Every outcome ends with complete: a valid record emits next, unparsable text a parse
        // error, an unknown name a not-found error and a missing text a service error.
        assertEquals(List.of("next 新版本 1", "complete"), checkAgainst(NAME, "{\"detail\":\"新版本 1\"}"));
        assertEquals(List.of("error 新版本数据解析异常", "complete"), checkAgainst(NAME, "no json"));
        assertEquals(List.of("error 无法获取新版本信息", "complete"), checkAgainst("other.example", "{}"));
        assertEquals(List.of("error 检查新版本失败，服务异常", "complete"), checkAgainst(NAME, null));
    }

    @Test
    public void noServerListeningIsReportedAsAnError() throws IOException {
        // Binding a UDP socket and closing it right away leaves a port that most likely has
        // nothing listening.
        try (var socket = new DatagramSocket()) {
            System.setProperty("update.dns", "127.0.0.1:" + socket.getLocalPort());
        }
        // Only the event kinds are compared, because the error text depends on how the query
        // fails.
        assertEquals(List.of("error", "complete"), check(1).stream().map(e -> e.split(" ")[0]).toList());
    }
}
