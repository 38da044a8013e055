/*
 * Holds one zoomable picture of the diary gallery, built through newInstance with the picture's
 * path.
 */
package de.dalreria.babelli.diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import de.dalreria.babelli.R;

/**
 * One zoomable picture of the diary gallery.
 */
public class FragmentGalleryPage extends Fragment {

    private static final String PATH_KEY = "path";

    @BindView(R.id.gallery_photo)
    PhotoView image;

    /**
     * The path travels in the arguments bundle, which the fragment manager restores when it
     * recreates the fragment.
     */
    public static FragmentGalleryPage newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(PATH_KEY, path);
        FragmentGalleryPage fragment = new FragmentGalleryPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_page, container, false);
        // Fills the image field from the inflated view; this has to happen before Glide loads into
        // it.
        ButterKnife.bind(this, view);

        // requireArguments throws when the fragment was created without newInstance.
        Glide.with(this).load(requireArguments().getString(PATH_KEY)).placeholder(R.drawable.placeholder).into(image);
        return view;
    }
}
