/*
 * Applies ResultClickHandler(4) to a reply holder, casts the result to BaseResp and returns its
 * data; an IOException passes through.
 */
package com.raccoon.widget.chat.feature;

import com.raccoon.comm.widget.global.app.bean.BaseResp;

import java.io.IOException;

import unnamed.ResponseHolder;
import unnamed.ResultClickHandler;

public final class ChatNickUpdateFeature {
    // The data of a checked reply.
    public static Object parseResponse(ResponseHolder holder) throws IOException {
        return ((BaseResp<?>) new ResultClickHandler(4).apply(holder)).data;
    }
}
