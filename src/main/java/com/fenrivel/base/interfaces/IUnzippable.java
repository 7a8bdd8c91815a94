/*
 * Callback for an unzip result; Decompress passes true when extraction failed or found no files.
 */
package com.fenrivel.base.interfaces;

public interface IUnzippable {
    void unzipCallback(boolean error);
}
