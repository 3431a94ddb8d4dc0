package resource;

/** Kind of a downloadable effect resource. */
public enum ResourceType { SVGA, WEBP }
