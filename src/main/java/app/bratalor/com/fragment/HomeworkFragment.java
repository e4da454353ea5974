/*
 * Shows a lesson's homework card, or an empty message, and opens the homework page from the card's
 * button. onDetailLoaded stores the ClassLessonDetailModel and switches between the card and the
 * empty text, depending on whether a homework model exists. onClick later reads the same stored
 * model for the target URL. The button therefore relies on onDetailLoaded having run with homework
 * present.
 */
package app.bratalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.ClassDetaiilOrLessonDetailMdel;
import app.bratalor.com.model.ClassLessonDetailModel;

public class HomeworkFragment extends ClassDetailHandler implements View.OnClickListener {


    ImageView image;
    TextView title;
    Button actionButton;
    private ClassLessonDetailModel lessonDetail;

    TextView emptyText;
    private LinearLayout homeworkContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layot_my_class_detail_homework, null);
        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        actionButton = view.findViewById(R.id.action_btn);
        // The fragment is its own listener, and onClick dispatches on the view id.
        actionButton.setOnClickListener(this);
        emptyText = view.findViewById(R.id.tv_empty);
        homeworkContainer = view.findViewById(R.id.homework_container);
        return view;
    }

    @Override
    public void onDetailLoaded(ClassDetaiilOrLessonDetailMdel detail) {
        // Stored for onClick to use. The cast expects a ClassLessonDetailModel.
        lessonDetail = (ClassLessonDetailModel) detail;

        // A null homework model shows only the empty text. Otherwise the card is shown and filled,
        // with default_home_view as the image fallback.
        if (lessonDetail.getClassDetailModel().getHomeworkModel() == null) {
            emptyText.setVisibility(View.VISIBLE);
            homeworkContainer.setVisibility(View.GONE);
        } else {
            homeworkContainer.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            ImageLoaderFacade.INSTANCE.loadRoundedImage(activity, image, lessonDetail.getClassDetailModel().getHomeworkModel().getImgUrl(), R.drawable.default_home_view, 10.0F, true, true, true, true);

            title.setText(lessonDetail.getClassDetailModel().getHomeworkModel().getTitle());

            actionButton.setText(lessonDetail.getClassDetailModel().getHomeworkModel().getButtonText());

            title.setText(lessonDetail.getClassDetailModel().getHomeworkModel().getTitle());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_btn:
                //跳转到作业页面
                H5ManagerActivity.startActivity(activity, lessonDetail.getClassDetailModel().getHomeworkModel().getButtonUrl());

                break;
        }
    }
}
