// Build helper run by Maven as a single-file Java program (java AndroidBuild.java MODE ...).
//   classes AAR_DIR OUT_DIR        unzip each AAR's classes.jar and libs/*.jar into OUT_DIR (first wins)
//   aapt AAR_DIR BASEDIR PACKAGE   compile the app's res/ with the AARs' res/ through Debian's aapt into R.java
//                                  and target/resources.ap_, and write Robolectric's test_config.properties
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Both modes read AARs through aars(), so they see the same sorted list; aapt mode passes its work
 * along through files under target: copied res trees and a stamp in aar-res, R.java in
 * generated-sources/r, and resources.ap_, which the Robolectric properties point at.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a top-level res folder whose qualifiers hold -v30 to -v99: res/values-v31/values.xml
     * and res/layout-v30/a.xml match, while res/values-v21/ and res/values-v300/ do not, because
     * the two digits must be followed by / or -. Matching files are never copied.
     */
    static final Pattern DROP = Pattern.compile("^res/[^/]*-v(3[0-9]|[4-9][0-9])(/|-)");

    /**
     * Any first argument other than classes runs the aapt mode; a missing argument ends with an
     * index exception.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) classes(Paths.get(args[1]), Paths.get(args[2]));
        else aapt(Paths.get(args[1]), Paths.get(args[2]), args[3]);
    }

    /**
     * A missing AAR directory gives an empty list, not an error, so both modes then run with no
     * AARs; sorting fixes the order that first-wins extraction and the stamp depend on.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Jars are unpacked in sorted AAR order and unzipJar never overwrites, so a class found in two
     * AARs comes from the one that sorts first, and files left in OUT_DIR by an earlier run stay
     * as they are.
     */
    static void classes(Path aarDir, Path out) throws IOException {
        for (Path aar : aars(aarDir)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unzipJar(zip.getInputStream(e), out);
                }
            }
        }
    }

    /**
     * The nested jar is read straight from the AAR's entry stream, with no temporary file;
     * Files.copy on the ZipInputStream stops at the end of the current entry.
     */
    static void unzipJar(InputStream in, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path t = out.resolve(e.getName());
                if (Files.exists(t)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t);
            }
        }
    }

    /**
     * Steps run in a fixed order: macros from every AAR are collected before any compat rewrite,
     * so one AAR's files can use another's macros; aapt runs only after all rewrites; R.java
     * aliases are added once aapt has written it; and the stamp is written last, so a run that
     * fails anywhere leaves no stamp and the next run rebuilds.
     */
    static void aapt(Path aarDir, Path base, String pkg) throws Exception {
        Path target = base.resolve("target");
        Path resRoot = target.resolve("aar-res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path rDir = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        // The check looks at fixed paths, but the command itself is started as plain aapt and
        // found through PATH.
        if (!Files.exists(Paths.get(FRAMEWORK)) || !new File("/usr/bin/aapt").exists())
            throw new IllegalStateException("needs Debian's aapt: apt-get install -y aapt android-framework-res");
        // stamp: the list of AARs and the newest time of the app's own res/manifest/assets
        StringBuilder stamp = new StringBuilder();
        // Only AAR file names enter the stamp, so replacing an AAR with a file of the same name
        // does not by itself force a rebuild.
        for (Path aar : aars(aarDir)) stamp.append(aar.getFileName()).append('\n');
        // Each value comes from newest(), so adding or removing a file changes the stamp even when
        // no modification time does.
        stamp.append(newest(appRes)).append(' ').append(newest(manifest)).append(' ').append(newest(assets));
        Path stampFile = resRoot.resolve("stamp.txt");
        // R.java is not part of this check; only the stamp text and resources.ap_ must exist and
        // match.
        if (Files.exists(stampFile) && Files.exists(apk) && Files.readString(stampFile).equals(stamp.toString())) {
            System.out.println("aapt outputs up to date");
            return;
        }
        deleteTree(resRoot);
        deleteTree(rDir);
        Files.createDirectories(resRoot);
        Set<String> frameworkAttrs = frameworkAttrs();
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars(aarDir)) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dest = resRoot.resolve(name);
            boolean hasRes = false, hasR = false;
            String libPkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) libPkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // A non-blank R.txt marks a library that declares resources even when none
                        // of its res files were copied, so its package still gets an R class.
                        hasR = !read(zip, e).isBlank();
                    } else if (n.startsWith("res/") && !e.isDirectory() && !DROP.matcher(n).find()) {
                        Path t = dest.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t); }
                        hasRes = true;
                        // Macros go into one map shared by all AARs; a name defined twice keeps
                        // the value from the AAR that sorts last.
                        if (n.matches("res/values[^/]*/.*\\.xml")) collectMacros(Files.readString(t), macros);
                    }
                }
            }
            if (hasRes) resDirs.add(dest.resolve("res"));
            // The app's own package and repeats are left out, because aapt already writes R for
            // the manifest package.
            if ((hasRes || hasR) && libPkg != null && !libPkg.equals(pkg) && !packages.contains(libPkg)) packages.add(libPkg);
        }
        for (Path dir : resDirs) compat(dir, macros, frameworkAttrs);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-M", manifest.toString(),
                "-I", FRAMEWORK, "-J", rDir.toString(), "-F", apk.toString(), "--auto-add-overlay"));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // The app's res comes before any AAR res, and aapt gives the leftmost -S directory
        // precedence when names collide, so app values override library ones.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(rDir);
        Files.writeString(resRoot.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        aliasRenamedAttrs(rDir);
        // Robolectric looks for this file at com/android/tools/test_config.properties on the test
        // classpath; absolute paths let tests find the manifest and resource APK from any working
        // directory.
        Path props = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
        Files.writeString(stampFile, stamp.toString());
    }

    /**
     * Combines the latest modification time under p (p itself included) with the number of paths;
     * for example, a newest time of 1000 over 3 paths gives 1000 * 31 + 3 = 31003. A missing path
     * gives 0.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            List<Path> all = s.collect(Collectors.toList());
            return all.stream().mapToLong(f -> f.toFile().lastModified()).max().orElse(0) * 31 + all.size();
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /**
     * Reverse path order lists children before their parent folders, so each folder is already
     * empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Collects the names of attrs with ids 0x0101... from aapt's dump of the framework APK,
     * reading all output before waitFor so a full pipe cannot stall aapt. The exit code is
     * ignored; if the dump yields nothing, every android: attr counts as unknown and compat
     * renames or drops it.
     */
    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) out.add(m.group(1));
        p.waitFor();
        return out;
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(String xml, Map<String, String> macros) {
        Matcher m = MACRO.matcher(xml);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    // Rewrites what Debian's aapt (API 29) can't read in newer AAR resources.
    static void compat(Path resDir, Map<String, String> macros, Set<String> fwAttrs) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(resDir)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String x = Files.readString(f), o = x;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Macro definitions are removed here because their values were already collected
                // while the files were copied; @macro/ references are inlined further down.
                x = MACRO.matcher(x).replaceAll("");
                // A dimen whose value ends in %, such as <dimen name="w">50%</dimen>, becomes
                // <item type="dimen" format="fraction" name="w">50%</item>.
                x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                x = x.replaceAll("(<attr\\s+name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:\\w+\")", "<attr $1");
                // A redeclared android: attr that the framework set lacks is renamed: <attr
                // name="android:lStar" becomes <attr name="compat_android_lStar" format="float",
                // and aliasRenamedAttrs later restores R fields under the android_ name. Known
                // attrs stay as written.
                Matcher m = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"").matcher(x);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    String a = m.group(1);
                    m.appendReplacement(sb, fwAttrs.contains(a) ? Matcher.quoteReplacement(m.group())
                            : "<attr name=\"compat_android_" + a + "\" format=\"float\"");
                }
                m.appendTail(sb);
                x = sb.toString();
                x = dropUnknownItemAttrs(x, fwAttrs);
            } else {
                // Turning @id/ into @+id/ lets an id that is only referenced be created, where it
                // would otherwise fail as undefined.
                x = x.replace("\"@id/", "\"@+id/");
                x = dropUnknownXmlAttrs(x, fwAttrs);
            }
            // Runs for values and other files alike; a reference to a macro that no AAR defines is
            // left as it was.
            if (x.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/(\\w+)").matcher(x);
                StringBuffer sb = new StringBuffer();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                x = sb.toString();
            }
            if (!x.equals(o)) Files.writeString(f, x);
        }
    }

    // <item name="android:lStar">...</item> in styles of an attr API 29 lacks
    static String dropUnknownItemAttrs(String x, Set<String> fw) {
        // Only items with plain-text bodies match; when the attr is unknown, the whole item, tags
        // included, is removed.
        Matcher m = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(x);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    // android:lStar="..." on an element, where API 29 lacks the attr
    static String dropUnknownXmlAttrs(String x, Set<String> fw) {
        // The leading whitespace is required, so xmlns:android declarations never match, and each
        // removal takes that whitespace along with the attribute.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(x);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    // For each styleable index field named X_compat_android_a, adds X_android_a with the same value.
    static void aliasRenamedAttrs(Path rDir) throws IOException {
        List<Path> rs;
        try (Stream<Path> s = Files.walk(rDir)) {
            rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        // For example, public static final int View_compat_android_lStar = 3; gains a following
        // line public static final int View_android_lStar = 3;. A field named compat_android_x
        // with nothing before it does not match, so R.attr entries are left alone.
        Pattern field = Pattern.compile("(public static (?:final )?int )(\\w+)_compat_android_(\\w+)(\\s*=\\s*\\d+;)");
        for (Path r : rs) {
            String x = Files.readString(r);
            Matcher m = field.matcher(x);
            StringBuffer sb = new StringBuffer();
            boolean any = false;
            while (m.find()) {
                any = true;
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group() + "\n        " + m.group(1) + m.group(2) + "_android_" + m.group(3) + m.group(4)));
            }
            m.appendTail(sb);
            if (any) Files.writeString(r, sb.toString());
        }
    }
}
