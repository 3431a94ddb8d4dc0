package app.handler;

/** The handler variable (id 17) of the text-edit layout (ActivityTextEditBinding); no screen binds one. */
public interface EditHandler {
}
