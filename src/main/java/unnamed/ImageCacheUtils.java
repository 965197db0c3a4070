/*
 * Resolves the image_cache directory against a base directory. It measures the root prefix of the
 * path for three forms: a leading separator, a double-separator host and share prefix, and a
 * drive-style colon. A rooted path is returned unchanged; otherwise the path is joined to the base
 * with exactly one separator.
 */
package unnamed;

import java.io.File;

public abstract class ImageCacheUtils extends UtilsBase {

    public static File resolveImageCacheDir(File baseDir) {
        File cacheDir = new File("image_cache");
        String path = cacheDir.getPath();
        path.getClass();
        char separatorChar = File.separatorChar;
        // length of the path's root prefix; a rooted path is returned as is
        int prefixLength = 0;
        // Where the first separator sits decides which root form applies; -1 means the path has no
        // separator.
        int firstSeparator = StringTrimmer.indexOf(path, separatorChar, 0, 4);
        if (firstSeparator == 0) {
            // Two leading separators: the prefix runs through the separator after the share name,
            // or covers the whole path when that separator is missing.
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int hostEnd = StringTrimmer.indexOf(path, separatorChar, 2, 4);
                if (hostEnd >= 0) {
                    int shareEnd = StringTrimmer.indexOf(path, separatorChar, hostEnd + 1, 4);
                    prefixLength = shareEnd >= 0 ? shareEnd + 1 : path.length();
                } else {
                    prefixLength = 1;
                }
            } else {
                prefixLength = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            prefixLength = firstSeparator + 1;
        } else if (firstSeparator == -1 && StringTrimmer.endsWith(path, ':')) {
            prefixLength = path.length();
        }

        if (prefixLength > 0) {
            return cacheDir;
        } else {
            String base = baseDir.toString();
            base.getClass();
            // Avoids a doubled separator: an empty base, or one already ending in the separator,
            // is concatenated directly. For example, base /data gives /data/image_cache.
            return base.length() != 0 && !StringTrimmer.endsWith(base, separatorChar) ? new File(base + separatorChar + cacheDir) : new File(base + cacheDir);
        }
    }
}
