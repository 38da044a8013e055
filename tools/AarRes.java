// Build step run by exec-maven-plugin (java single-file source launch, JDK 11+; no other deps).
//  1. unzips every AAR copied by maven-dependency-plugin (target/aar/all, repo layout): classes.jar and
//     libs/*.jar go to target/classes (AARs of compile scope, see target/aar/main) or target/test-classes
//     (test-only AARs such as androidx.test:monitor);
//  2. copies each compile-scope AAR's res/ with a few rewrites so that aapt 10 (aapt1) accepts them
//     (see Fix below), and reads its package from AndroidManifest.xml;
//  3. runs aapt package once: app res first, then every library res (--auto-add-overlay), R.java for the
//     app package and, via --extra-packages, for every library package; writes the resource apk;
//  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
// usage: java AarRes.java <targetDir> <AndroidManifest.xml> <appResDir> <appPackage> [aapt] [framework-res.apk]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * All state is static and shared between steps, so the order in main matters: loadFrameworkPublic
 * must fill fwPublic, and collectMacros must see every library and the app, before any fixRes
 * call, because every rewrite rule reads fwPublic, macros and styles. fixRes sets curLib, which
 * rule reads; log and counts accumulate over the whole run.
 */
public class AarRes {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static Path target;
    /**
     * Filled only by loadFrameworkPublic with the "type/name" of framework resources whose spec
     * entry carries the public flag; each rule treats a name missing from it as unknown.
     */
    static Set<String> fwPublic = new HashSet<>();            // "attr/lStar", "color/system_accent1_100", ...
    static Map<String, String> macros = new HashMap<>();       // macro name -> value
    static Set<String> styles = new HashSet<>();               // all style names of app + libraries
    static final List<String> log = new ArrayList<>();
    /**
     * Resource folders with a -vN qualifier above this number are dropped by fixRes.
     */
    static final int MAX_API = 29;                            // API level of Debian's framework-res.apk

