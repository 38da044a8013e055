package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/**
 * Stands in for the camera device (absent under Robolectric): hands a CameraView the picture its
 * engine would deliver for takePictureSnapshot(), through the view's own engine callback.
 */
public final class Snapshots {
    private Snapshots() {}

    public static void take(CameraView view, byte[] picture, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.isSnapshot = true;
        stub.data = picture;
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        stub.size = new Size(width, height);
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
