/*
 * An empty type between BaseModel and ClassLessonDetailModel; it adds no fields.
 */
package app.bratalor.com.model;

public class ClassDetaiilOrLessonDetailMdel extends BaseModel{

}
