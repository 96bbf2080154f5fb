// Stand-in for the update server's DNS, which can't be had here: a UDP server on 127.0.0.1 that
// answers TXT questions for one name with the text it was given, in minidns's own messages. Other
// questions get an empty answer; a server given no text answers everything with SERVFAIL.
package dnsstub;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;
import org.minidns.record.TXT;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TxtServer implements Closeable {
    public final DatagramSocket socket;
    private final DnsName name;
    private final String text;

    // Port 0 takes a free one.
    public TxtServer(int port, String name, String text) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        this.name = DnsName.from(name);
        this.text = text;
        new Thread(this::serve).start();
    }

    private void serve() {
        var buffer = new byte[512];
        while (!socket.isClosed()) {
            try {
                var packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                var query = new DnsMessage(Arrays.copyOf(buffer, packet.getLength()));
                socket.send(answer(query).asDatagram(packet.getAddress(), packet.getPort()));
            } catch (IOException e) {
                // Closed, or a packet that is no DNS message.
            }
        }
    }

    private DnsMessage answer(DnsMessage query) {
        var question = query.getQuestion();
        var response = query.getResponseBuilder(text == null
                ? DnsMessage.RESPONSE_CODE.SERVER_FAIL : DnsMessage.RESPONSE_CODE.NO_ERROR);
        response.setRecursionAvailable(true);
        if (text != null && question.type == Record.TYPE.TXT && question.name.equals(name)) {
            // A TXT record holds character strings of at most 255 bytes, each after its length.
            var bytes = text.getBytes(StandardCharsets.UTF_8);
            var blob = new ByteArrayOutputStream();
            for (int i = 0; i < bytes.length; i += 255) {
                int length = Math.min(255, bytes.length - i);
                blob.write(length);
                blob.write(bytes, i, length);
            }
            response.addAnswer(new Record<>(question.name, Record.TYPE.TXT, Record.CLASS.IN, 60,
                    new TXT(blob.toByteArray()), false));
        }
        return response.build();
    }

    @Override
    public void close() {
        socket.close();
    }

    // TxtServer TEXT [PORT [NAME]]: serves TEXT for NAME (meta.updates.example) until stopped.
    public static void main(String[] args) throws IOException {
        var server = new TxtServer(args.length > 1 ? Integer.parseInt(args[1]) : 0,
                args.length > 2 ? args[2] : "meta.updates.example", args[0]);
        System.out.println("update.dns=127.0.0.1:" + server.socket.getLocalPort());
    }
}
