package com.melvolio.utils;

/**
 * Prepares Bangla text for display. MainActivity sets Constants.isBanglaFontSupported, so text is
 * shown as Unicode with the system font and needs no conversion.
 */
public class BanglaHandler {

    public static String formatBangla(String text) {
        return text;
    }
}
