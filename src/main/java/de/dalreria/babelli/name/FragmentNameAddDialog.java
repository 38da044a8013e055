/*
 * Full-screen dialog for entering a new name with a gender. After onCreateView inflates and binds
 * the layout, onViewCreated calls initView. initView applies the starting background and wires the
 * spinner, confirm button and close icon. The spinner position is kept in selected.
 * switchBackground uses it to choose the images, and on confirm it becomes the gender passed with
 * the entered text to NamesRepository.addName.
 */
package de.dalreria.babelli.name;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.repositories.NamesRepository;

public class FragmentNameAddDialog extends DialogFragment {

    @BindView(R.id.name_add_close_icon)
    ImageView closeIcon;
    @BindView(R.id.name_dialog_add_input)
    EditText     editText;
    @BindView(R.id.name_dialog_add_container)
    ConstraintLayout background;
    @BindView(R.id.name_add_dialog_background_image)
    ImageView backgroundImage;
    @BindView(R.id.name_add_dialog_button)
    Button       confirmButton;
    @BindView(R.id.name_add_dialog_spinner)
    Spinner      genderSpinner;

    /**
     * Spinner position 0, 1 or 2. It starts at 0, matching the background initView sets first.
     */
    private int selected = 0;


    /**
     * The arguments bundle is left empty.
     */
    public static FragmentNameAddDialog newInstance()
    {
        Bundle bundle = new Bundle();

        FragmentNameAddDialog frag = new FragmentNameAddDialog();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_dialog_add_name, container, false);
        // Binding must happen here, before onViewCreated and initView touch the fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Makes the DialogFragment use the FullScreenDialog style.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    private void initView()
    {
        // Matches case 0 of switchBackground, so the opening look agrees with selected = 0.
        background.setBackgroundResource(R.drawable.gradient_blue_pink);
        loadBackgroundImageWithGlide(R.drawable.background_babygirl);

        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions other than 0, 1 and 2 leave selected and the background unchanged.
                switch (i) {
                    case 0: {
                        selected = 0;
                        switchBackground();
                        break;
                    }
                    case 1: {
                        selected = 1;
                        switchBackground();
                        break;
                    }
                    case 2: {
                        selected = 2;
                        switchBackground();
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        confirmButton.setOnClickListener(v ->
        {
            // Empty input sets an error on the field and keeps the dialog open.
            if (editText.getText() != null && !editText.getText().toString().isEmpty())
            {

                // Utils.Gender.get maps the spinner position to a gender before it is turned into
                // the stored string.
                NamesRepository.get().addName(Utils.Gender.get(selected).toString(), editText.getText().toString());

                // dismissAllowingStateLoss also works when the host state has already been saved.
                dismissAllowingStateLoss();
            } else
            {
                editText.setError("Bitte ausf\u00fcllen!");
            }
        });

        closeIcon.setOnClickListener(v ->
        {
            dismissAllowingStateLoss();
        });
    }

    private void switchBackground()
    {
        switch (selected)
        {
            case 0:
                loadBackgroundImageWithGlide(R.drawable.background_babygirl);
                background.setBackgroundResource(R.drawable.gradient_blue_pink);
                break;
            case 1:
                loadBackgroundImageWithGlide(R.drawable.background_babyboy);
                background.setBackgroundResource(R.drawable.bg_blue_round);
                break;
            case 2:
                loadBackgroundImageWithGlide(R.drawable.background_babygirl);
                background.setBackgroundResource(R.drawable.bg_pink_round);
                break;
        }
    }

    private void loadBackgroundImageWithGlide(int resID)
    {
        // The drawable is resolved through getResources first, then Glide loads it into
        // backgroundImage, tied to this fragment's lifecycle.
        Glide.with(this).load(getResources().getDrawable(resID)).into(backgroundImage);
    }
}
