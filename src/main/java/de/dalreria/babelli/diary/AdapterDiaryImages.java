/*
 * Keeps the images chosen for a diary entry in a list and shows each one as a card with a remove
 * button and, for local files, an edit button. Items enter through add, get new file and uri
 * values through update and leave through remove, and each of these calls notifyDataSetChanged so
 * every card rebinds. Binding loads a remote URL when the wrapper has no original file, and
 * otherwise loads the edited or the original file. Edit clicks go to the Callback with the card's
 * current position, which the caller can later pass back to update.
 */
package de.dalreria.babelli.diary;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.api.objects.FileAndURLWrapper;
import de.dalreria.babelli.utils.ErrorUtils;
import de.dalreria.babelli.views.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Display selected images in diary entry editor as cards
 */
public class AdapterDiaryImages extends RecyclerView.Adapter<AdapterDiaryImages.ImageCardViewHolder> {
	/**
	 * getFiles hands out this same list, so changes made through it skip the notify calls below.
	 */
	private ArrayList<FileAndURLWrapper> files = new ArrayList<>();
	private Callback callback;

	public AdapterDiaryImages(Callback callback) {
		this.callback = callback;
	}

	public void add(FileAndURLWrapper f) {
		files.add(f);
		notifyDataSetChanged();
	}

	/**
	 * A position outside the list throws inside the try and is only logged, which leaves the list
	 * unchanged.
	 */
	public void update(Uri imageUri, File imageFile, int position) {
		try {
			FileAndURLWrapper f = files.get(position);
			if (f != null) {
				f.update(imageFile, imageUri);
				// update changes the wrapper in place, so this puts the same object back at its
				// index.
				files.set(position, f);
				notifyDataSetChanged();
			}
		} catch (Exception e) {
			ErrorUtils.logError(e);
		}
	}

	public void remove(int position) {
		files.remove(position);
		notifyDataSetChanged();
	}

	public ArrayList<FileAndURLWrapper> getFiles() {
		return files;
	}

	@NonNull
	@Override
	public ImageCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_small_image, parent, false);
		return new ImageCardViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ImageCardViewHolder holder, int position) {

		FileAndURLWrapper wrapper = files.get(position);
		if (wrapper == null) {
			return;
		}

		// we are in the view mode
		if (wrapper.getOriginalFile() == null) {
			Glide
					.with(holder.view.getContext())
					.load(files.get(position).getUrl().getPath())
					.placeholder(R.drawable.placeholder)
					.into(holder.view);
			// Cards that show a URL have no local file to edit, so the edit button is hidden.
			holder.editButton.setVisibility(View.GONE);
		} else {
			// An edited file takes priority: a wrapper holding both an edited and an original file
			// shows the edited one.
			File f = wrapper.getEditedFile() != null ? wrapper.getEditedFile() : wrapper.getOriginalFile();
			Glide
					.with(holder.view.getContext())
					.load(f)
					.placeholder(R.drawable.placeholder)
					.into(holder.view);
			holder.editButton.setVisibility(View.VISIBLE);
		}

		holder.button.setOnClickListener(v -> remove(position));

		holder.editButton.setOnClickListener(v -> {
			// The editor is reached only when both the original file and its uri are present.
			if (wrapper.getOriginalFile() != null && wrapper.getOriginalUri() != null) {
				// The position is read at click time, so it reflects any removals made after this
				// card was bound.
				callback.onButtonEditClick(wrapper.getOriginalFile(), wrapper.getOriginalUri(), holder.getBindingAdapterPosition());
			}
		});
	}

	@Override
	public int getItemCount() {
		return files.size();
	}

	interface Callback {
		void onButtonEditClick(File originalFile, Uri originalUri, int position);
	}

	static class ImageCardViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.card_view_image)  ImageView view;
		@BindView(R.id.card_close_button) RoundedImageView button;
		@BindView(R.id.image_edit_button) CardView editButton;

		public ImageCardViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
