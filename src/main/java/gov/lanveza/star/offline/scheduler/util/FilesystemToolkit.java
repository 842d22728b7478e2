package gov.lanveza.star.offline.scheduler.util;

/**
 * File system helpers.
 */
public class FilesystemToolkit {

    /** @return the absolute path of the directory the scheduler runs in */
    public static String getCurrentDirectory() {
        return System.getProperty("user.dir");
    }
}
