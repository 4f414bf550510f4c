/*
 * Checks that GlideUtils.copy, given a source that does not exist, throws a RuntimeException whose
 * cause is the FileNotFoundException from opening it, rather than returning quietly.
 */
package com.dordavio.library_base.utils;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileNotFoundException;

public class GlideUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copyOfAFileThatCannotBeOpenedFailsWithThatError() {
        try {
            GlideUtils.copy(new File(folder.getRoot(), "missing.jpg"), new File(folder.getRoot(), "copy.jpg"));
            fail("a missing source was copied");
        } catch (RuntimeException e) {
            // The exception text is the assertion message, so a wrong cause shows up in the
            // failure.
            assertTrue(String.valueOf(e), e.getCause() instanceof FileNotFoundException);
        }
    }
}
