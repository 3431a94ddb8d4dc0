/* Stand-in for the help-center SDK (not served): the entrance a show call opens. */
package net.garrimex.config;

public final class ApiConfig {
    public final String entranceId;
    public final String welcomeMessage;

    ApiConfig(String entranceId, String welcomeMessage) {
        this.entranceId = entranceId;
        this.welcomeMessage = welcomeMessage;
    }

    public static final class Builder {
        private String entranceId = "";
        private String welcomeMessage = "";

        public Builder setEntranceId(String entranceId) {
            this.entranceId = entranceId;
            return this;
        }

        public Builder setWelcomeMessage(String welcomeMessage) {
            this.welcomeMessage = welcomeMessage;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(entranceId, welcomeMessage);
        }
    }
}
