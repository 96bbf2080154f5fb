package unnamed;

import java.io.IOException;

// Hands the latest version's metadata to an emitter.
public interface VersionSource {
    void fetchLatestVersion(Emitter emitter) throws IOException;
}
