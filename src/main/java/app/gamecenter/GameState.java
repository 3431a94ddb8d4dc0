/*
 * Mutable lobby state shared by the fragment: account, lobby URL, last avatar URL and title.
 */
package app.gamecenter;

public final class GameState {
    public AccountInfo account;
    public String gameUrl;
    public String avatarUrl;
    public String title;
}
