package unnamed;

final class LocatorTask implements Runnable {
    private InstallLocator locator;

    LocatorTask(final InstallLocator locator) {
        this.locator = locator;
    }

    @Override
    public final void run() {
        // Reads code and lid when the task runs, not when it is created.
        final InstallLocator target = this.locator;
        final String code = this.locator.code;
        final String lid = this.locator.lid;
        target.sendRequest(code, lid);
    }
}
