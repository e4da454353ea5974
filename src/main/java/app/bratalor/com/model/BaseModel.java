/*
 * An empty supertype that several models extend; it adds no state.
 */
package app.bratalor.com.model;

public class BaseModel {
}
