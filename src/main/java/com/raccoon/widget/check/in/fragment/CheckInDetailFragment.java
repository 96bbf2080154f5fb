/*
 * Unwraps a reply the same way as the chat feature: the ResultClickHandler(4) result is cast to
 * BaseResp and its data returned, and a non-BaseResp result throws ClassCastException.
 */
package com.raccoon.widget.check.in.fragment;

import android.app.Fragment;

import com.raccoon.comm.widget.global.app.bean.BaseResp;

import java.io.IOException;

import unnamed.ResponseHolder;
import unnamed.ResultClickHandler;

public class CheckInDetailFragment extends Fragment {
    // The data of a checked reply.
    public static Object parseResponse(ResponseHolder holder) throws IOException {
        return ((BaseResp<?>) new ResultClickHandler(4).apply(holder)).data;
    }
}
