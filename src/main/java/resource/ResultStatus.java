package resource;

/** Outcome of one loader request. */
public enum ResultStatus { SUCCESS, ERROR, LOADING }
