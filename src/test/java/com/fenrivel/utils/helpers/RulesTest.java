/*
 * Unit checks for three helpers: version comparison, JavaScript-style unescaping, and Decompress
 * on input that is not a zip.
 */
package com.fenrivel.utils.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrivel.AppTestBase;
import com.fenrivel.utils.files.Decompress;
import com.fenrivel.utils.files.StringModification;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTestBase {

    @Test
    public void versionsCompareAsNumbersPartByPart() {
        // Parts compare as numbers, so 1.10.0 beats 1.9.9 because 10 > 9. A missing trailing part
        // counts as equal, so 1.2 is not newer than 1.2.0, and 1.0.0 is newer than an empty
        // version.
        assertTrue(BundleVersionCompare.shouldUpdateBundle("1.10.0", "1.9.9"));
        assertFalse(BundleVersionCompare.shouldUpdateBundle("1.9.9", "1.10.0"));
        assertFalse(BundleVersionCompare.shouldUpdateBundle("1.2", "1.2.0"));
        assertTrue(BundleVersionCompare.shouldUpdateBundle("1.0.0", ""));
    }

    @Test
    public void unescapeDecodesJavaScriptEscapesAndKeepsStrayPercents() {
        // %25 becomes %, %20 a space, %21 ! and %u00e9 é, while a percent sign not starting a
        // valid escape is kept as it is.
        assertEquals("50% off! \u00e9", StringModification.unescape("50%25%20off%21 %u00e9"));
        assertEquals("100% %zz", StringModification.unescape("100% %zz"));
    }

    @Test
    public void somethingThatIsNotAZipIsAnError() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "www");
        // Decompress reports through a callback: result[0] marks that it ran and result[1] keeps
        // its error flag, and the test waits on result[0].
        boolean[] result = new boolean[2];
        new Decompress(null, new ByteArrayInputStream("<html>not found</html>".getBytes(StandardCharsets.UTF_8)), folder.getPath(), error -> {
            result[0] = true;
            result[1] = error;
        });
        runUntil(() -> result[0]);
        assertTrue(result[1]);
        // A failed extraction must leave no index.html in the target folder.
        assertFalse(new File(folder, "index.html").exists());
    }
}
