/*
 * Rewrites each jar named on the command line, in place, so that class references starting with
 * one of the old support-library prefixes in PREFIXES point at the new name. Each entry is read
 * whole: .class entries go through ASM's ClassRemapper with a Remapper that checks PREFIXES in
 * order, and all other entries are copied unchanged. The new archive is built in memory and
 * written over the original only after the input has been read, so an exception leaves the file as
 * it was.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Points the classes of a jar that still name the old Android support library (SmartRefreshLayout's
 * AARs) at their AndroidX names, as the Android build's jetifier does. Usage: Jetify JAR... (in place)
 */
public class Jetify {
    /**
     * The first matching prefix wins, so the specific ViewPager entry must stay above the broader
     * v4/view/ entry: "android/support/v4/view/ViewPager" becomes
     * "androidx/viewpager/widget/ViewPager", while "android/support/v4/view/ViewCompat" becomes
     * "androidx/core/view/ViewCompat".
     */
    static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PREFIXES) {
                    // Only the prefix is swapped and the rest of the name is kept, e.g.
                    // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull".
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        for (String jar : args) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(jar));
                 ZipOutputStream zip = new ZipOutputStream(out)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] bytes = in.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        // With flags 0 the writer recomputes neither frames nor stack sizes; it
                        // keeps those the reader passes through the remapper.
                        ClassWriter writer = new ClassWriter(0);
                        new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    // A fresh entry carries only the name, because the remapped bytes can differ
                    // in size from those of the old entry.
                    zip.putNextEntry(new ZipEntry(e.getName()));
                    zip.write(bytes);
                    zip.closeEntry();
                }
            }
            // Written after the try block has closed the zip stream, which finishes the archive.
            Files.write(Paths.get(jar), out.toByteArray());
        }
    }
}
