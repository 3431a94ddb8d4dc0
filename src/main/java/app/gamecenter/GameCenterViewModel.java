/*
 * LiveData holders for the game center's avatar, account, name and error, each seeded with an
 * empty value so observers never start from null; setValue requires the main thread, so the model
 * must be created there.
 */
package app.gamecenter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class GameCenterViewModel extends ViewModel {

    public final MutableLiveData<String> avatarData = new MutableLiveData<>();
    public final MutableLiveData<AccountInfo> accountData = new MutableLiveData<>();
    public final MutableLiveData<String> nameData = new MutableLiveData<>();
    public final MutableLiveData<String> errorData = new MutableLiveData<>();

    public GameCenterViewModel() {
        accountData.setValue(new AccountInfo());
        avatarData.setValue("");
        nameData.setValue("");
        errorData.setValue("");
    }
}
