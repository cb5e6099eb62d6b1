/*
 * Sends a normalised code to a remote locator endpoint. The constructor trims the code, then
 * either sends the request on the calling thread or queues a LocatorTask on a single-thread
 * executor that calls sendRequest. The code and lid fields are shared with that task.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class InstallLocator {
    private Document client;
    String code;
    String lid;

    public InstallLocator(String code, final boolean inBackground) {
        this.client = new Document();
        this.code = "";
        this.lid = "000";
        // Codes starting with 0 or 9 keep their first four characters; others lose a trailing suffix character.
        if (code.startsWith("0") || code.startsWith("9")) {
            // Throws StringIndexOutOfBoundsException for a code shorter than four characters. For
            // example, "91234" becomes "9123".
            code = code.substring(0, 4);
        }
        else if (code.endsWith("d") || code.endsWith("0") || code.endsWith("1") || code.endsWith("2") || code.endsWith("3") || code.endsWith("4")) {
            // For example, "1234d" becomes "1234". An empty code matches neither branch and stays
            // empty.
            code = code.substring(0, code.length() - 1);
        }
        this.code = code;
        if (!inBackground) {
            this.sendRequest(this.code, this.lid);
        }
        else {
            final ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new LocatorTask(this));
            // The shutdown still lets the queued task run, then ends the worker thread.
            service.shutdown();
        }
    }

    synchronized void sendRequest(String code, final String lid) {
        this.code = code;
        // With lid "000" and code "1234", this builds lid=000, source=1234 and fct=01.
        final List<String> list = Arrays.<String>asList(new StringBuilder("lid=").append(lid).toString(), new StringBuilder("source=").append(this.code).toString(), "fct=01");
        code = "http://locator.example/localisateur/access.php";
        this.client.fetch(code, null, "x1", list, null, "", "ISO-8859-1");
    }
}
