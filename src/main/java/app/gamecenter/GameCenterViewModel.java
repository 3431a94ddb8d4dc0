package app.gamecenter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

public class GameCenterViewModel extends ViewModel {

    public final b0_2 avatarData = new b0_2();
    public final b0_2 accountData = new b0_2();
    public final b0_2 nameData = new b0_2();
    public final b0_2 errorData = new b0_2();

    public GameCenterViewModel() {
        accountData.l(new AccountInfo());
        avatarData.l("");
        nameData.l("");
        errorData.l("");
    }
}
