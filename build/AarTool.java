/*
 * Turns a class path into what the app build needs. Every jar, and every AAR's inner jars, is
 * extracted into one classes folder. Each AAR's resources are copied and patched for aapt, and a
 * packages.txt line gives the AAR's package and resource folder. A stamp holding the class path
 * lets an unchanged class path skip the whole run. Later entries overwrite same-named files of
 * earlier ones, so the class path order decides which copy of a class is kept.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build tool (run as {@code java AarTool.java <class path file> <classes dir> <aar dir>}).
 *
 * <p>Maven puts no AAR on a class path, so this unpacks the classes of every library on the given
 * class path (an AAR's classes.jar and libs/*.jar, a plain jar as it is) into one classes
 * directory. Each AAR's resources go to {@code <aar dir>/<name>/res}, rewritten where Debian's
 * aapt v1 (API 29) rejects their form, and {@code <aar dir>/packages.txt} lists each AAR's package
 * and resource directory for the app's aapt step.
 */
public class AarTool {
    /**
     * Turns <id name="x"/> or <id name="x"></id> into the <item type="id" name="x"/> form.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches an attr that names a framework attribute (android:...) with a format before or after
     * the name. Only the name is kept, and the rest of the tag stays as it was.
     */
    private static final Pattern ANDROID_ATTR_FORMAT =
            Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Matches a dimen whose value ends with %, such as 50%, which is rewritten as a fraction item.
     */
    private static final Pattern PERCENT_DIMEN =
            Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * An API qualifier at the end of a folder name: values-v31 gives 31, and plain values gives no
     * match.
     */
    private static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Only the first package attribute in the manifest text is taken.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        String classPath = Files.readString(Paths.get(args[0])).trim();
        Path classesDir = Paths.get(args[1]);
        Path aarDir = Paths.get(args[2]);
        Path stamp = aarDir.resolve("stamp.txt");
        // Nothing is done when the class path equals the stamped one and the classes folder
        // exists. stamp.txt is only written at the very end.
        if (Files.exists(stamp) && Files.readString(stamp).equals(classPath)
                && Files.isDirectory(classesDir)) {
            return;
        }
        Files.createDirectories(classesDir);
        Files.createDirectories(aarDir);
        List<String> packages = new ArrayList<>();
        // Entries are split on the platform's path separator. Empty entries, such as after a
        // trailing separator, are skipped, and entries ending in neither .jar nor .aar are
        // ignored.
        for (String entry : classPath.split(java.io.File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            Path file = Paths.get(entry);
            if (entry.endsWith(".jar")) {
                try (InputStream in = Files.newInputStream(file)) {
                    unpackClasses(in, classesDir);
                }
            } else if (entry.endsWith(".aar")) {
                // The AAR's file name without .aar names its folder, e.g. foo-1.0.aar goes to <aar
                // dir>/foo-1.0.
                String name = file.getFileName().toString().replaceAll("\\.aar$", "");
                String line = unpackAar(file, classesDir, aarDir.resolve(name));
                if (line != null) packages.add(line);
            }
        }
        // There is one line per AAR that declared a package, in class path order. An AAR without a
        // package still gets its classes unpacked but gets no line.
        Files.write(aarDir.resolve("packages.txt"), packages);
        Files.writeString(stamp, classPath);
    }

    private static String unpackAar(Path aar, Path classesDir, Path target) throws IOException {
        String packageName = null;
        boolean hasRes = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Nested jars are read into memory and then unpacked as zips of their own.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackClasses(new ByteArrayInputStream(zip.readAllBytes()), classesDir);
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) packageName = m.group(1);
                } else if (n.startsWith("res/")) {
                    String[] parts = n.split("/");
                    if (parts.length != 3 || tooNew(parts[1])) continue;
                    byte[] data = zip.readAllBytes();
                    // Only XML files are rewritten; images and other files are copied byte for
                    // byte.
                    if (n.endsWith(".xml")) data = rewrite(parts[1], data);
                    Path out = target.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                    hasRes = true;
                }
            }
        }
        if (packageName == null) return null;
        // The path is absolute so aapt finds it whatever its working folder is; "-" tells AaptTool
        // there is no folder to add.
        return packageName + " " + (hasRes ? target.resolve("res").toAbsolutePath() : "-");
    }

    /** Resource folders for API levels above 29, which the framework given to aapt lacks. */
    private static boolean tooNew(String folder) {
        Matcher m = VERSION_QUALIFIER.matcher(folder);
        // E.g. drawable-v21 is kept and values-v31 is skipped, while a folder without -vN at its
        // end is always kept.
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    private static byte[] rewrite(String folder, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        // Folders whose names start with values, qualified ones such as values-fr included, get
        // the three tag rewrites.
        if (folder.startsWith("values")) {
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr $1");
            s = PERCENT_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            // In layouts and other XML, every @id/ reference becomes @+id/, so aapt creates the id
            // even where it is used before or without a declaration.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void unpackClasses(InputStream in, Path classesDir) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        ZipEntry e;
        while ((e = zip.getNextEntry()) != null) {
            String n = e.getName();
            // Module descriptors, the jar manifest and the signature files directly under META-INF
            // are not copied, because the merged folder mixes classes from many jars.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
            Path out = classesDir.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, zip.readAllBytes());
        }
    }
}
