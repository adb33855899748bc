/*
 * Declares two public int constants; the class has no methods or state.
 */
package com.mbridge.msdk.thrid.okio.an.zfexozfznzedhxtteontnfd;

public final class Constants {
    public static final int FIRST_CONSTANT = 197607357;
    public static final int SECOND_CONSTANT = 2083216205;
}
