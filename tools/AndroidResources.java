// Build step run by Maven (generate-sources) with the JDK's single-file launcher:
//   java tools/AndroidResources.java <package> <aapt> <framework-res.apk> <android-all.jar> <build dir> <kept-out list>
// Unpacks the aars (classes onto the class paths, resources for aapt), rewrites the library resources for aapt v1,
// builds a small "android" package of framework symbols newer than Debian's framework-res, runs aapt once for R.java
// and the resource apk, writes Robolectric's test_config.properties and copies the sources the build compiles.
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * aapt gets these through --extra-packages and writes a full R for each; libraryRClasses skips
     * them for that reason.
     */
    static final List<String> OWN_R_PACKAGES = List.of("com.zalvedor.spmtrackbase", "com.zendevia.uikit",
            "com.zendevia.player.pager.livestreamplayer", "com.appsflyer");
    /**
     * Both roots are resolved against base. copySources copies them in this order, so for the same
     * relative path a file under stubs replaces one under src/main/java.
     */
    static final List<String> SOURCE_ROOTS = List.of("src/main/java", "stubs");

    /**
     * main sets all three before it calls any other method. unpack, fixResources, frameworkExtra
     * and copySources resolve their paths against them.
     */
    static Path base, build, android;

    public static void main(String[] a) throws Exception {
        String pkg = a[0], aapt = a[1];
        Path frameworkRes = Path.of(a[2]), androidAll = Path.of(a[3]);
        base = Path.of("").toAbsolutePath();
        build = Path.of(a[4]).toAbsolutePath();
        // The kept-out list is resolved against the working directory, not the build directory.
        Path keptOut = base.resolve(a[5]);
        android = build.resolve("android");
        // Only build/android/aar is cleared, which removes libraries unpacked by an earlier run
        // and the generated zz-undefined-attrs; the classes and test-classes trees are not
        // cleared.
        deleteTree(android.resolve("aar"));
        Files.createDirectories(android.resolve("aar"));

        List<Path> mainAars = readList(build.resolve("aars-main.txt"));
        // readList can return an immutable List.of, so the test list is copied before removeAll.
        // An aar in both lists is then unpacked once, into classes only.
        List<Path> testAars = new ArrayList<>(readList(build.resolve("aars-test.txt")));
        testAars.removeAll(mainAars);
        List<Path> resDirs = new ArrayList<>();
        // Insertion order keeps the --extra-packages value in the same order on every run.
        Set<String> packages = new LinkedHashSet<>();
        Map<String, Path> symbols = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, build.resolve("classes"));
            Path res = dir.resolve("res"), rTxt = dir.resolve("R.txt");
            // A res folder counts only when some regular file lies somewhere under it.
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) resDirs.add(res);
            // There are three cases. A non-empty R.txt gives the package a filtered R from
            // libraryRClasses. An empty R.txt gives no R. No R.txt but resources puts the package
            // in --extra-packages, so aapt writes its full R. When two aars share a manifest
            // package, merge keeps the first R.txt.
            if (Files.exists(rTxt)) {
                if (Files.size(rTxt) > 0) symbols.merge(manifestPackage(dir.resolve("AndroidManifest.xml")), rTxt, (x, y) -> x);
            } else if (hasRes) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        // Test-only aars give just their classes; their resources never reach aapt.
        for (Path aar : testAars) unpack(aar, build.resolve("test-classes"));

        // This must run before aapt, because it rewrites the unpacked res folders and creates the
        // zz-undefined-attrs folder passed below.
        fixResources(resDirs);
        Path extra = frameworkExtra(aapt, frameworkRes, androidAll);

        Path appRes = base.resolve("src/main/res");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        // aapt v1 scans the -S folders left to right and the first match wins, so app resources
        // take precedence over library ones.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // Placed last, so these bare attr declarations only fill in names that nothing else
        // defines.
        cmd.addAll(List.of("-S", android.resolve("aar/zz-undefined-attrs/res").toString()));
        Path rDir = build.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // pkg is dropped from the extra list because its R is the main one aapt writes from the
        // manifest, and libraryRClasses reads it at pkg's path.
        packages.addAll(OWN_R_PACKAGES);
        packages.remove(pkg);
        cmd.addAll(List.of("-I", frameworkRes.toString(), "-I", extra.toString(), "-m", "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages),
                "-F", android.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The command is written before it runs, so the file exists even when aapt fails.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
        // This must follow run, since it parses the app R that aapt just generated.
        libraryRClasses(rDir.resolve(pkg.replace('.', '/') + "/R.java"), symbols, rDir, pkg);

        // Robolectric reads this file from the test class path; it names the manifest, the aapt
        // resource apk and the R package.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");

        copySources(keptOut, build.resolve("generated-sources/app"));
    }

    // ---------------------------------------------------------------- sources

    static void copySources(Path keptOut, Path out) throws IOException {
        // Each non-blank line of the kept-out list that does not start with # is a trimmed path
        // relative to base. A file named there is not copied.
        Set<String> kept = new HashSet<>();
        if (Files.exists(keptOut))
            for (String l : Files.readAllLines(keptOut)) if (!l.isBlank() && !l.startsWith("#")) kept.add(l.trim());
        // Clearing first means sources that were deleted or newly kept out do not linger from an
        // earlier run.
        deleteTree(out);
        for (String root : SOURCE_ROOTS) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String name = p.toString();
                    if (!name.endsWith(".kt") && !name.endsWith(".java")) continue;
                    // The comparison uses the base-relative form, for example
                    // stubs/io/flutter/plugins/GeneratedPluginRegistrant.java, with the platform's
                    // separator.
                    if (kept.contains(base.relativize(p).toString())) continue;
                    // The destination is relative to its root, so both roots merge into one
                    // package tree.
                    Path to = out.resolve(r.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** A library's R holds the names of its R.txt, with the values aapt gave them in the app's R. */
    static void libraryRClasses(Path appR, Map<String, Path> symbols, Path rDir, String pkg) throws IOException {
        // Maps a key "type/name" to that field's full declaration line from the app R.
        Map<String, String> values = new HashMap<>();
        String type = null;
        // Group 1 is an inner class name. For a field, group 2 is "[]" on arrays, group 3 is the
        // name and group 4 is the value, either a brace list or the text up to the semicolon. For
        // example, "public static final int foo=0x7f010000;" inside class attr becomes key
        // attr/foo with value "public static final int foo = 0x7f010000;".
        Matcher m = Pattern.compile("public static final class (\\w+) \\{|public static final int(\\[\\])? (\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);")
                .matcher(Files.readString(appR));
        while (m.find()) {
            // type holds the last inner class seen, so each field is keyed under the class
            // enclosing it. Whitespace inside array values collapses to single spaces, so every
            // field fits on one line.
            if (m.group(1) != null) type = m.group(1);
            else values.put(type + "/" + m.group(3), "public static final int" + (m.group(2) == null ? "" : "[]")
                    + " " + m.group(3) + " = " + m.group(4).replaceAll("\\s+", " ") + ";");
        }
        for (Map.Entry<String, Path> e : symbols.entrySet()) {
            // aapt wrote the R files for the app package and for OWN_R_PACKAGES itself, so those
            // are not regenerated.
            if (e.getKey().equals(pkg) || OWN_R_PACKAGES.contains(e.getKey())) continue;
            // A TreeMap sorts the inner classes by type name, while fields keep their R.txt order.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                // An R.txt line looks like "int attr foo 0x7f010000": f[1] is the resource type
                // and f[2] is the name. Lines with fewer than three fields are skipped.
                String[] f = line.trim().split("\\s+");
                if (f.length < 3) continue;
                String v = values.get(f[1] + "/" + f[2]);
                // Names the app R lacks are dropped. Names it has take the app's value, so library
                // code sees the same ids as the merged resources.
                if (v != null) byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(v);
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String v : t.getValue()) sb.append("    ").append(v).append('\n');
                sb.append("  }\n");
            }
            Path out = rDir.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    // ---------------------------------------------------------------- aars

    static Path unpack(Path aar, Path classesOut) throws IOException {
        // The unpack folder is the aar's file name without its .aar suffix.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = android.resolve("aar").resolve(name);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Native libraries under jni/ are not unpacked.
                if (e.isDirectory() || n.startsWith("jni/")) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The nested jar is read as a second zip stream over the current entry. It is
                    // deliberately not closed, since closing it would also close zin. Its classes
                    // go to classesOut, which is shared by every aar.
                    unpackJar(new ZipInputStream(zin), classesOut);
                } else {
                    Path to = dir.resolve(n).normalize();
                    // Entries whose normalised path leaves dir, for example through "..", are
                    // skipped.
                    if (!to.startsWith(dir)) continue;
                    Files.createDirectories(to.getParent());
                    // Files.copy reads zin only up to the end of the current entry.
                    Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dir;
    }

    static void unpackJar(ZipInputStream jar, Path out) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors, multi-release entries, and jar signature and manifest files are
            // kept out of the merged tree. For example, META-INF/CERT.RSA is skipped, but
            // META-INF/services files are kept.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) continue;
            Path to = out.resolve(n).normalize();
            // An entry whose path escapes out after normalisation is skipped.
            if (!to.startsWith(out)) continue;
            Files.createDirectories(to.getParent());
            byte[] bytes = jar.readAllBytes();
            // Service files from several jars are concatenated so that every jar's providers stay
            // listed; an addition whose trimmed text is already present is not appended again.
            if (n.startsWith("META-INF/services/") && Files.exists(to)) {
                String old = Files.readString(to), add = new String(bytes, StandardCharsets.UTF_8);
                if (!old.contains(add.trim())) Files.writeString(to, old + "\n" + add);
            } else {
                // Any other file with the same path is overwritten by the jar unpacked later.
                Files.write(to, bytes);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package attribute found wins. A manifest without one aborts the build with an
        // IOException.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- aapt v1 rewrites

    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches both a self-closing attr and one with a body, such as enum or flag children.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*?/>|<attr\\s[^>]*?>.*?</attr>", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * The first pass gathers macros from every library's values files, so a macro can be used in a
     * different file or library from the one that defines it.
     */
    static void fixResources(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) try (Stream<Path> s = Files.walk(res)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        for (Path f : files) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> defined = new HashSet<>(), referenced = new TreeSet<>();
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            // Up to five rounds resolve macros that refer to other macros. A name is replaced only
            // before < or ", so @macro/a does not match inside @macro/ab. For example,
            // <item>@macro/m</item> with m defined as @string/x becomes <item>@string/x</item>.
            if (s.contains("@macro/")) for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet())
                    s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                         .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            if (isValues(f)) {
                // The macro definitions themselves are removed after substitution.
                s = MACRO.matcher(s).replaceAll("");
                // Turns <id name="x"/> into <item type="id" name="x"/>, the item form of an id.
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
                // A dimen whose value ends in %, such as <dimen name="w">50%</dimen>, becomes
                // <item name="w" type="dimen">50%</item>.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                s = fixStyleables(s, defined, referenced);
            } else if (f.getParent().getFileName().toString().startsWith("layout")) {
                // In layouts, "@id/title" becomes "@+id/title", so the id is created even if
                // nothing else declares it.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Only files whose text changed are written back.
            if (!s.equals(o)) Files.writeString(f, s);
        }
        Path appRes = base.resolve("src/main/res");
        // App values are scanned only to collect definitions and references; the app files are
        // never rewritten.
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path f : (Iterable<Path>) s.filter(AndroidResources::isValues)::iterator)
                fixStyleables(Files.readString(f), defined, referenced);
        }
        // What remains is every attr named bare in some styleable but defined nowhere. Each gets a
        // format-free declaration, sorted by the TreeSet. The file is written even when it is
        // empty, because main always passes its folder to aapt.
        referenced.removeAll(defined);
        Path values = android.resolve("aar/zz-undefined-attrs/res/values");
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String r : referenced) sb.append("  <attr name=\"").append(r).append("\"/>\n");
        Files.writeString(values.resolve("attrs.xml"), sb.append("</resources>\n").toString());
    }

    static boolean isValues(Path f) {
        // The parent folder only has to start with values, so qualified folders such as values-v21
        // also count.
        return f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values");
    }

    /** Drops duplicate attrs of a styleable and the format of android: attrs; records attr definitions and references. */
    static String fixStyleables(String s, Set<String> defined, Set<String> referenced) {
        // Attrs outside any styleable are collected by stripping every styleable first; each named
        // one counts as a definition, with or without a format.
        for (Matcher m = Pattern.compile("<attr\\s+[^>]*name=\"([^\"]+)\"").matcher(STYLEABLE.matcher(s).replaceAll("")); m.find(); )
            defined.add(m.group(1));
        StringBuilder out = new StringBuilder();
        Matcher st = STYLEABLE.matcher(s);
        while (st.find()) {
            // Deduplication applies within one styleable: the first attr of each name stays and
            // later ones are replaced with nothing. A nameless attr is keyed as the empty string.
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            Matcher at = ATTR.matcher(st.group(1));
            while (at.find()) {
                String attr = at.group();
                Matcher n = NAME.matcher(attr);
                String name = n.find() ? n.group(1) : "";
                String rep = attr;
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = attr.replaceFirst("\\s+format=\"[^\"]*\"", "");
                else if (attr.contains("format=") || attr.contains("</attr>")) defined.add(name);
                else referenced.add(name);
                // quoteReplacement stops $ and \ in the resource text from being read as group
                // references.
                at.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            at.appendTail(body);
            String whole = st.group();
            // The styleable is rebuilt from its opening tag, up to the first >, followed by the
            // edited body.
            String fixed = whole.substring(0, whole.indexOf('>') + 1) + body + "</declare-styleable>";
            st.appendReplacement(out, Matcher.quoteReplacement(fixed));
        }
        st.appendTail(out);
        return out.toString();
    }

    // ---------------------------------------------------------------- framework symbols newer than framework-res.apk

    static Path frameworkExtra(String aapt, Path frameworkRes, Path androidAll) throws Exception {
        Path dir = android.resolve("framework-extra"), apk = android.resolve("framework-extra.apk");
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        // aapt dump lists entries such as "android:style/Theme.Material:". Dots become underscores
        // to match R field names, giving known entries like style/Theme_Material.
        Matcher m = Pattern.compile("android:(\\w+)/(\\S+?):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) known.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
        // All output is read before waiting, so the process cannot stall on a full pipe.
        p.waitFor();
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder pub = new StringBuilder(), vals = new StringBuilder();
        // A null parent means only android-all.jar and the bootstrap classes are visible, not the
        // R classes on this tool's own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "string", "dimen", "color", "bool", "integer", "style")) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                Map<String, Integer> ids = new TreeMap<>();
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    ids.put(f.getName(), id);
                    // An id is laid out as 0xPPTTEEEE. This counts how many fields carry each type
                    // byte TT, and the most common one is taken as the type's own.
                    typeBytes.merge((id >> 16) & 0xff, 1, Integer::sum);
                }
                int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Map.Entry<String, Integer> e : ids.entrySet()) {
                    String field = e.getKey();
                    int id = e.getValue();
                    // A field is skipped when framework-res already has it, when its type byte
                    // differs, or when its package byte is not 0x01, for example 0x7f....
                    if (known.contains(type + "/" + field) || ((id >> 16) & 0xff) != typeByte || (id >>> 24) != 1) continue;
                    // Style fields use _ where resource names use dots, so Theme_Material is
                    // declared as Theme.Material.
                    String name = type.equals("style") ? field.replace('_', '.') : field;
                    // The public entries pin each resource to the same id as android-all's R
                    // constant; %08x prints 0x01010000, for example.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    // The values are placeholders that only make each resource exist. Every type
                    // not named in the switch here is a style, with an empty parent.
                    vals.append(switch (type) {
                        case "attr" -> "  <attr name=\"" + name + "\"/>\n";
                        case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
                        case "string" -> "  <string name=\"" + name + "\">" + name + "</string>\n";
                        case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                        case "color" -> "  <color name=\"" + name + "\">#ff808080</color>\n";
                        case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                        case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                        default -> "  <style name=\"" + name + "\" parent=\"\"/>\n";
                    });
                }
            }
        }
        String head = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
        Files.writeString(dir.resolve("res/values/public.xml"), head + pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), head + vals + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x builds it as the framework package, ID 0x01, which matches the ids pinned in
        // public.xml.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------------------------------------------------------------- helpers

    static void run(List<String> cmd) throws Exception {
        // Output and errors are merged and echoed line by line, except for lines containing either
        // filtered phrase.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; )
                if (!l.contains("ResourceType") && !l.contains("Package not found for resource #0101")) System.out.println(l);
        }
        // A non-zero exit aborts the build with a message naming only the first two words of the
        // command, such as "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd.get(0) + " " + cmd.get(1));
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // The file holds one path list joined by the platform separator, for example "a.aar:b.aar"
        // on Unix. A missing or blank file gives an empty, immutable list.
        return Arrays.stream(s.split(File.pathSeparator)).map(Path::of).collect(Collectors.toList());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parent folder, so each folder is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
