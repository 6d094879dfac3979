/*
 * Checks the log library's output through Robolectric's ShadowLog, which captures android.util.Log
 * calls so each test can read the entries by tag. @Before turns logging on and clears the captured
 * entries. @After turns logging off again. The tests cover the caller head and the tag rules,
 * splitting at 4000 characters, pretty-printed JSON and XML, silence when disabled, and appending
 * to a file.
 */
package com.util.log;

import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J19: the log library's rules as LogUtils's comments state them.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Before
    public void enable() {
        // The application switches logging off at startup (AppConfig.LOG_ENABLED).
        LogUtils.init(true, null);
        // Clearing lets get(0) in a test be that test's first entry.
        ShadowLog.clear();
    }

    @After
    public void reset() {
        // Leaves logging off, as the application has it, for whatever runs next.
        LogUtils.init(false, null);
    }

    private static List<String> lines(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void callerHeadAndTagPrecedence() {
        // The Throwable is created on this line, so +1 is the line of the LogUtils call. Any line
        // inserted between the two breaks the expected head.
        int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
        LogUtils.i("hello");
        ShadowLog.LogItem item = ShadowLog.getLogs().get(0);
        assertEquals(Log.INFO, item.type);
        assertEquals("LogUtilsTest.java", item.tag);
        // The head holds file and line, then the calling method's name with its first letter
        // capitalised (callerHeadAndTagPrecedence becomes CallerHeadAndTagPrecedence).
        assertEquals("[ (LogUtilsTest.java:" + line + ")#CallerHeadAndTagPrecedence ] hello", item.msg);

        // An anonymous Runnable makes the caller method run, which the head shows as #Run.
        new Runnable() {
            @Override
            public void run() {
                LogUtils.w("net", "a", null);
            }
        }.run();
        // Several values are listed one per line as Param[i], and a null value prints as null.
        assertTrue(lines("net").get(0).endsWith("#Run ] \nParam[0] = a\nParam[1] = null\n"));
        LogUtils.e("", "x");
        // An empty tag falls back to KLog.
        assertEquals(1, lines("KLog").size());

        LogUtils.init(true, "App");
        LogUtils.d("net", "y");
        assertEquals(1, lines("App").size());
        // net still has only its one entry from the Runnable, so with a global tag set, the new
        // entry went under App: the global tag wins over the given one.
        assertEquals(1, lines("net").size());
    }

    @Test
    public void longMessagesAreSplitAt4000Characters() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 9000; i++) {
            text.append((char) ('a' + i % 26));
        }
        LogUtils.d("long", text.toString());
        List<String> parts = lines("long");
        // The head plus 9000 characters is more than 8000, so the message splits into 4000, 4000
        // and the rest. For a head of length h, the last part is 1000 + h.
        assertEquals(3, parts.size());
        assertEquals(4000, parts.get(0).length());
        assertEquals(4000, parts.get(1).length());
        // The parts joined back together equal the head (through "] ") followed by the text, so
        // nothing is lost or added at the cuts.
        assertEquals(String.join("", parts), parts.get(0).substring(0, parts.get(0).indexOf("] ") + 2) + text);
    }

    @Test
    public void jsonAndXmlArePrettyPrintedInsideTheBorder() {
        LogUtils.json("json", "{\"id\":1,\"tags\":[\"a\"]}");
        List<String> json = lines("json");
        assertTrue(json.get(0).startsWith("╔"));
        assertTrue(json.get(1).startsWith("║ [ (LogUtilsTest.java:"));
        assertEquals("║ {", json.get(2));
        // The body lines keep the "║ " border prefix, and JSON nesting is indented four spaces.
        assertEquals("║     \"id\": 1,", json.get(3));
        assertEquals("║     \"tags\": [", json.get(4));
        assertTrue(json.get(json.size() - 1).startsWith("╚"));

        LogUtils.xml("xml", "<news><title>t</title></news>");
        List<String> xml = lines("xml");
        assertTrue(xml.get(0).startsWith("╔"));
        // Index 1 is the head line; the XML declaration is printed before the root element.
        assertTrue(xml.get(2).startsWith("║ <?xml"));
        assertEquals("║ <news>", xml.get(3));
        assertEquals("║     <title>t</title>", xml.get(4));
        assertEquals("║ </news>", xml.get(5));
        assertTrue(xml.get(xml.size() - 1).startsWith("╚"));
    }

    @Test
    public void nothingIsPrintedOnceDisabled() throws Exception {
        // Disabling after @Before has enabled logging must silence console output, JSON output and
        // file output alike.
        LogUtils.setEnabled(false);
        File file = new File(Files.createTempDirectory("log").toFile(), "off.log");
        LogUtils.d("off", "x");
        LogUtils.json("off", "{}");
        LogUtils.logToFile(file, "x");
        assertEquals(0, ShadowLog.getLogs().size());
        assertFalse(file.exists());
    }

    @Test
    public void logToFileAppends() throws Exception {
        // The dir folder does not exist yet, so the file can only be read back if logToFile
        // creates its folders.
        File file = new File(Files.createTempDirectory("log").toFile(), "dir/app.log");
        LogUtils.logToFile("file", file, "first", 1);
        LogUtils.logToFile(file, 2);
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertEquals("file: first", lines.get(0));
        // The first call writes "tag: first" and then a head ending in the value 1. The second
        // call, which has no tag, writes the file name as its tag and a head ending in 2. Both
        // calls landing in one file shows the second appended rather than overwrote.
        assertTrue(lines.get(1).matches("\\[ \\(LogUtilsTest.java:\\d+\\)#LogToFileAppends ] 1"));
        assertEquals("LogUtilsTest.java", lines.get(3));
        assertTrue(lines.get(4).endsWith("] 2"));
    }
}
