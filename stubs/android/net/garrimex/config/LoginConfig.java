/* Stand-in for the help-center SDK (not served): the user id and user config of a login. */
package net.garrimex.config;

public final class LoginConfig {
    public final String userId;
    public final UserConfig userConfig;

    LoginConfig(String userId, UserConfig userConfig) {
        this.userId = userId;
        this.userConfig = userConfig;
    }

    public static final class Builder {
        private String userId = "";
        private UserConfig userConfig = new UserConfig.Builder().build();

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserConfig(UserConfig userConfig) {
            this.userConfig = userConfig;
            return this;
        }

        public LoginConfig build() {
            return new LoginConfig(userId, userConfig);
        }
    }
}
