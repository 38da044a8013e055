/*
 * Carries one of two shapes. The file constructor takes a local file and URI pair, and update can
 * later add an edited copy. The other constructor takes a remote Image. Any field the chosen
 * constructor does not set stays null until something assigns it.
 */
package de.dalreria.babelli.api.objects;

import android.net.Uri;

import de.dalreria.babelli.models.Image;

import java.io.File;

import javax.annotation.Nullable;

public class FileAndURLWrapper {

    @Nullable
    private File originalFile;
    @Nullable
    private Uri originalUri;
    @Nullable
    private File editedFile;
    @Nullable
    private Uri editedUri;
    @Nullable
    private Image url;

    public FileAndURLWrapper(File file, Uri uri) {
        originalFile = file;
        originalUri = uri;
    }

    /**
     * Replaces only the edited pair; the original file and URI stay as the constructor set them.
     */
    public void update(File file, Uri uri) {
        editedFile = file;
        editedUri = uri;
    }

    public FileAndURLWrapper(Image url) {
        this.url = url;
    }

    @Nullable
    public File getOriginalFile() { return originalFile; }

    @Nullable
    public Uri getOriginalUri() { return originalUri; }

    @Nullable
    public File getEditedFile() { return editedFile; }

    @Nullable
    public Uri getEditedUri() { return editedUri; }

    @Nullable
    public Image getUrl() { return url; }

}
