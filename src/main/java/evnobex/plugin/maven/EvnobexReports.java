package evnobex.plugin.maven;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.codehaus.doxia.sink.Sink;

/**
 * The html pages that Evnobex left in its output directory, written as a list into the
 * summary section.
 */
public class EvnobexReports
{
    private File evnobexDir;

    public EvnobexReports(File evnobexDir) {
        this.evnobexDir = evnobexDir;
    }

    /**
     * Lists every html page under the directory by its relative path. The entries link to the
     * copies under "evnobex/" only when the results are copied into the site.
     */
    public void generateReport(Sink sink, ResourceBundle bundle, boolean includeEvnobexResults) {
        List pages = new ArrayList();
        collectPages(evnobexDir, "", pages);

        if (pages.isEmpty()) {
            sink.paragraph();
            sink.text(bundle.getString("evnobex.summary.noresults"));
            sink.paragraph_();
            return;
        }

        // Sorting gives a stable order, since listFiles returns names in no fixed order.
        Collections.sort(pages);
        sink.list();
        for (Iterator it = pages.iterator(); it.hasNext();) {
            String page = (String) it.next();
            sink.listItem();
            if (includeEvnobexResults) {
                sink.link("evnobex/" + page);
                sink.text(page);
                sink.link_();
            } else {
                sink.text(page);
            }
            sink.listItem_();
        }
        sink.list_();
    }

    private void collectPages(File dir, String prefix, List pages) {
        File[] files = dir.listFiles();
        // listFiles gives null when the directory is missing or unreadable, so that case ends as
        // an empty list and the no-results text.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            String path = prefix + files[i].getName();
            if (files[i].isDirectory()) {
                // Nested pages keep a "/"-joined relative path, so a file "index.html" in "sub"
                // becomes "sub/index.html" on any platform.
                collectPages(files[i], path + "/", pages);
            } else if (path.endsWith(".html")) {
                pages.add(path);
            }
        }
    }
}
