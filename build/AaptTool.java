/*
 * Runs aapt once for the app together with every library package that AarTool listed. Each line's
 * package joins the extra packages that get their own R.java. Each line's resource folder, unless
 * it is "-", becomes one more -S folder after the app's own. A non-zero aapt exit ends this tool
 * with the same code, so the build stops there.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Build tool (run as {@code java AaptTool.java <packages.txt> <manifest> <res> <assets>
 * <framework-res.apk> <R sources dir> <output dir>}).
 *
 * <p>Runs Debian's aapt v1 over the app's resources and those of the AARs listed by AarTool (the
 * app's first, the AARs' as overlays). It writes R.java for the app's package and for each library
 * package (the app's extra library package com.sollevia.tv5.api among them), R.txt, and
 * resources.ap_, the resource package that Robolectric loads.
 */
public class AaptTool {
    public static void main(String[] args) throws IOException, InterruptedException {
        Path packagesFile = Paths.get(args[0]);
        Path manifest = Paths.get(args[1]);
        Path res = Paths.get(args[2]);
        Path assets = Paths.get(args[3]);
        String frameworkRes = args[4];
        Path rDir = Paths.get(args[5]);
        Path outDir = Paths.get(args[6]);
        Files.createDirectories(rDir);
        Files.createDirectories(outDir);

        // Insertion order is kept, so the fixed package always comes first, and a package listed
        // twice is passed only once.
        Set<String> extraPackages = new LinkedHashSet<>();
        extraPackages.add("com.sollevia.tv5.api");
        List<String> resDirs = new ArrayList<>();
        for (String line : Files.readAllLines(packagesFile)) {
            // Each line reads "<package> <res folder>", or "<package> -" for an AAR without
            // resources.
            String[] parts = line.split(" ");
            extraPackages.add(parts[0]);
            if (!parts[1].equals("-")) resDirs.add(parts[1]);
        }

        // -m writes each R.java under its package's folders in the R sources dir, and
        // --output-text-symbols writes R.txt into the output dir.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "--min-sdk-version", "21", "-M", manifest.toString(), "-I", frameworkRes,
                "-J", rDir.toString(), "-F", outDir.resolve("resources.ap_").toString(),
                "--output-text-symbols", outDir.toString(),
                "--extra-packages", String.join(":", extraPackages)));
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // The app's folder comes before the AARs' folders, so on a name clash aapt takes the app's
        // resource.
        if (Files.isDirectory(res)) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        // inheritIO sends aapt's messages to this tool's console, which shows why a failed step
        // failed.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int code = p.waitFor();
        if (code != 0) {
            System.exit(code);
        }
    }
}
