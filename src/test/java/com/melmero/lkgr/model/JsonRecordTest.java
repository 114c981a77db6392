package com.melmero.lkgr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;

public class JsonRecordTest {

    private static JSONObject adJson() throws Exception {
        return new JSONObject("{name:'Ring Pack',description:'铃声 大全',version:3,"
                + "url:'http://127.0.0.1/a.apk?x=1|2&y=.*',priority:7,path:'/sdcard/a.apk',author:'Aldaza',"
                + "category:'music',level:2,host:'127.0.0.1',token:'t0k',region:'cn',locale:'zh_CN',"
                + "label:'hot',sourceTag:'feed',count:12,status:1,mode:'wifi',retries:3,timeout:30000,"
                + "summary:'s',width:320,height:50,depth:4,sortOrder:9,header:'h',footer:'f',ratio:1.5,"
                + "suffix:'.apk'}");
    }

    private static Object get(Object o, String field) throws Exception {
        return JsonRecord.class.getField(field).get(o);
    }

    @Test
    public void readJsonFillsEachFieldFromTheKeyOfItsName() throws Exception {
        JSONObject json = adJson();
        JsonRecord record = new JsonRecord();
        record.readJson(json);
        int keys = 0;
        for (Iterator<String> it = json.keys(); it.hasNext(); keys++) {
            String key = it.next();
            Object value = get(record, key);
            assertEquals(key, json.get(key).toString(), value.toString());
        }
        assertEquals(29, keys);
    }

    @Test
    public void readJsonGivesTheDefaultsForAbsentAndNullKeys() throws Exception {
        JsonRecord record = new JsonRecord();
        record.readJson(new JSONObject("{name:null}"));
        for (String f : new String[] {"name", "description", "url", "path", "author", "category", "host",
                "token", "region", "locale", "summary", "header", "footer", "suffix"}) {
            assertNull(f, get(record, f));
        }
        for (String f : new String[] {"version", "priority", "level", "count", "status"}) {
            assertEquals(f, -1, get(record, f));
        }
        for (String f : new String[] {"retries", "width", "height", "depth", "sortOrder"}) {
            assertEquals(f, 0, get(record, f));
        }
        assertEquals(120000, record.timeout);
        assertEquals(0.0, record.ratio, 0.0);
        assertEquals("", record.label);
        assertEquals("", record.sourceTag);
        assertEquals("", record.mode);
    }

    private static void assertParsedBack(JsonRecord record) throws Exception {
        JsonRecord copy = new JsonRecord();
        assertTrue(copy.parse(record.serialize()));
        for (Field f : JsonRecord.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                assertEquals(f.getName(), f.get(record), f.get(copy));
            }
        }
    }

    @Test
    public void parseOfSerializeGivesAnEqualRecord() throws Exception {
        JsonRecord record = new JsonRecord();
        record.readJson(adJson());
        record.index = 5;
        record.offset = 8;
        record.summary = "";
        record.suffix = "";
        assertParsedBack(record);
    }

    @Test
    public void parseOfSerializeKeepsAVersionAbove127() throws Exception {
        JsonRecord record = new JsonRecord();
        record.readJson(adJson());
        record.version = 200;
        assertParsedBack(record);
    }

    @Test
    public void parseOfSerializeKeepsNullFields() throws Exception {
        assertParsedBack(new JsonRecord());
    }

    @Test
    public void parseOfACutOffStringReturnsFalse() throws Exception {
        JsonRecord record = new JsonRecord();
        record.readJson(adJson());
        String flat = record.serialize();
        for (int end = 0; end < flat.length(); end++) {
            assertFalse(flat.substring(0, end), new JsonRecord().parse(flat.substring(0, end)));
        }
        assertFalse(new JsonRecord().parse(null));
    }

    @Test
    public void toStringNamesEveryPrintedField() throws Exception {
        JsonRecord record = new JsonRecord();
        record.readJson(adJson());
        record.note = "n";
        record.extra = "e";
        String text = record.toString();
        assertTrue(text, text.startsWith("JsonRecord [name=Ring Pack, ") && text.endsWith(", suffix=.apk]"));
        for (Field f : JsonRecord.class.getDeclaredFields()) {
            String name = f.getName();
            if (!Modifier.isStatic(f.getModifiers()) && !name.matches("index|enabled|visible|locked")) {
                assertTrue(name, text.contains(name + "=" + f.get(record) + (name.equals("suffix") ? "]" : ", ")));
            }
        }
    }
}
