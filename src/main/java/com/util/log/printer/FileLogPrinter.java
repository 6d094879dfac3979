package com.util.log.printer;

import com.util.log.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogPrinter {
    /**
     * Appends one entry to the file, creating it and its parent directories if missing:
     * "tag: headString" (when given), then "callerHead msg", then an empty line.
     */
    public static void printFile(String tag, File file, String headString, String callerHead, String msg) {
        // getAbsoluteFile comes first so that a bare file name like "log.txt" still has a parent
        // directory. Without it getParentFile would return null and the directories would not be
        // created.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists()) {
            // If mkdirs fails, the result is not checked. FileWriter then throws, and the catch
            // below handles it.
            dir.mkdirs();
        }
        StringBuilder entry = new StringBuilder();
        entry.append(tag);
        // With tag "T", a null headString, callerHead "C " and msg "m", the entry is "T", "C m"
        // and then an empty line.
        if (headString != null) {
            entry.append(": ").append(headString);
        }
        entry.append(LogUtils.LINE_SEPARATOR)
                .append(callerHead).append(msg).append(LogUtils.LINE_SEPARATOR)
                .append(LogUtils.LINE_SEPARATOR);
        // true opens the file in append mode, so earlier entries are kept. The writer is closed
        // even when write throws.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(entry.toString());
        } catch (IOException e) {
            // An IOException is printed and not passed on, so a failed write does not reach the
            // caller.
            e.printStackTrace();
        }
    }
}
