package app.auth;

/** How an account logs in to the chat server. */
public enum LoginType {
    Username, Register, Facebook, Twitter, Anonymous, Google, Custom
}
