package ir.cyrolin.app;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int colorAccent = 2131034155;
        public static int colorPrimary = 2131034156;
        public static int colorPrimaryDark = 2131034157;
        public static int ic_launcher_background = 2131034179;
        public static int jk_accent = 2131034180;
        public static int jk_launch_background = 2131034181;
        public static int jk_primary = 2131034182;
        public static int jk_splash_end = 2131034183;
        public static int jk_splash_start = 2131034184;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_launcher_background = 2131165301;
        public static int ic_launcher_foreground = 2131165302;
        public static int ic_stat_notify = 2131165303;
        public static int jk_splash_background = 2131165305;
        public static int jk_splash_briefcase = 2131165306;
        public static int jk_splash_bullet = 2131165307;
        public static int jk_splash_button_background = 2131165308;
        public static int jk_splash_card = 2131165309;
        public static int jk_splash_employer_background = 2131165310;
        public static int jk_splash_employer_bullet = 2131165311;
        public static int jk_splash_logo = 2131165312;
        public static int jk_splash_logo_tile = 2131165313;
        public static int jk_splash_search = 2131165314;
        public static int jk_splash_system_icon = 2131165315;
        public static int jk_splash_wordmark = 2131165316;
        public static int splash = 2131165330;
    }

    public static final class id {

        private id() {
        }

        public static int jk_splash_enter = 2131230829;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_main = 2131427356;
        public static int jk_splash = 2131427361;
        public static int jk_splash_employer_card = 2131427362;
        public static int jk_splash_features = 2131427363;
        public static int jk_splash_footer = 2131427364;
        public static int jk_splash_hero = 2131427365;
        public static int jk_splash_seeker_card = 2131427366;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_monochrome = 2131492866;
        public static int ic_launcher_round = 2131492867;
    }

    public static final class string {

        private string() {
        }

        public static int app_name = 2131623964;
        public static int custom_url_scheme = 2131623990;
        public static int gcm_defaultSenderId = 2131623992;
        public static int google_api_key = 2131623993;
        public static int google_app_id = 2131623994;
        public static int google_crash_reporting_api_key = 2131623995;
        public static int google_storage_bucket = 2131623996;
        public static int jk_splash_employer_manage = 2131623997;
        public static int jk_splash_employer_post = 2131623998;
        public static int jk_splash_employer_publish = 2131623999;
        public static int jk_splash_employers = 2131624000;
        public static int jk_splash_enter = 2131624001;
        public static int jk_splash_job_seekers = 2131624002;
        public static int jk_splash_seeker_resume = 2131624003;
        public static int jk_splash_seeker_search = 2131624004;
        public static int jk_splash_seeker_tracking = 2131624005;
        public static int jk_splash_slogan = 2131624006;
        public static int package_name = 2131624008;
        public static int project_id = 2131624009;
        public static int title_activity_main = 2131624012;
    }

    public static final class style {

        private style() {
        }

        public static int AppTheme = 2131689477;
        public static int AppTheme_NoActionBar = 2131689478;
        public static int AppTheme_NoActionBarLaunch = 2131689479;
        public static int JkSplash_Body = 2131689643;
        public static int JkSplash_FeatureCard = 2131689644;
        public static int JkSplash_FeatureDescription = 2131689645;
        public static int JkSplash_FeatureHeader = 2131689646;
        public static int JkSplash_FeatureIcon = 2131689647;
        public static int JkSplash_FeatureTitle = 2131689648;
        public static int JkSplash_Screen = 2131689649;
        public static int JkSplash_Scroll = 2131689650;
    }

    public static final class xml {

        private xml() {
        }

        public static int config = 2131820544;
        public static int file_paths = 2131820545;
    }
}
