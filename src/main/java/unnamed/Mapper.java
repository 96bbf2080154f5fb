package unnamed;

import java.io.IOException;

// Maps one value to another; used for HTTP replies and labels.
public interface Mapper {
    Object apply(Object input) throws IOException;
}
