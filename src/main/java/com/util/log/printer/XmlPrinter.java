/*
 * Logs XML at debug level as an indented box in logcat. printXml first formats the XML with the
 * JAXP transformer. It then prints LogFilter's top border, one "║ " line for the header and for
 * each line of the XML, and the bottom border.
 */
package com.util.log.printer;

import android.util.Log;

import com.util.log.LogFilter;
import com.util.log.LogUtils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XmlPrinter {
    public static void printXml(String tag, String xml, String headString) {

        String message = formatXml(xml);
        // xml 格式化输出时添加边框, 与JsonPrinter相同
        LogFilter.printBorder(tag, true);

        // String concatenation turns a null header into the text "null" on the first boxed line.
        message = headString + LogUtils.LINE_SEPARATOR + message;
        String[] lines = message.split(LogUtils.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        LogFilter.printBorder(tag, false);
    }

    /**
     * Indents by LogUtils.INDENT_SIZE. Invalid XML is returned unchanged.
     */
    private static String formatXml(String xml) {
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The namespaced key sets the indent width on transformers that support it;
            // OutputKeys.INDENT alone only switches indenting on.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(LogUtils.INDENT_SIZE));
            transformer.transform(xmlInput, xmlOutput);
            // The declaration comes out on the root element's line; give it its own.
            return xmlOutput.getWriter().toString().replaceFirst(">", ">" + LogUtils.LINE_SEPARATOR);
        } catch (Exception e) {
            // Any failure, including malformed XML or a null string, makes the method return the
            // input as it is, so the box shows the raw text instead of dropping it.
            return xml;
        }
    }
}
