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
        int index = count;
        // When four values fill a chunk, slot 4 links a new chunk and writing restarts at 0.
        if (index == 4) {
            index = 0;
            Object[] newChunk = new Object[5];
            currentChunk[4] = newChunk;
            currentChunk = newChunk;
        }

        currentChunk[index] = value;
        // count covers the current chunk only, from 1 to 4.
        count = index + 1;
    }
}
