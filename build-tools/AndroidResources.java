// Resource pipeline for building an Android app with Maven + Debian's aapt (v1), no Android SDK.
// Run as a single-file Java program (JDK 11+):  java build-tools/AndroidResources.java key=value ...
// (the pom runs it with exec-maven-plugin in generate-sources)
//
//  1. unpacks every AAR listed in aarsMain (runtime scope) and aarsAll (test scope): classes.jar and
//     libs/*.jar of the main AARs are unzipped into classesDir (target/classes), those of test-only AARs
//     (androidx.test:monitor, ...) into testClassesDir (target/test-classes); res/, assets/ and
//     AndroidManifest.xml are kept for the next steps.
//  2. rewrites the res/ of the app and of each AAR so that aapt v1 + framework-res.apk (API 29) accept them
//     (everything changed is listed in target/android-res/dropped.txt):
//       - <macro> (aapt2 only) are removed and every @macro/name is replaced by the macro's value;
//       - <aapt:attr name="X"> inline resources (aapt2 only) are written to their own file in the same
//         folder and referenced from the parent as X="@type/name";
//       - <id name="x"/> -> <item type="id" name="x"/>; <dimen>30%</dimen> -> <item type="dimen" format="fraction">;
//       - every @+id/x and every id pinned in public.xml is also declared in values (aapt v1 needs that);
//       - android: attributes / style items the API 29 framework does not know (android:lStar, ...) are
//         dropped; references to unknown framework resources (@android:color/system_accent1_100, ...) become
//         placeholders (#FF808080, 0dp, ...) or are dropped; <attr name="android:X"/> inside a
//         <declare-styleable> becomes a local attr "android_X" so that R.styleable.Foo_android_X still exists
//         (library bytecode reads those fields); format= is removed from android: attrs in styleables.
//  3. merges the library manifests into the app's (naively: permissions, providers, services, receivers,
//     meta-data; ${applicationId} substituted) -> target/android-res/AndroidManifest.xml
//  4. runs aapt package: R.java for the app package and every library package (--extra-packages), and the
//     binary resources apk (target/resources.ap_) that Robolectric loads (binary resource mode); then
//     replaces each library R.java by a thin one whose nested classes extend the app's R classes.
//  5. writes com/android/tools/test_config.properties (read by Robolectric) into testClassesDir.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Prepares an Android app's resources, manifest and library classes so that the old aapt tool can
 * package them, all driven from main. main unpacks each AAR, then reads the framework's symbol
 * list from an aapt dump, and every later rewrite checks references against that list. Resource
 * dirs go through two passes over shared static state: collectMacros fills macros first, then
 * rewriteTree copies each dir to a numbered output while filling publicIds, styleableRenamed and
 * the drop log. main turns that state into an extra values dir and dropped.txt. The merged
 * manifest and rewritten dirs feed aapt package, whose R.java output is then thinned and whose apk
 * path is written out for Robolectric.
 */
