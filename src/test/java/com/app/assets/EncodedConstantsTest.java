package com.app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalletra.ur8y.strings.ByteDecoder;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EncodedConstantsTest {
    // The classes holding the SDK's encoded byte[] constants
    private static List<String> classes() {
        List<String> names = new ArrayList<String>();
        for (String n : new String[] {"adsdk.download.ByteBlock", "adsdk.download.NotifyKeys", "lanbetec.ui.EncodedData",
                "melmero.lkgr.http.EmptyKeys", "melmero.lkgr.http.ErrorKeys", "melmero.lkgr.http.HttpKeys",
                "melmero.lkgr.http.ProxyKeys", "melmero.lkgr.http.QueueKeys", "melmero.lkgr.http.SeparatorKeys"}) {
            names.add("com." + n);
        }
        for (String n : new String[] {"Column", "UpdateWhere", "CreateTable", "Download", "Delete", "Error", "Log", "Misc", "Query", "DeleteWhere"}) {
            names.add("com.jalletra.ur8y.cache." + n + "Strings");
        }
        for (String n : new String[] {"DownloadFileKeys", "ContentRangeKeys", "ConstantsJ", "ConstantsK", "TableStrings",
                "CompleteLogKeys", "StateLogKeys", "ColumnTypes", "ConstantsP", "ManagerLogKeys", "ConstantsR", "AcceptKeys",
                "RangeSeparatorKeys", "ConstantsU", "LanguageKeys", "ResumeRangeKeys", "ConstantsX", "RetryRangeKeys", "ConstantsZ"}) {
            names.add("com.melmero.lkgr.cache." + n);
        }
        for (int i = 1; i <= 33; i++) {
            if (i != 26) {
                names.add(String.format("com.jalletra.ur8y.strings.EncodedBlob%02d", i));
            }
        }
        return names;
    }

    @Test
    public void keysReadTheKnownConstants() throws Exception {
        assertEquals("Range", XorDecoder.decode(com.melmero.lkgr.cache.ResumeRangeKeys.RANGE_HEADER_NAME));
        assertEquals("CREATE TABLE ", ByteDecoder.decode(com.jalletra.ur8y.cache.CreateTableStrings.createTable));
    }

    @Test
    public void everyEncodedConstantDecodesToReadableText() throws Exception {
        int count = 0;
        for (String name : classes()) {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                if (f.getType() != byte[].class || !Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                byte[] bytes = (byte[]) f.get(null);
                String text = name.startsWith("com.melmero") || name.startsWith("com.adsdk")
                        ? XorDecoder.decode(bytes) : ByteDecoder.decode(bytes);
                String where = name + "." + f.getName() + " = " + text;
                assertFalse(where, text.contains("\uFFFD"));
                for (char ch : text.toCharArray()) {
                    assertFalse(where, Character.isISOControl(ch));
                }
                count++;
            }
        }
        assertEquals(215, count);
    }
}
