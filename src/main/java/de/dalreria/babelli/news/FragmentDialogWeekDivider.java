/*
 * Shows a full-screen dialog about one pregnancy week: fruit image, name, size and weight,
 * description, and a close button. newInstance attaches the week object, onCreateView inflates the
 * layout and binds the view fields, and onViewCreated fills those fields from the week. The week
 * object must be set before the view is created.
 */
package de.dalreria.babelli.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.PregnancyWeek;

public class FragmentDialogWeekDivider extends DialogFragment {
    public PregnancyWeek getWeekInfo() {
        return weekInfo;
    }

    public void setWeekInfo(PregnancyWeek weekInfo) {
        this.weekInfo = weekInfo;
    }

    private PregnancyWeek weekInfo;

    @BindView(R.id.divider_dialog_fruit)
    ImageView fruitImage;

    @BindView(R.id.divider_dialog_header)
    TextView header;

    @BindView(R.id.divider_dialog_size_and_weight)
    TextView sizeAndWeight;

    @BindView(R.id.divider_dialog_content)
    TextView content;

    @BindView(R.id.divider_dialog_close)
    ImageView closeButton;





    /**
     * The arguments bundle stays empty. The week is carried only in the weekInfo field, which
     * onViewCreated checks for null.
     */
    public static FragmentDialogWeekDivider newInstance(PregnancyWeek weekInfo) {
        Bundle args = new Bundle();

        FragmentDialogWeekDivider fragment = new FragmentDialogWeekDivider();

        fragment.setArguments(args);
        fragment.setWeekInfo(weekInfo);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_divider_popup, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //if set through newinstance all arguments are set
        if(weekInfo == null)
            return;

        // Puts an alpha byte after the leading '#', so "#FF8800" becomes "#CCFF8800", about 80%
        // opaque. This assumes a "#RRGGBB" value, because any other length makes parseColor throw.
        view.setBackgroundColor(Color.parseColor(weekInfo.getColor().substring(0,1) + "CC" + weekInfo.getColor().substring(1)));
        content.setText(weekInfo.getDescription());

        String weight;
        // The empty check runs first because parseDouble("") would throw. For example, "0.5"
        // parses below 1 and goes through Utils.formatWeight with the small-unit suffix, "12"
        // keeps its raw text with the normal suffix, and "" gives no weight text. Non-numeric text
        // throws NumberFormatException.
        if (!weekInfo.getWeight().isEmpty() && Double.parseDouble(weekInfo.getWeight()) < 1)
            weight = Utils.formatWeight(weekInfo) + getString(R.string.weight_placeholder_small);
        else if (!weekInfo.getWeight().isEmpty())
            weight = weekInfo.getWeight() + getString(R.string.weight_placeholder);
        else
            weight = "";
        String size = Utils.formatSize(weekInfo.getSize(), getContext());
        // The combined string takes the weight text first and the formatted size second.
        sizeAndWeight.setText(getContext().getResources().getString(R.string.weight_size_placeholder, weight, size));


        header.setText(weekInfo.getFruit_name());
        // Glide shows the placeholder drawable until the fruit image has loaded.
        Glide.with(getContext()).load(weekInfo.getFruit()).placeholder(R.drawable.placeholder).into(fruitImage);
        // dismissAllowingStateLoss lets the close button work even after the host's state has been
        // saved, when a plain dismiss would throw.
        closeButton.setOnClickListener(b -> dismissAllowingStateLoss());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there is no dialog or window, the fragment still shows, just without the custom
        // animation.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The change is written into the window's attribute object so the dialog uses the
        // DialogAnimation style.
        params.windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public int getTheme() {
        // DialogFragment applies this style when it builds its dialog, which makes the divider
        // full screen.
        return R.style.FullScreenDialog;
    }

}
