/*
 * Quiz start page showing the quiz title, its image and a start button. newInstance stores the
 * quiz id. onViewCreated reads it back, loads the Quiz from the default Realm, copies it out
 * before closing the instance, then sets the header and image. The start button posts
 * EventNextQuizPage(false, id) on the EventBus. A missing context, missing arguments, a negative
 * id or an unknown quiz leaves the page unfilled and the button without a listener.
 */
package de.dalreria.babelli.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventNextQuizPage;
import de.dalreria.babelli.models.Quiz;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public class FragmentQuizStartPage extends Fragment {

    @BindView(R.id.quiz_header_start)
    TextView header;

    @BindView(R.id.quiz_start_picture_container)
    ImageView imageView;
    @BindView(R.id.quiz_start)
    Button startButton;

    private int id;

    public static FragmentQuizStartPage newInstance(int id) {

        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);

        FragmentQuizStartPage startPage = new FragmentQuizStartPage();

        startPage.setArguments(bundle);

        return startPage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates list_item_news_quiz, which must contain the three ids bound below.
        View view = inflater.inflate(R.layout.list_item_news_quiz, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getContext() == null) {
            return;
        }

        if (this.getArguments() == null) {
            return;
        }

        // -1 when the ID argument is absent, which ends setup early.
        id = this.getArguments().getInt("ID", -1);
        if (id < 0) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        Quiz quiz = realm.where(Quiz.class).equalTo("id", id).findFirst();

        if (quiz == null) {
            realm.close();
            return;
        }

        // The detached copy keeps the image and title readable after the Realm instance is closed.
        quiz = realm.copyFromRealm(quiz);
        realm.close();

        Glide.with(getContext()).load(quiz.getImage()).placeholder(R.drawable.placeholder).into(imageView);
        startButton.setOnClickListener((v) -> EventBus.getDefault().post(new EventNextQuizPage(false, id)));

        header.setText(quiz.getTitle());
    }
}
