/*
 * Checks how ChunkedList lays out chunks. A chunk takes four values, and a fifth value starts a
 * new chunk that is linked from the first chunk's last slot. The count restarts at 1 within that
 * new chunk.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChunkedListTest {
    @Test
    public void fifthValueStartsALinkedChunk() {
        var list = new ChunkedList<String>();
        for (var value : new String[] {"a", "b", "c", "d", "e"}) list.add(value);
        assertArrayEquals(new Object[] {"a", "b", "c", "d", list.currentChunk}, list.firstChunk);
        assertEquals("e", list.currentChunk[0]);
        assertEquals(1, list.count);
        assertSame(null, list.currentChunk[4]);
    }
}