    /**
     * Needs at least four arguments; aapt and the framework apk are optional and default to the
     * command name and the system path shown.
     */
    public static void main(String[] a) throws Exception {
        long t0 = System.currentTimeMillis();
        target = Paths.get(a[0]).toAbsolutePath();
        Path manifest = Paths.get(a[1]).toAbsolutePath(), appRes = Paths.get(a[2]).toAbsolutePath();
        String appPkg = a[3];
        String aapt = a.length > 4 ? a[4] : "aapt";
        String fw = a.length > 5 ? a[5] : "/usr/share/android-framework-res/framework-res.apk";
        Path all = target.resolve("aar/all"), main = target.resolve("aar/main");
        Path x = target.resolve("aar/x"), fixed = target.resolve("aar/res");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        // Clearing the extraction and rewrite folders keeps files of an earlier run, such as res
        // of an AAR no longer on the classpath or a file a rule now drops, out of this run's
        // copies.
        deleteTree(x); deleteTree(fixed);
        deleteTree(classes); deleteTree(testClasses);   // stale classes of our own make Dagger/Hilt skip regenerating

        // Runs first because the rewrite rules and the library loop below depend on fwPublic; it
        // throws if the dump fails.
        loadFrameworkPublic(aapt, fw);

        List<Path> aars;
        // Sorting makes the AAR order, and with it the NNN- prefixes of the rewritten folders and
        // the -S order given to aapt, the same on every run.
        try (Stream<Path> s = Files.walk(all)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        List<Path> libRes = new ArrayList<>();
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();   // library package -> "type name" from its R.txt
        List<Path> assets = new ArrayList<>();
        for (Path aar : aars) {
            Path rel = all.relativize(aar);
            // An AAR counts as compile scope only if the same relative path also exists under
            // aar/main.
            boolean isMain = Files.exists(main.resolve(rel));
            // Each AAR is extracted into a folder that mirrors its folder in the repository
            // layout, so AARs of different artifacts never share one.
            Path dir = x.resolve(rel.getParent());
            unzip(aar, dir, n -> n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")
                    || n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"));
            Path out = isMain ? classes : testClasses;
            // All jars of one scope unzip into the same output folder, so a class present in two
            // jars ends up as the copy from the later jar.
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), out, AarRes::keepClassEntry);
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { for (Path j : s.sorted().collect(Collectors.toList())) unzip(j, out, AarRes::keepClassEntry); }
            // Test-only AARs contribute classes only: no assets, resources or R class.
            if (!isMain) continue;
            if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets"));
            String libPkg = readPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // Several AARs with the same package merge their symbol sets; the app's own package
            // and empty R.txt files are skipped.
            if (libPkg != null && !libPkg.equals(appPkg) && Files.exists(rtxt) && Files.size(rtxt) > 0)
                libSymbols.computeIfAbsent(libPkg, k -> new TreeSet<>()).addAll(symbolKeys(rtxt));
            Path res = dir.resolve("res");
            // AARs without resource files add nothing to the aapt call or to the --extra-packages
            // list.
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            String pkg = readPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && !pkg.equals(appPkg)) pkgs.add(pkg);
            libRes.add(res);
        }
        // pass 1: macros (aapt2-only <macro>) from all libraries
        for (Path res : libRes) collectMacros(res);
        collectMacros(appRes);
        // pass 2: rewrite copies
        List<Path> fixedDirs = new ArrayList<>();
        int i = 0;
        for (Path res : libRes) {
            // Example: the first res folder x/androidx/core/core/1.9.0/res gives fixed/000-core,
            // since two folders up from res is the artifact folder; the index keeps equal artifact
            // names apart and preserves the sorted order.
            Path dst = fixed.resolve(String.format("%03d-%s", i++, res.getParent().getParent().getFileName()));
            fixRes(res, dst);
            fixedDirs.add(dst);
        }
        // aapt
        Path gen = target.resolve("generated-sources/r"), outDir = target.resolve("aapt");
        deleteTree(gen); Files.createDirectories(gen); Files.createDirectories(outDir);
        Path mergedAssets = outDir.resolve("assets");
        deleteTree(mergedAssets); Files.createDirectories(mergedAssets);
        // Library assets are copied in AAR order and the app's last, each with overwrite, so on a
        // clash of paths the app's file wins, and among libraries the later one.
        for (Path as : assets) copyTree(as, mergedAssets);
        Path appAssets = manifest.getParent().resolve("assets");
        if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets);
        Path apk = outDir.resolve("resources.ap_");
        // aapt takes the first match among -S folders from left to right, so the app's res, listed
        // first, wins over every library, and earlier libraries over later ones;
        // --auto-add-overlay lets libraries add new names.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", fw, "-J", gen.toString(), "-F", apk.toString(),
                "-A", mergedAssets.toString(), "-S", appRes.toString()));
        for (Path d : fixedDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // library R classes: from each AAR's R.txt with the final ids (like AGP), unless AARRES_EXTRA_PACKAGES=1
        boolean extra = "1".equals(System.getenv("AARRES_EXTRA_PACKAGES"));
        if (extra && !pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        // This writes the app's R.txt with the final ids into outDir, which writeLibraryRClasses
        // reads after a successful run.
        cmd.add("--output-text-symbols"); cmd.add(outDir.toString());
        Files.write(outDir.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child process cannot stall on a full pipe.
        String outTxt = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        Files.writeString(outDir.resolve("aapt-output.txt"), outTxt);
        List<String> sum = new ArrayList<>();
        counts.forEach((k, v) -> sum.add(String.format("%5d  %s", v, k)));
        Files.write(outDir.resolve("preprocess-summary.txt"), sum);
        // The log is written here so it exists even when aapt fails, and again below after
        // writeLibraryRClasses has added its rtxt-missing lines.
        Files.write(outDir.resolve("preprocess-log.txt"), log);
        if (rc != 0) {
            System.err.println(outTxt);
            throw new RuntimeException("aapt failed rc=" + rc + " (see " + outDir.resolve("aapt-output.txt") + ")");
        }
        if (!extra) writeLibraryRClasses(outDir.resolve("R.txt"), libSymbols, gen);
        Files.write(outDir.resolve("preprocess-log.txt"), log);
        Files.copy(manifest, outDir.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        // Robolectric reads this like the Android Gradle plugin's unitTests.includeAndroidResources output
        Path tc = target.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties");
        Files.createDirectories(tc.getParent());
        Files.write(tc, List.of(
                "android_merged_assets=" + mergedAssets,
                "android_merged_manifest=" + outDir.resolve("AndroidManifest.xml"),
                "android_resource_apk=" + apk,
                "android_custom_package=" + appPkg));
        // One is added to the package count for the app's own R package.
        System.out.printf("AarRes: %d AARs, %d res dirs, %d R packages, %d rewrites, %d ms%n",
                aars.size(), libRes.size(), pkgs.size() + 1, log.size(), System.currentTimeMillis() - t0);
    }

    /**
     * Drops directory entries, JAR manifests, signature files, module-info.class and multi-release
     * folders; these are per-jar files that would overwrite each other in the one shared output
     * folder.
     */
    static boolean keepClassEntry(String n) {
        if (n.endsWith("/")) return false;
        String u = n.toUpperCase(Locale.ROOT);
        if (u.equals("META-INF/MANIFEST.MF") || u.startsWith("META-INF/") && (u.endsWith(".SF") || u.endsWith(".RSA") || u.endsWith(".DSA"))) return false;
        return !n.equals("module-info.class") && !n.startsWith("META-INF/versions/");
    }

    // ---------- framework public resources
    static void loadFrameworkPublic(String aapt, String fw) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
        Pattern sp = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = sp.matcher(l); if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1) + "/" + m.group(2)); }
        }
        if (p.waitFor() != 0 || fwPublic.size() < 1000) throw new RuntimeException("cannot read " + fw);
    }
    static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)");
    /** true if s references a framework resource that framework-res (API 29) does not make public */
    static String unknownFwRef(String s) {
        if (s == null) return null;
        Matcher m = FW_REF.matcher(s.trim());
        if (!m.matches()) return null;
        String type = m.group(1) == null ? "attr" : m.group(1);
        String key = type + "/" + m.group(2);
        return fwPublic.contains(key) ? null : key;
    }

    // ---------- res rewriting
    static final Pattern VQUAL = Pattern.compile("-v(\\d+)(?:-|$)");
    /**
     * Reads only direct children of the root in files of values* folders; styles come from the app
     * too, so the implied-parent rule in fixValues also finds app styles.
     */
    static void collectMacros(Path res) throws Exception {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Document d = parse(f);
                for (Element e : children(d.getDocumentElement())) {
                    if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
                    if (e.getTagName().equals("style")) styles.add(e.getAttribute("name"));
                }
            }
        }
    }
    static String expandMacros(String v) {
        for (int n = 0; v != null && v.contains("@macro/") && n < 10; n++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb); v = sb.toString();
        }
        return v;
    }

    static final boolean RAW = "1".equals(System.getenv("AARRES_RAW"));   // experiment: no rewriting at all
    /**
     * With the variable unset, String.valueOf gives "null", so the set holds only "null", which
     * matches no rule name.
     */
    static final Set<String> SKIP = new HashSet<>(Arrays.asList(String.valueOf(System.getenv("AARRES_SKIP")).split(",")));
    /**
     * Keyed by "library rule", counting how often each rule applied per library.
     */
    static final Map<String, Integer> counts = new TreeMap<>();
    static String curLib;
    /** records a rewrite; false (= leave the input alone) if the rule is switched off by AARRES_SKIP=rule,rule */
    static boolean rule(String name, String where, String detail) {
        if (SKIP.contains(name)) return false;
        counts.merge(curLib + " " + name, 1, Integer::sum);
        log.add(name + "  " + where + ": " + detail);
        return true;
    }

    /**
     * Files go in sorted order; non-XML files are copied unchanged, and an XML file is written
     * through the DOM only if a rule changed it, otherwise its original bytes are copied.
     */
    static void fixRes(Path res, Path dst) throws Exception {
        if (RAW) { copyTree(res, dst); return; }
        String lib = res.getParent().getParent().getFileName() + "";
        curLib = lib;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                String folder = f.getParent().getFileName().toString();
                Matcher vm = VQUAL.matcher(folder);
                // When the drop rule is switched off by AARRES_SKIP, the file is processed like
                // any other.
                if (vm.find() && Integer.parseInt(vm.group(1)) > MAX_API
                        && rule("drop-v30plus-dir", lib, "dropped " + res.relativize(f) + " (API > " + MAX_API + ")")) continue;
                Path out = dst.resolve(res.relativize(f).toString());
                Files.createDirectories(out.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
                Document d = parse(f);
                String where = lib + ":" + res.relativize(f);
                // Files in values* folders are resource tables handled entry by entry; all other
                // XML is walked as an element tree.
                boolean changed = folder.startsWith("values") ? fixValues(d, where) : fixXml(d.getDocumentElement(), where);
                if (changed) write(d, out); else Files.copy(f, out);
            }
        }
    }

    /**
     * Loops over a snapshot list from children, so removing or replacing the current element does
     * not disturb the loop. Returns true if anything changed.
     */
    static boolean fixValues(Document d, String where) {
        boolean ch = false;
        Element root = d.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName(), name = e.getAttribute("name");
            // Safe to remove here because collectMacros already stored the value, and expandMacros
            // inlines it wherever it is referenced.
            if (tag.equals("macro") && rule("macro", where, "removed <macro name=" + name + "> (its @macro/ refs are inlined)")) { root.removeChild(e); ch = true; continue; }
            if (tag.equals("id") && rule("id-tag", where, "<id name=" + name + "/> -> <item type=id>")) {
                Element it = d.createElement("item"); it.setAttribute("type", "id"); it.setAttribute("name", name);
                root.replaceChild(it, e); ch = true; continue;
            }
            if (tag.equals("declare-styleable")) {
                // Within one declare-styleable the first entry of a name is kept and later
                // duplicates removed.
                Set<String> seen = new HashSet<>();
                for (Element at : children(e)) {
                    String n = at.getAttribute("name");
                    if (!n.isEmpty() && !seen.add(n) && rule("styleable-dup-attr", where, name + "/" + n)) { e.removeChild(at); ch = true; continue; }
                    // n.substring(8) strips the "android:" prefix; known means the framework makes
                    // that attr public.
                    boolean fwAttr = n.startsWith("android:"), known = fwAttr && fwPublic.contains("attr/" + n.substring(8));
                    if (known && at.hasAttribute("format") && rule("styleable-android-attr-format", where, name + ": removed format of " + n)) {
                        at.removeAttribute("format"); ch = true;   // aapt1: 'Attribute "android:x" has already been defined'
                    }
                    if (fwAttr && !known && rule("styleable-unknown-android-attr", where, name + ": " + n + " -> private attr android_" + n.substring(8))) {
                        // keeps the field name R.styleable.<name>_android_<attr> that library code reads
                        at.setAttribute("name", "android_" + n.substring(8));
                        if (!at.hasAttribute("format")) at.setAttribute("format", "string|reference|color|dimension|float|integer|boolean");
                        ch = true;
                    }
                }
                continue;
            }
            // A parent is removed when it is a full framework reference that is not public, or a
            // bare "android:Theme.X" whose "style/Theme.X" is not public.
            if (tag.equals("style") || tag.equals("array") || tag.equals("string-array") || tag.equals("integer-array")) {
                String sp = e.getAttribute("parent");
                if ((unknownFwRef(sp) != null || sp.startsWith("android:") && !fwPublic.contains("style/" + sp.substring(8)))
                        && rule("style-parent-unknown-fw", where, name + " parent " + sp + " -> removed")) { e.removeAttribute("parent"); ch = true; }
                // Runs after a parent may have been removed. Example: "Widget.Foo.Bar" with no
                // parent implies "Widget.Foo"; if no collected style has that name, parent=""
                // stops aapt from inferring it.
                if (tag.equals("style") && !e.hasAttribute("parent") && name.contains(".")) {
                    String implied = name.substring(0, name.lastIndexOf('.'));
                    // aapt2 ignores a missing implied (dotted-name) parent, aapt1 fails
                    if (!styles.contains(implied) && rule("style-implied-parent-missing", where, name + " (" + implied + ") -> parent=\"\"")) { e.setAttribute("parent", ""); ch = true; }
                }
                // Each item is first macro-expanded; it is then dropped if its name is a
                // non-public android attr, or else if its value is a single non-public framework
                // reference.
                for (Element it : children(e)) {
                    String n = it.getAttribute("name"), val = it.getTextContent(), ev = expandMacros(val);
                    if (!Objects.equals(ev, val) && rule("macro-ref", where, name + "/" + n + " " + val.trim() + " -> " + ev.trim())) { it.setTextContent(ev); ch = true; val = ev; }
                    String bad = n.startsWith("android:") && !fwPublic.contains("attr/" + n.substring(8)) ? "attr/" + n.substring(8) : unknownFwRef(val);
                    if (bad != null && rule("style-item-unknown-fw", where, tag + " " + name + ": dropped item " + n + " (android:" + bad + ")")) { e.removeChild(it); ch = true; }
                }
                continue;
            }
            // Example: <dimen name="w">50%</dimen> becomes an item of type dimen with format
            // fraction and the trimmed text "50%".
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%") && rule("dimen-fraction", where, name + " " + e.getTextContent().trim() + " -> <item type=dimen format=fraction>")) {
                Element it = d.createElement("item"); it.setAttribute("name", name); it.setAttribute("type", "dimen");
                it.setAttribute("format", "fraction"); it.setTextContent(e.getTextContent().trim());
                root.replaceChild(it, e); ch = true; continue;
            }
            // simple values (color, dimen, string, item, ...)
            String val = e.getTextContent(), ev = expandMacros(val);
            if (!Objects.equals(ev, val) && rule("macro-ref", where, name + " " + val.trim() + " -> " + ev.trim())) { e.setTextContent(ev); ch = true; val = ev; }
            String bad = unknownFwRef(val);
            if (bad != null && rule("value-unknown-fw-ref", where, "dropped " + tag + " " + name + " (android:" + bad + ")")) { root.removeChild(e); ch = true; }
        }
        return ch;
    }

    /** layouts, drawables, colors, menus, ... */
    static boolean fixXml(Element e, String where) {
        boolean ch = false;
        NamedNodeMap as = e.getAttributes();
        for (int i = as.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) as.item(i);
            String v = at.getValue(), ev = expandMacros(v);
            if (!Objects.equals(v, ev) && rule("macro-ref", where, at.getName() + "=" + v + " -> " + ev)) { at.setValue(ev); ch = true; v = ev; }
            // Turns a plain @id/ reference into @+id/, so the id is created if no file declares
            // it.
            if (v.matches("@id/[\\w.]+") && rule("xml-forward-id", where, at.getName() + "=" + v + " -> @+id/")) { v = "@+id/" + v.substring(4); at.setValue(v); ch = true; }
            if (ANDROID_NS.equals(at.getNamespaceURI()) && !fwPublic.contains("attr/" + at.getLocalName())
                    && rule("xml-unknown-android-attr", where, "dropped android:" + at.getLocalName())) { e.removeAttributeNode(at); ch = true; continue; }
            String bad = unknownFwRef(v);
            if (bad != null && rule("xml-unknown-fw-ref", where, "dropped " + at.getName() + "=" + v)) { e.removeAttributeNode(at); ch = true; }
        }
        // |= evaluates fixXml for every child, even after ch is already true.
        for (Element c : children(e)) ch |= fixXml(c, where);
        return ch;
    }

    // ---------- library R classes from R.txt
    static Set<String> symbolKeys(Path rtxt) throws IOException {
        Set<String> s = new LinkedHashSet<>();
        for (String l : Files.readAllLines(rtxt)) { String[] f = l.split(" ", 4); if (f.length >= 3) s.add(f[1] + " " + f[2]); }
        return s;
    }
    /**
     * Each library package gets an R class with only its own symbols but with the Java type and
     * value from the app's final R.txt. A symbol missing there gets a placeholder: an empty array
     * for a styleable without an underscore (the array itself, not an index field), otherwise 0.
     * The TreeMap and the TreeSet of libSymbols make nested classes and fields come out sorted.
     */
    static void writeLibraryRClasses(Path appRtxt, Map<String, Set<String>> libSymbols, Path gen) throws IOException {
        Map<String, String[]> app = new HashMap<>();   // "type name" -> {javaType, value}
        for (String l : Files.readAllLines(appRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String key : e.getValue()) {
                String type = key.substring(0, key.indexOf(' ')), name = key.substring(key.indexOf(' ') + 1);
                String[] v = app.get(key);
                if (v == null) {   // e.g. only defined in a dropped -v31 folder: keep the field so code links
                    missing++; log.add("rtxt-missing  " + e.getKey() + ": " + key);
                    boolean arr = type.equals("styleable") && !name.contains("_");
                    v = arr ? new String[] {"int[]", "{ }"} : new String[] {"int", "0"};
                }
                byType.computeIfAbsent(type, k -> new StringBuilder())
                        .append("    public static final ").append(v[0]).append(' ').append(name).append(" = ").append(v[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("/* generated by AarRes from the library R.txt with the app's final ids */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
            byType.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n  private ").append(t).append("() {}\n").append(b).append("  }\n"));
            src.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
        System.out.println("AarRes: " + libSymbols.size() + " library R classes from R.txt, " + missing + " symbols not in the final table (set to 0)");
    }

    // ---------- helpers
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }
    /**
     * Namespace awareness is needed for getNamespaceURI and getLocalName in fixXml.
     */
    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
        f0.setNamespaceAware(true);
        return f0.newDocumentBuilder().parse(f.toFile());
    }
    static void write(Document d, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(d), new StreamResult(out.toFile()));
    }
    /**
     * getAttribute gives an empty string when the attribute is absent, which is turned into null
     * like a missing file.
     */
    static String readPackage(Path manifest) throws Exception {
        if (!Files.exists(manifest)) return null;
        String p = parse(manifest).getDocumentElement().getAttribute("package");
        return p.isEmpty() ? null : p;
    }
    /**
     * True when no regular file exists anywhere under dir, even if subfolders do.
     */
    static boolean isEmpty(Path dir) throws IOException { try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); } }
    interface NameFilter { boolean keep(String n); }
    /**
     * Skips directory entries, names the filter rejects and any name containing "..". Existing
     * files are replaced, so the last jar unpacked wins.
     */
    static void unzip(Path zip, Path out, NameFilter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !f.keep(n) || n.contains("..")) continue;
                Path o = out.resolve(n);
                Files.createDirectories(o.getParent());
                Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
    /**
     * Relative paths are resolved as strings and files overwritten, so later calls into the same
     * destination override earlier ones.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path o = to.resolve(from.relativize(p).toString()); Files.createDirectories(o.getParent());
                Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
    /**
     * A missing path is ignored; reverse order deletes files and subfolders before the folder that
     * holds them.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }
}
