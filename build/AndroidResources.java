/*
 * Prepares Android resources for the build: the AARs named in the dependency lists are unpacked,
 * their res trees are copied with some version folders left out and their XML patched by fix, and
 * the app and all libraries go through one aapt run that writes the resource APK and the R
 * sources. main runs every step in order. It uses list to read the AAR lists, newest for the
 * up-to-date check, delete to clear old output and unjar for the class jars. The R sources are
 * then compiled in-process into target/classes, and a test properties file is written last.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;

/**
 * Build step (generate-sources): unpacks the AARs listed by maven-dependency-plugin (classes into
 * target/classes, test-only ones into target/test-classes), gathers their res/, runs Debian's aapt
 * for the app's and every library's R, compiles the R classes and writes Robolectric's config.
 */
public class AndroidResources {
    /**
     * Every path in this class is relative to the working directory, so the step has to run from
     * the project root.
     */
    static final Path T = Paths.get("target");

    public static void main(String[] args) throws Exception {
        // resources.apk doubles as the up-to-date stamp: if it is newer than every file under the
        // app's res and assets, the manifest and pom.xml, main returns before touching anything.
        Path stamp = T.resolve("resources.apk");
        List<String> main = list("aars.txt"), all = list("aars-test.txt");
        if (Files.exists(stamp) && newest(Paths.get("src/main/res"), Paths.get("src/main/assets"),
                Paths.get("src/main/AndroidManifest.xml"), Paths.get("pom.xml")) < Files.getLastModifiedTime(stamp).toMillis()) return;
        Path resRoot = T.resolve("aar-res"), gen = T.resolve("generated-sources/r");
        // Cleared first so that files from an AAR dropped from the list, or R sources of a package
        // that is no longer extra, do not carry over into this run.
        delete(resRoot); delete(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-A", "src/main/assets",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(), "-F", stamp.toString()));
        Set<String> packages = new LinkedHashSet<>();
        int n = 0;
        for (String aar : all) {
            // Each AAR gets its own numbered folder (aar-res/0, aar-res/1, ...), so equally named
            // resource files from two libraries do not overwrite each other.
            Path classes = T.resolve(main.contains(aar) ? "classes" : "test-classes"), res = resRoot.resolve("" + n++);
            String pkg = null;
            boolean symbols = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    // && binds tighter than ||, so this matches classes.jar or any .jar under
                    // libs/, and both are unpacked into the same classes folder.
                    if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar")) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (name.startsWith("res/") && !e.isDirectory() && !name.matches("res/[^/]*-v([3-9]\\d)[^/]*/.*")) {
                        Path out = res.resolve(name);
                        Files.createDirectories(out.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        // XML is decoded as UTF-8, passed through fix and encoded again; every
                        // other file, such as a PNG, is copied byte for byte.
                        Files.write(out, name.endsWith(".xml") ? fix(name, new String(bytes, "UTF-8")).getBytes("UTF-8") : bytes);
                    } else if (name.equals("AndroidManifest.xml")) {
                        // The first package="..." attribute in the manifest text is taken; without
                        // one, pkg stays null and the library gets no R class of its own.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    } else if (name.equals("R.txt")) {
                        // An empty R.txt, or one whose size the zip does not record (getSize
                        // returns -1), counts as having no symbols.
                        symbols = e.getSize() > 0;
                    }
                }
            }
            // The res subfolder exists only if at least one res/ file was extracted, so an AAR
            // without resources adds no -S.
            if (Files.isDirectory(res.resolve("res"))) cmd.addAll(List.of("-S", res.resolve("res").toString()));
            // Only main-scope AARs that have both symbols and a package get an R class; the
            // LinkedHashSet drops duplicate packages and keeps the AAR order.
            if (symbols && pkg != null && main.contains(aar)) packages.add(pkg);
        }
        // aapt takes the extra packages as one colon-joined argument, e.g. a.b:c.d, and writes an
        // R.java for each of them besides the app's.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to the build log; any non-zero exit stops the build.
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", T.resolve("classes").toString()));
        // Every .java file that aapt wrote under gen, meaning the app's R and one R for each extra
        // package, is added to the compile.
        try (Stream<Path> s = Files.walk(gen)) { s.filter(p -> p.toString().endsWith(".java")).forEach(p -> javac.add(p.toString())); }
        // With null streams, the compiler writes to the console; a non-zero result means at least
        // one R class failed to compile.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) throw new IllegalStateException("R failed");
        Path config = T.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Both file paths are written as absolute paths, so they stay valid whatever directory the
        // tests run in.
        Files.writeString(config, "android_resource_apk=" + stamp.toAbsolutePath() + "\nandroid_custom_package=com.tb.tran\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n");
    }

    /** Rewrites what aapt 10 rejects in newer library resources. */
    static String fix(String name, String xml) {
        // Only values folders (values, values-v21 and the like) get these rewrites. For example,
        // <id name="a"/> becomes <item type="id" name="a"/>; an android: attr loses its format
        // whichever of the two attributes comes first; and <dimen name="w">50%</dimen> becomes an
        // item of type dimen with format fraction.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            // In layouts and other XML, every "@id/ reference becomes "@+id/, so aapt creates any
            // id that is referenced but not declared.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /**
     * Copies each jar entry into dir under its entry path; a file already there, for example a
     * class from an earlier jar, is replaced.
     */
    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Directory entries are skipped because createDirectories makes the parents; META-INF
            // is dropped except for .kotlin_module files, which Kotlin reads from there.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only up to the end of the current entry, so each
            // file gets exactly its own bytes.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static List<String> list(String file) throws IOException {
        String s = Files.readString(T.resolve(file)).trim();
        // The trim keeps a trailing newline out of the last path. The empty check is needed
        // because splitting an empty string gives one empty element, which would then be opened as
        // a zip; otherwise "a.aar:b.aar" gives two paths on a system where the separator is a
        // colon.
        return s.isEmpty() ? List.of() : List.of(s.split(File.pathSeparator));
    }

    static long newest(Path... roots) throws IOException {
        long t = 0;
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            // Directories count too and a missing root is skipped; if no root exists the result is
            // 0, which any existing stamp beats.
            try (Stream<Path> s = Files.walk(root)) { t = Math.max(t, s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0)); }
        }
        return t;
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Reverse order puts each path before its parent directory, so every directory is already
        // empty when its turn comes.
        try (Stream<Path> s = Files.walk(dir)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    }
}
