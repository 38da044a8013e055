/*
 * Scans a pairing QR code by taking camera snapshots in a loop and decoding each one off the main
 * thread. onResume opens the camera, schedules the first snapshot and registers on the EventBus,
 * and onPause closes the camera and unregisters. Each snapshot becomes a bitmap for
 * QrCode.ScannerTask run through TaskRunner. A null result schedules the next snapshot, and
 * decoded text goes to UtilsRepository.scanQR. The loop then waits for an EventPairing: success
 * shows a dialog that finishes the activity, and failure shows a toast and starts scanning again.
 */
package de.dalreria.babelli.settings;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventPairing;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.utils.QrCode;
import de.dalreria.babelli.utils.TaskRunner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentQRScan extends Fragment {

    @BindView(R.id.cameraView)
    CameraView cameraView;

    public FragmentQRScan() {

    }

    public static FragmentQRScan newInstance() {
        Bundle args = new Bundle();

        FragmentQRScan fragment = new FragmentQRScan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_scan_code, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);

                result.toBitmap((bitmap) -> {
                    // A null bitmap returns without scheduling another snapshot, so the loop stops
                    // here.
                    if (bitmap == null) {
                        return;
                    }
                    // The bitmap arrives asynchronously, so the fragment may have left its
                    // activity by then. In that case no decode task is started.
                    if (!isDetached() && isAdded()) {
                        new TaskRunner()
                            .executeAsync(new QrCode.ScannerTask(bitmap), (qrResult) -> FragmentQRScan.this.handleQrCodeResult(qrResult));
                    }
                });
            }
        });
    }

    /**
     * A non-null result pauses the loop until an EventPairing arrives, and a null result retries
     * at once.
     */
    private void handleQrCodeResult(String qrResult) {
        if (qrResult != null) {
            UtilsRepository.get().scanQR(qrResult);
        } else {
            startScan();
        }
    }

    private void startScan() {
        if (!isDetached() && isAdded()) {
            Handler handler = new Handler();
            // The one-second delay spaces attempts, so a failed decode retries about once a second
            // plus decode time.
            handler.postDelayed(() -> cameraView.takePictureSnapshot(), 1000);
        }
    }

    /**
     * Runs on the main thread, and only between onResume and onPause, because registration covers
     * just that span.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventPairing e) {
        if (e.isSuccess()) {
            // we have paired successfully. Close this view
            Utils.performApiCallsAfterSync();

            // Utils.performApiCallsAfterSync runs even without an activity. Without one, no dialog
            // appears and nothing is finished.
            if (getActivity() != null) {
                new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.qr_code_success_title)
                    .setCancelable(false)
                    .setMessage(R.string.qr_code_success_body)
                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                        // Read again at click time, because the fragment may no longer have an
                        // activity then.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }).show();
            }
        } else {
            // A failed pairing restarts the snapshot loop after showing the event's message.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            startScan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The camera is opened before the first snapshot is scheduled a second later.
        cameraView.open();

        startScan();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        cameraView.close();

        // Balances the register in onResume. EventBus throws if the same subscriber registers
        // twice, so both calls must stay paired.
        EventBus.getDefault().unregister(this);
    }

}