public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * Settings parsed in main from key=value arguments; every helper reads paths and options from
     * here, so main must fill it before anything else runs.
     */
    static Map<String, String> a = new HashMap<>();
    /**
     * Filled once in main from aapt's dump of framework-res.apk, before any rewriting; refsKnown
     * and the attribute checks treat anything missing here as unknown to the target platform.
     */
    static Set<String> framework = new HashSet<>();          // "attr/lStar", "color/white", ...
    /**
     * Maps a macro name to its trimmed text, gathered from every input dir by collectMacros before
     * any file is rewritten; a name defined in several files keeps the value from the last file
     * walked.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Local names such as android_X made for styleable attrs the framework lacks; main declares
     * each one in the zz-compat values file, in sorted order.
     */
    static Set<String> styleableRenamed = new TreeSet<>();
    /**
     * Also receives every @+id/x that rewriteElement sees in layouts and other non-values files.
     */
    static Set<String> publicIds = new TreeSet<>();           // aapt v1: an id pinned in public.xml must be declared in values
    static int dropped = 0;
    static List<String> droppedLog = new ArrayList<>();     // written to target/android-res/dropped.txt
    static String currentFile = "";
    /**
     * Tags each entry with the file rewriteTree is processing, so currentFile must be set before
     * any rewrite call.
     */
    static void drop(String what) { dropped++; droppedLog.add(currentFile + ": " + what); }

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself contain '='; an argument without '='
        // makes substring throw, so every argument must have one.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path target = Paths.get(a.get("target"));
        Path classes = Paths.get(a.get("classesDir")), testClasses = Paths.get(a.get("testClassesDir"));
        String aapt = a.getOrDefault("aapt", "aapt");
        String fw = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        // Runs before the work dir is cleared, and does nothing unless sourcesOut is given.
        copySources();
        Path work = target.resolve("android-res");
        // Clears the previous run's output so stale extracted or rewritten files never reach this
        // build.
        deleteTree(work);
        Files.createDirectories(work);

        List<Path> mainAars = readList(a.get("aarsMain")), allAars = readList(a.get("aarsAll"));
        Set<Path> mainSet = new HashSet<>(mainAars);
        List<Path> mainJars = new ArrayList<>();
        List<Path> libManifests = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : allAars) {
            // Test-only AARs are those in aarsAll but not in aarsMain; they contribute only
            // classes.
            boolean main = mainSet.contains(aar);
            // Each AAR unpacks into its own folder named after its file, e.g. core-1.9.0.aar goes
            // to android-res/aar/core-1.9.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            unzip(aar, dir, null);
            // classes.jar + libs/*.jar -> output directory (so javac/kotlinc/surefire see them)
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            if (main) mainJars.addAll(jars);
            else for (Path j : jars) unzip(j, testClasses, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"));
            // From here on, only main AARs add manifests, packages, res and assets.
            if (!main) continue;
            Path mf = dir.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) libManifests.add(mf);
            if (Files.exists(mf)) {
                // Takes the first package="..." in the manifest text; a manifest without one adds
                // no package and so gets no R.java.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                if (m.find()) packages.add(m.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
        }
        // AAR classes -> the module's output directory (javac, kotlinc, kapt, surefire and exec:exec all see it)
        for (Path j : mainJars) unzip(j, classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"));
        String appPackage = a.get("package");
        // The app's own package already gets its R from -M, so it must not also be passed in
        // --extra-packages.
        packages.remove(appPackage);

        // framework symbols
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child never blocks on a full pipe.
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        // Takes type and name from each spec line of the dump and stores them as "type/name", e.g.
        // "attr/theme".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([\\w-]+)/([\\w.]+):").matcher(dump);
        while (m.find()) framework.add(m.group(1) + "/" + m.group(2));
        // A small set means the dump failed (wrong path or tool), and every reference would then
        // look unknown, so the build stops here.
        if (framework.size() < 1000) throw new IllegalStateException("could not read framework symbols from " + fw);

        // app res first: with several -S, aapt gives priority to the first directory
        List<Path> inputs = new ArrayList<>();
        Path appRes = Paths.get(a.get("res"));
        if (Files.isDirectory(appRes)) inputs.add(appRes);
        inputs.addAll(resDirs);
        // pass 1: collect macros
        for (Path in : inputs) collectMacros(in);
        // pass 2: rewrite
        List<Path> outs = new ArrayList<>();
        int i = 0;
        for (Path in : inputs) {
            // Outputs are named 00, 01, ... in input order, so the app's copy keeps first place
            // among the -S dirs.
            Path out = work.resolve("res").resolve(String.format("%02d", i++));
            rewriteTree(in, out);
            outs.add(out);
        }
        if (!styleableRenamed.isEmpty() || !publicIds.isEmpty()) {
            Path extra = work.resolve("res").resolve("zz-compat").resolve("values");
            Files.createDirectories(extra);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // The wide format lets a renamed attr accept whatever value a library style or layout
            // gives it.
            for (String n : styleableRenamed) sb.append("  <attr name=\"").append(n).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
            for (String n : publicIds) sb.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
            sb.append("</resources>\n");
            Files.writeString(extra.resolve("compat_attrs.xml"), sb.toString());
            // The -S dir is zz-compat, the parent of values, because aapt expects a res root that
            // holds type folders; it comes last among the dirs.
            outs.add(extra.getParent());
        }
        Files.write(work.resolve("dropped.txt"), droppedLog);
        System.out.println("[android-res] " + inputs.size() + " res dirs, " + macros.size() + " macros, "
                + dropped + " unsupported attributes/items dropped, styleable attrs renamed: " + styleableRenamed);

        Path mergedManifest = mergeManifests(Paths.get(a.get("manifest")), libManifests, appPackage, work.resolve("AndroidManifest.xml"));

        // aapt package
        Path gen = Paths.get(a.get("genDir"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m writes R.java under package folders, which the thin-R step below relies on; -I makes
        // framework-res.apk the source of android: symbols.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", mergedManifest.toString(), "-I", fw, "-J", gen.toString(), "-F", apk.toString()));
        for (Path o : outs) { cmd.add("-S"); cmd.add(o.toString()); }
        Path appAssets = Paths.get(a.getOrDefault("assets", "src/main/assets"));
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        // aapt v1 takes a single -A; merge library assets into one folder if there are any
        if (!assetDirs.isEmpty()) {
            Path merged = work.resolve("assets");
            for (Path ad : assetDirs) copyTree(ad, merged, false);
            if (Files.isDirectory(appAssets)) copyTree(appAssets, merged, true);
            // The app's own -A and its path are taken out of cmd and replaced by one -A for the
            // merged folder; if appAssets was no directory, nothing matches and cmd is unchanged.
            cmd.removeIf(x -> x.equals(appAssets.toString()));
            cmd.remove("-A");
            cmd.add("-A"); cmd.add(merged.toString());
        }
        // Colon-joined list, e.g. androidx.core:androidx.appcompat; aapt writes an R.java with the
        // same ids for each of these packages.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // Saved before the run so a failing command can be repeated by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's messages to the build log; only the exit code decides success.
        Process ap = new ProcessBuilder(cmd).inheritIO().start();
        int rc = ap.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));

        // aapt v1 writes a FULL copy of R (~2.5 MB of source) for every --extra-packages entry. Make them thin
        // instead: the app's R nested classes become non-final and each library's R.<type> extends them
        // (the JVM resolves getstatic androidx/appcompat/R$id.foo through the superclass).
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Removing final from the nested classes lets the library R classes below extend them; the
        // result is written back before the types are read.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Type names such as attr, id and string are read from the app's R, so every library R
        // gets the same set of nested classes.
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("/* generated: thin R, see build-tools/AndroidResources.java */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n");
            // E.g. for androidx.core this writes "public static final class id extends
            // <appPackage>.R.id {}", so androidx.core.R.id.foo resolves to the app's field.
            for (String t : types) sb.append("    public static final class ").append(t).append(" extends ")
                    .append(appPackage).append(".R.").append(t).append(" {}\n");
            // Overwrites, at the same path, the full copy that aapt wrote under the package
            // folders.
            Files.writeString(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }

        // Robolectric (binary resources mode) reads this from the test class path
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        // Absolute paths, so tests find the files whatever their working directory is.
        props.setProperty("android_merged_manifest", mergedManifest.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by build-tools/AndroidResources.java"); }
        System.out.println("[android-res] R.java for " + (packages.size() + 1) + " packages in " + gen + "; apk " + apk);
    }

    // ---------------------------------------------------------------- sources
    // Copies the source roots (src/main/java, stubs) into sourcesOut, the one source directory of the build.
    static void copySources() throws IOException {
        // Without sourcesOut, nothing is copied or deleted.
        if (!a.containsKey("sourcesOut")) return;
        Path out = Paths.get(a.get("sourcesOut")), base = Paths.get(a.get("basedir"));
        deleteTree(out);
        // Roots are comma-separated and resolved against basedir; a root that is not a directory
        // is skipped.
        for (String root : a.get("sources").split(",")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // All roots share one output tree, so the same relative path in a later root
                    // replaces the earlier copy.
                    Path dst = out.resolve(r.relativize(f).toString());
                    Files.createDirectories(dst.getParent());
                    Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------- manifest merging (naive)
    // Adds the <uses-permission>/<permission> and <application> components (providers, services, receivers,
    // activities, meta-data) of every library manifest to the app's; same-named components are merged
    // child by child (e.g. androidx.startup.InitializationProvider's <meta-data> initializers);
    // ${applicationId} -> app package; tools:* attributes dropped.
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Imports library nodes into the app manifest's DOM, so the app's own entries stay first: new
     * permissions go before <application>, and new components are appended inside it.
     */
    static Path mergeManifests(Path appManifest, List<Path> libs, String pkg, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        // Without an <application>, insertBefore with null appends permissions at the end, and
        // library components are not merged at all.
        Element appl = children(root).stream().filter(e -> e.getTagName().equals("application")).findFirst().orElse(null);
        for (Path lib : libs) {
            Element lroot = parse(lib).getDocumentElement();
            for (Element e : children(lroot)) {
                String tag = e.getTagName();
                // A permission whose tag and android:name the app already has keeps the app's
                // copy.
                if ((tag.equals("uses-permission") || tag.equals("permission")) && find(root, tag, nameOf(e)) == null)
                    root.insertBefore(app.importNode(e, true), appl);
                if (tag.equals("application") && appl != null) {
                    for (Element c : children(e)) {
                        Element existing = find(appl, c.getTagName(), nameOf(c));
                        if (existing == null) appl.appendChild(app.importNode(c, true));
                        else for (Element cc : children(c))
                            if (find(existing, cc.getTagName(), nameOf(cc)) == null) existing.appendChild(app.importNode(cc, true));
                    }
                }
            }
        }
        // Runs on the whole merged tree, so imported library nodes get the substitution and tools:
        // removal too.
        fixup(root, pkg);
        write(app, out);
        return out;
    }
    /**
     * Gives empty text when android:name is missing.
     */
    static String nameOf(Element e) { return e.getAttributeNS(ANDROID_NS, "name"); }
    static Element find(Element parent, String tag, String name) {
        // Elements lacking android:name all match by tag alone, e.g. a second unnamed
        // <intent-filter> counts as already present.
        for (Element c : children(parent)) if (c.getTagName().equals(tag) && nameOf(c).equals(name)) return c;
        return null;
    }
    static void fixup(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the indices of those after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(at.getNamespaceURI())) { e.removeAttributeNode(at); continue; }
            if (at.getValue().contains("${applicationId}")) at.setValue(at.getValue().replace("${applicationId}", pkg));
        }
        for (Element c : children(e)) fixup(c, pkg);
    }

    // ---------------------------------------------------------------- resource rewriting
    static void collectMacros(Path res) throws Exception {
        try (Stream<Path> s = Files.walk(res)) {
            // Only files directly inside a folder whose name starts with values, such as values or
            // values-night, are searched for macros.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Document d = parse(f);
                NodeList nl = d.getDocumentElement().getElementsByTagName("macro");
                for (int i = 0; i < nl.getLength(); i++) {
                    Element e = (Element) nl.item(i);
                    macros.put(e.getAttribute("name"), e.getTextContent().trim());
                }
            }
        }
    }

    static void rewriteTree(Path in, Path out) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(in)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = in.relativize(f);
            currentFile = f.toString();
            Path dst = out.resolve(rel.toString());
            Files.createDirectories(dst.getParent());
            // The first path segment is the type folder, e.g. drawable-v24 or values-night.
            String folder = rel.getName(0).toString();
            // Non-XML files and everything under raw* are copied byte for byte, since raw XML is
            // not parsed as a resource.
            if (!f.toString().endsWith(".xml") || folder.startsWith("raw")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); continue; }
            Document d = parse(f);
            Element root = d.getDocumentElement();
            if (folder.startsWith("values")) rewriteValues(root);
            else {
                // Inline resources are split out first, so the check that follows sees the
                // @type/name references that extractInline writes.
                extractInline(d, dst);
                rewriteElement(root);
            }
            write(d, dst);
        }
    }

    /**
     * Rewrites each top-level child of <resources> in place; children() returns a snapshot, so the
     * current element may be removed or replaced during the loop.
     */
    static void rewriteValues(Element resources) {
        for (Element e : children(resources)) {
            String tag = e.getTagName();
            if (tag.equals("macro")) { resources.removeChild(e); continue; }
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {   // aapt2 allows a fraction in <dimen>
                Element item = e.getOwnerDocument().createElement("item");
                item.setAttribute("name", e.getAttribute("name"));
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setTextContent(e.getTextContent().trim());
                resources.replaceChild(item, e);
                continue;
            }
            if (tag.equals("id")) {            // aapt2 shorthand <id name="x"/>; aapt v1 wants <item type="id" name="x"/>
                Element item = e.getOwnerDocument().createElement("item");
                item.setAttribute("name", e.getAttribute("name"));
                item.setAttribute("type", "id");
                resources.replaceChild(item, e);
                continue;
            }
            if (tag.equals("declare-styleable")) {
                for (Element at : children(e)) {
                    String n = at.getAttribute("name");
                    // A known framework attr is only referenced, not redefined, so its format and
                    // its enum/flag children are stripped and just the name stays.
                    if (n.startsWith("android:") && framework.contains("attr/" + n.substring(8))) {
                        // aapt v1 rejects a format on an android: attr ("has already been defined")
                        at.removeAttribute("format");
                        for (Element c : children(at)) at.removeChild(c);
                    } else if (n.startsWith("android:")) {
                        String local = "android_" + n.substring(8);
                        at.setAttribute("name", local);
                        styleableRenamed.add(local);
                    }
                }
                continue;
            }
            if (tag.equals("style")) {
                for (Element item : children(e)) {
                    String n = item.getAttribute("name");
                    // An item is dropped when its android: name is unknown or when, after macro
                    // substitution, its value points at an unknown framework symbol.
                    boolean bad = n.startsWith("android:") && !framework.contains("attr/" + n.substring(8));
                    if (!bad) { substituteText(item); bad = !refsKnown(item.getTextContent()); }
                    if (bad) { e.removeChild(item); drop("style " + e.getAttribute("name") + " item " + n); }
                }
                // Only the unknown parent is removed, not the whole style, so the style keeps its
                // own items.
                if (e.hasAttribute("parent") && !refsKnown(e.getAttribute("parent"))) { drop("style " + e.getAttribute("name") + " parent " + e.getAttribute("parent")); e.removeAttribute("parent"); }
                continue;
            }
            // Collected here so that zz-compat also declares the id in values.
            if (tag.equals("public") && "id".equals(e.getAttribute("type"))) publicIds.add(e.getAttribute("name"));
            // Attr definitions, public pins and eat-comment markers carry no value to check and
            // are kept as they are.
            if (tag.equals("attr") || tag.equals("public") || tag.equals("eat-comment")) continue;
            // plain values (color, dimen, string, item, array, ...): replace macros, drop if they point at unknown framework symbols
            substituteText(e);
            if (!refsKnown(e.getTextContent())) {
                // e.g. <color name="m3_ref_palette_dynamic_neutral20">@android:color/system_neutral1_800</color> (API 31):
                // keep the resource (others point at it) with a neutral placeholder value
                String type = tag.equals("item") ? e.getAttribute("type") : tag;
                String ph = Map.of("color", "#FF808080", "drawable", "#00000000", "dimen", "0dp", "integer", "0",
                        "bool", "false", "string", "", "fraction", "0%").get(type);
                // Only a leaf of a listed type gets a placeholder: a color, for example, keeps its
                // name with #FF808080. Arrays, other elements with children and unlisted types are
                // removed.
                drop(type + " " + e.getAttribute("name") + " = " + e.getTextContent().trim() + (ph != null && children(e).isEmpty() ? " -> placeholder " + ph : " (removed)"));
                if (ph != null && children(e).isEmpty()) e.setTextContent(ph); else resources.removeChild(e);
            }
        }
    }

    static void rewriteElement(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Backwards for the same reason as in fixup: each removal shifts the later indices.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) attrs.item(i);
            String v = at.getValue();
            // aapt v1 wants @+id/x before any @id/x in file order; aapt2 does not: declare all of them in values
            if (v.startsWith("@+id/")) publicIds.add(v.substring(5));
            // v is updated too, so the checks below see the resolved value.
            if (v.startsWith("@macro/") && macros.containsKey(v.substring(7))) at.setValue(v = resolveMacro(v.substring(7)));
            // An android: attribute whose name the framework lacks is dropped whatever its value
            // is.
            boolean bad = ANDROID_NS.equals(at.getNamespaceURI()) && !framework.contains("attr/" + at.getLocalName());
            if (!bad && !refsKnown(v)) {
                // e.g. color-v31 selectors: <item android:color="@android:color/system_neutral1_600"/> must keep a color
                String ph = v.startsWith("@android:color/") ? "#FF808080" : v.startsWith("@android:dimen/") ? "0dp" : null;
                if (ph != null) { drop("<" + e.getTagName() + "> attribute " + at.getName() + "=\"" + v + "\" -> placeholder " + ph); at.setValue(ph); continue; }
                bad = true;
            }
            if (bad) { drop("<" + e.getTagName() + "> attribute " + at.getName() + "=\"" + v + "\""); e.removeAttributeNode(at); }
        }
        // Recurses into a snapshot of the children after this element's own attributes are done.
        for (Element c : children(e)) rewriteElement(c);
    }

    // <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> own file + android:drawable="@drawable/<file>__N"
    static void extractInline(Document d, Path dst) throws Exception {
        NodeList nl = d.getElementsByTagNameNS(AAPT_NS, "attr");
        if (nl.getLength() == 0) return;
        // The type is the folder name with qualifiers cut off, e.g. drawable-v24 gives drawable;
        // base is the file name without .xml, e.g. ic_x.
        String type = dst.getParent().getFileName().toString().replaceAll("-.*", "");
        String base = dst.getFileName().toString().replaceAll("\\.xml$", "");
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nl.getLength(); i++) list.add((Element) nl.item(i));
        // innermost first, so nested aapt:attr end up in their own files too
        Collections.reverse(list);
        // getElementsByTagNameNS lists ancestors before their descendants, so after the reverse an
        // inner aapt:attr is already replaced when its outer one is copied.
        int n = 0;
        for (Element aa : list) {
            Element parent = (Element) aa.getParentNode();
            // Only the first element child of each aapt:attr is extracted.
            Element child = children(aa).get(0);
            // E.g. two inline resources in ic_x.xml become zz_ic_x__0.xml and zz_ic_x__1.xml in
            // the same folder, numbered in the reversed order.
            String name = "zz_" + base + "__" + (n++);
            Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            nd.setXmlStandalone(true);
            Element copy = (Element) nd.importNode(child, true);
            // The copy becomes a new root, so it must declare the namespaces its prefixed
            // attributes use.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT_NS);
            nd.appendChild(copy);
            // The extracted file gets the same attribute checks as any other file before it is
            // written.
            rewriteElement(copy);
            write(nd, dst.getParent().resolve(name + ".xml"));
            String attrName = aa.getAttribute("name");
            // android: names go into the android namespace so that rewriteElement's framework
            // check recognises them later.
            if (attrName.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attrName, "@" + type + "/" + name);
            else parent.setAttribute(attrName, "@" + type + "/" + name);
            parent.removeChild(aa);
        }
    }

    static final Pattern FW_REF = Pattern.compile("[@?](?:\\*)?android:(?:([\\w-]+)/)?([\\w.]+)");
    static boolean refsKnown(String v) {
        // A value without android:, or one the pattern does not match in full (e.g. text that only
        // mentions android:), is taken as known.
        if (v == null || !v.contains("android:")) return true;
        Matcher m = FW_REF.matcher(v.trim());
        if (!m.matches()) return true;
        String type = m.group(1) == null ? "attr" : m.group(1);
        return framework.contains(type + "/" + m.group(2));
    }

    static void substituteText(Element e) {
        String t = e.getTextContent().trim();
        // Only a leaf element whose whole text is a known @macro/ reference is replaced; mixed
        // content is left alone.
        if (t.startsWith("@macro/") && macros.containsKey(t.substring(7)) && children(e).isEmpty())
            e.setTextContent(resolveMacro(t.substring(7)));
    }

    static String resolveMacro(String name) {
        String v = macros.get(name);
        // Follows chains such as a -> @macro/b -> value for up to 20 steps; an unknown target
        // makes getOrDefault return v itself, so the loop runs out the guard and returns that
        // @macro/ text unchanged.
        for (int guard = 0; v != null && v.startsWith("@macro/") && guard < 20; guard++) v = macros.getOrDefault(v.substring(7), v);
        return v;
    }

    // ---------------------------------------------------------------- helpers
    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        // Returns a snapshot of the element children only, so callers may remove or replace nodes
        // while looping.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
        return r;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getAttributeNS, getElementsByTagNameNS and
        // getNamespaceURI calls used throughout.
        f0.setNamespaceAware(true);
        return f0.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document d, Path f) throws Exception {
        // Identity transform without indenting, so text is written as the DOM holds it; an
        // existing file at f is overwritten.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(os)); }
    }

    static List<Path> readList(String file) throws IOException {
        // The file holds paths joined by the platform path separator (':' on Unix); empty content
        // gives an empty list.
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    interface NameFilter { boolean accept(String n); }
    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Directory entries are skipped because createDirectories builds every parent
                // anyway; names containing ".." are skipped too, and a null filter accepts
                // everything.
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName())) || e.getName().contains("..")) continue;
                Path out = dest.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // Existing files are replaced, so when several jars hold the same entry, the jar
                // unzipped last wins.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path o = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(o.getParent());
                // With overwrite false an existing target is kept, so the first source copied
                // wins.
                if (overwrite || !Files.exists(o)) Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes children before their parent, since a directory must be empty
        // to delete.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
