/* Stand-in for the help-center SDK (not served): the signed-in user's tags and custom data. */
package net.garrimex.config;

public final class UserConfig {
    public final String userTags;
    public final String customData;

    UserConfig(String userTags, String customData) {
        this.userTags = userTags;
        this.customData = customData;
    }

    public static final class Builder {
        private String userTags = "";
        private String customData = "";

        public Builder setUserTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(userTags, customData);
        }
    }
}
