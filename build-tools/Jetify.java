import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Build step: rewrites the old support-library names in the given AARs to their androidx names,
 * as the Android Gradle plugin's Jetifier does. Each AAR is rewritten once (a marker file records it).
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        for (String name : args) {
            File aar = new File(name);
            File marker = new File(name + ".jetified");
            if (marker.exists()) {
                continue;
            }
            File out = new File(name + ".tmp.aar");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            marker.createNewFile();
        }
    }
}
