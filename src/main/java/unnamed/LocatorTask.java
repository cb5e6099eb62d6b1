/*
 * Runs InstallLocator.sendRequest off the caller's thread, with the locator's code and lid as read
 * at run time.
 */
package unnamed;

final class LocatorTask implements Runnable {
    private InstallLocator locator;

    LocatorTask(final InstallLocator locator) {
        this.locator = locator;
    }

    @Override
    public final void run() {
        this.locator.sendRequest(this.locator.code, this.locator.lid);
    }
}
