/*
 * Runs the diary overview screen: the entry list, pull to refresh, an add button that opens the
 * editor, an email dialog that requests a diary, and a PDF download. The fragment listens on the
 * EventBus only between onStart and onStop; GET events stop the refresh spinner and SEND_EMAIL
 * events show success or an error. downloadDiary checks both storage permissions and either starts
 * a DiaryDownloadTask or asks for them, and the task's callbacks hide the progress overlay and
 * then open the PDF or report the failure. The Realm and adapter are opened in onCreateView and
 * closed in onDestroy.
 */
package de.dalreria.babelli.diary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.api.DiaryDownloadTask;
import de.dalreria.babelli.bus.EventDiary;
import de.dalreria.babelli.bus.EventStartDownload;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.DiaryRepository;
import de.dalreria.babelli.repositories.UserRepository;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDiary extends Fragment implements SwipeRefreshLayout.OnRefreshListener, DiaryDownloadTask.FileReadyCallback {

	/**
	 * Tags the permission request so onRequestPermissionsResult can recognise its answer.
	 */
	private final static int PERMISSION_REQUEST = 1005;

	public static FragmentDiary newInstance() {
		Bundle bundle = new Bundle();
		FragmentDiary fragment = new FragmentDiary();
		fragment.setArguments(bundle);
		return fragment;
	}

	@BindView(R.id.diary_overview_recycler) RecyclerView recyclerView;
	@BindView(R.id.swipe_layout) SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.diary_download_container) ConstraintLayout downloadGroup;
	@BindView(R.id.root) ConstraintLayout root;
	@BindView(R.id.diary_progress_download) ProgressBar progressBar;

	private AdapterDiaryOverview adapter;
	private Realm realm;
	private DiaryDownloadTask downloadTask;

	public FragmentDiary() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.fragment_diary, container, false);
		ButterKnife.bind(this, view);

		// When the view is created again, the Realm and adapter opened the last time are closed
		// first, so only one pair stays open.
		if (realm != null) {
			realm.close();
		}
		if (adapter != null) {
			adapter.destroy();
		}
		realm = Realm.getDefaultInstance();
		adapter = new AdapterDiaryOverview();
		// Together with the null item animator below, this makes the list change without
		// animations.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
			@Override
			public boolean supportsPredictiveItemAnimations() {
				return false;
			}
		};
		recyclerView.setItemAnimator(null);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(this);
		// Keeps the download overlay drawn above the list and the other views in the root.
		downloadGroup.bringToFront();
		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		// Clearing first drops any items already in the menu, so the add button appears only once.
		menu.clear();
		menuInflater.inflate(R.menu.menu_add_button, menu);
		super.onCreateOptionsMenu(menu, menuInflater);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		toolbar.inflateMenu(R.menu.menu_add_button);
		activity.setSupportActionBar(toolbar);
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationIcon(R.drawable.ic_hamburger_menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add_item) {
			ActivityDiaryEdit.startActivity(getContext(), -1, true);
		}
		// Returns true for every item, so this fragment handles all selections, not only the add
		// button.
		return true;
	}

	/**
	 * The positive button trims the text, shows an error snackbar for an empty or badly formed
	 * address, and otherwise requests the diary; that outcome comes back as a SEND_EMAIL event.
	 */
	private void showEmailDialog(String email) {
		View view = getLayoutInflater().inflate(R.layout.dialog_email_input, null);
		EditText editText = view.findViewById(R.id.email_edit_text);
		editText.setText(email);
		new AlertDialog.Builder(getContext())
				.setView(view)
				.setPositiveButton(R.string.create, (dialog, which) -> {
					String emailText = editText.getText().toString().trim();
					if (emailText.isEmpty()) {
						Utils.getErrorSnackBarShort(root, getString(R.string.error_empty_email_message)).show();
					} else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
						Utils.getErrorSnackBarShort(root, getString(R.string.error_invalid_email_message)).show();
					} else {
						// request the diary for the entered address
						DiaryRepository.get().createDiary(emailText);
					}
				})
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.create()
				.show();
	}

	/**
	 * Handled on the main thread because it changes the refresh spinner and shows snackbars.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventDiary event) {
		if (event.getType() == EventDiary.Type.GET_TYPE) {
			swipeRefreshLayout.setRefreshing(false);
		} else if (event.getType() == EventDiary.Type.SEND_EMAIL_TYPE) {
			if (event.isSuccess()) {
				showSuccessSnackBar();
			} else {
				Utils.handleErrorAndDisplay(root, event.getErrorType());
			}
		}
	}

	/**
	 * Show a success snack bar to confirm that the diary creation has been successful
	 */
	private void showSuccessSnackBar() {
		Snackbar snackbar = Utils.getSuccessSnackBar(root, R.string.create_diary_message_successful, Snackbar.LENGTH_SHORT);
		View customView = getLayoutInflater().inflate(R.layout.snackbar_success_message_diary_entry_create, null);
		// The snackbar's own view is cast to its layout so the custom content can be added to it.
		Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
		View snackBarView = snackbar.getView();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
		// Moves the snackbar to the top of its parent instead of the bottom.
		params.gravity = Gravity.TOP;
		snackBarView.setLayoutParams(params);
		layout.addView(customView);
		snackbar.show();
	}

	/**
	 * With no thread mode given, EventBus calls this on the thread that posted the event.
	 */
	@Subscribe
	public void onMessageEvent(EventStartDownload event) {
		User user = UserRepository.get().getUser(realm);
		if (user != null && user.getEmail() != null) {
			showEmailDialog(user.getEmail());
		} else {
			// Opens the dialog with an empty field when there is no stored user or email.
			showEmailDialog("");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
		// Fetches entries each time the screen starts; the reply arrives as a GET event.
		DiaryRepository.get().getEntries();
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
		// cancel(false) marks the task as cancelled without interrupting work that is already
		// running.
		if (downloadTask != null && !downloadTask.isCancelled()) {
			downloadTask.cancel(false);
		}
	}

	@Override
	public void onRefresh() {
		DiaryRepository.get().getEntries();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (realm != null) {
			realm.close();
		}

		if (adapter != null) {
			adapter.destroy();
		}
	}

	void downloadDiary() {
		// Both checks pass only when neither permission is denied; if either one is denied, the
		// request below asks for both.
		if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED &&
				ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
			// We have the permission granted. Read and write
			downloadGroup.setVisibility(View.VISIBLE);
			downloadTask = new DiaryDownloadTask(requireContext().getContentResolver(), this, getString(R.string.diary_file_name));
			downloadTask.execute();
		} else {
			// The answer arrives in onRequestPermissionsResult, which calls downloadDiary again
			// once both permissions are granted.
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
		}
	}

	@Override
	public void onFileReady(Uri uri) {
		// Clearing the task here means onStop has no finished task left to cancel.
		downloadTask = null;
		// Posting through the view's message queue runs the hide on the UI thread.
		progressBar.post(() -> downloadGroup.setVisibility(View.GONE));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/pdf");
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// If no app on the device can open a PDF, an error snackbar is shown instead of starting
		// the viewer.
		if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		} else {
			Utils.getErrorSnackBarShort(root, R.string.diary_could_not_display_pdf).show();
		}
	}

	@Override
	public void onFileError(DiaryDownloadTask.Error error) {
		downloadTask = null;
		progressBar.post(() -> downloadGroup.setVisibility(View.GONE));
		// Any error other than a failed download is reported as a write error.
		if (error == DiaryDownloadTask.Error.DOWNLOAD_ERROR) {
			Utils.getErrorSnackBarShort(root, R.string.diary_download_error).show();
		} else {
			Utils.getErrorSnackBarShort(root, R.string.diary_download_write_error).show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == PERMISSION_REQUEST) {
			// The results follow the request order, write first and then read, and the download is
			// retried only when both are granted.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				downloadDiary();
			}
		}
	}
}
