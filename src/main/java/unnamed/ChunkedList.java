package unnamed;

// Stores values in fixed-size chunks; the last slot of each chunk links to the next chunk.
public final class ChunkedList<T> {
    public int count;
    public final Object[] firstChunk;
    public Object[] currentChunk;

    public ChunkedList() {
        firstChunk = new Object[5];
        currentChunk = firstChunk;
    }

    public final void add(T value) {
        int lastIndex = count;
        // When four values fill a chunk, slot 4 links a new chunk and writing restarts at 0.
        if (lastIndex == 4) {
            lastIndex = 0;
            Object[] newNode = new Object[5];
            currentChunk[4] = newNode;
            currentChunk = newNode;
        }

        currentChunk[lastIndex] = value;
        // count covers the current chunk only, from 1 to 4.
        count = lastIndex + 1;
    }
}
