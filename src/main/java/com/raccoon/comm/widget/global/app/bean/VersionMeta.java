/*
 * Version check result, holding only the version's detail text.
 */
package com.raccoon.comm.widget.global.app.bean;

public class VersionMeta {
    public String detail;
}
