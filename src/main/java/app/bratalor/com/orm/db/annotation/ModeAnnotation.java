/*
 * Names the SQLite table for a class; without it OrmDatabase uses the simple class name.
 */
package app.bratalor.com.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据库表名：OrmDatabase 把带此注解的类存在以 value 命名的表里
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModeAnnotation {
    /**
     * Used verbatim as the table name, so two classes with the same value share one table.
     */
    String value();
}
