// Stand-in for the Airship SDK (com.urbanairship.android): the take-off options, with the builder
// setters notification/Tv5AutoPilot.kt calls.
package com.urbanairship;

public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final String site;
    public final int notificationIcon;
    public final int notificationAccentColor;
    public final String[] urlAllowList;
    public final int logLevel;
    public final boolean isPromptForPermissionOnUserNotificationsEnabled;

    private AirshipConfigOptions(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        inProduction = builder.inProduction;
        site = builder.site;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
        urlAllowList = builder.urlAllowList;
        logLevel = builder.logLevel;
        isPromptForPermissionOnUserNotificationsEnabled = builder.promptForPermission;
    }

    public static final class Builder {
        private String appKey;
        private String appSecret;
        private boolean inProduction;
        /**
         * The site stays null unless setSite is called, whereas the Airship SDK's builder starts
         * from its US site.
         */
        private String site;
        private int notificationIcon;
        private int notificationAccentColor;
        private String[] urlAllowList = new String[0];
        private int logLevel;
        private boolean promptForPermission = true;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setSite(String site) {
            this.site = site;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            this.notificationAccentColor = notificationAccentColor;
            return this;
        }

        public Builder setUrlAllowList(String[] urlAllowList) {
            this.urlAllowList = urlAllowList;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setIsPromptForPermissionOnUserNotificationsEnabled(boolean enabled) {
            this.promptForPermission = enabled;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
