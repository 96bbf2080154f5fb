package unnamed;

import org.minidns.DnsClient;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.StandardDnsQueryResult;
import org.minidns.source.NetworkDataSource;

import java.io.IOException;
import java.net.InetAddress;

// The version check's DNS client. With the setting update.dns (host:port) every query goes to that
// server; unset, the system's resolvers answer. Nothing is cached, so each check asks anew.
public final class DnsClientHolder {
    public static final DnsClientHolder instance = new DnsClientHolder();
    public final DnsClient client = new DnsClient(null);

    private DnsClientHolder() {
        // Error answers reach the version check, which reads their response code itself.
        client.setDisableResultFilter(true);
        client.setDataSource(new NetworkDataSource() {
            @Override
            public StandardDnsQueryResult query(DnsMessage message, InetAddress address, int port)
                    throws IOException {
                var server = System.getProperty("update.dns");
                if (server == null) return super.query(message, address, port);
                var colon = server.lastIndexOf(':');
                return super.query(message, InetAddress.getByName(server.substring(0, colon)),
                        Integer.parseInt(server.substring(colon + 1)));
            }
        });
    }
}
