/*
 * Abstract fragment base whose subclasses must handle a loaded class or lesson detail model.
 */
package app.bratalor.com;

import app.bratalor.com.fragment.BaseFragment;
import app.bratalor.com.model.ClassDetaiilOrLessonDetailMdel;

public abstract class ClassDetailHandler extends BaseFragment {

    public abstract void onDetailLoaded(ClassDetaiilOrLessonDetailMdel detaiilOrLessonDetailMdel);
}
