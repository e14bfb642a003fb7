/*
 * Renders the summary report to XHTML in memory with its output directory pointed at a folder
 * expected not to exist, then checks that the page still carries its title and the no-results
 * text.
 */
package evnobex.plugin.maven;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;

import org.codehaus.doxia.module.xhtml.XhtmlSink;
import org.codehaus.doxia.module.xhtml.decoration.render.RenderingContext;
import org.junit.Test;

public class EvnobexSummaryReportTest
{
    @Test
    public void missingFolderGivesTitleAndNoResultsText() throws Exception {
        EvnobexSummaryReport report = new EvnobexSummaryReport();
        set(report, "evnobexOutputDirectory", "target/no-such-folder");
        set(report, "includeEvnobexResults", Boolean.FALSE);
        StringWriter out = new StringWriter();
        RenderingContext context = new RenderingContext(new File("target"), "evnobex.html", null);
        report.generate(new XhtmlSink(out, context, new HashMap()), Locale.ENGLISH);
        // The rendered text doubles as the assertion message, so a failure prints the whole page.
        assertTrue(out.toString(), out.toString().contains("Evnobex Summary"));
        assertTrue(out.toString(), out.toString().contains("There are no Evnobex results."));
    }

    /**
     * getDeclaredField finds only fields declared on EvnobexSummaryReport itself, not inherited
     * ones, and setAccessible lets private fields be written.
     */
    private static void set(Object report, String name, Object value) throws Exception {
        Field field = EvnobexSummaryReport.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(report, value);
    }
}
