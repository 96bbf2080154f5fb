package com.raccoon.comm.widget.global.extend;

import java.io.IOException;

// A reply the server did not handle; the message is the error body.
public class HandleException extends IOException {
    public HandleException(String message) {
        super(message);
    }
}
