package app.auth;

/**
 * An account's chat login: the login type and, for Username, the JID's local part, its domain and
 * the password (the token the API login hands out).
 */
public class LoginCredentials {
    public LoginType type;
    public String username;
    public String domain;
    public String password;
}
