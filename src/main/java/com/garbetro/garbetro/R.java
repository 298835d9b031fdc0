package com.garbetro.garbetro;

public final class R {
   private R() {}

   public static final class color {
      public static int black = 2131034145;
      public static int bottom_nav_bg = 2131034146;
      public static int bottom_nav_icon = 2131034147;
      public static int brand_blue = 2131034148;
      public static int brand_yellow = 2131034149;
      public static int button_background = 2131034156;
      public static int button_text = 2131034159;
      public static int gray_dark = 2131034212;
      public static int gray_light = 2131034213;
      public static int white = 2131034891;

      private color() {}
   }

   public static final class drawable {
      public static int dashboard_updated = 2131165314;
      public static int ic_blog = 2131165321;
      public static int ic_garbetro_logo = 2131165330;
      public static int ic_education = 2131165331;
      public static int ic_home = 2131165332;
      public static int ic_launcher_background = 2131165334;
      public static int ic_launcher_foreground = 2131165335;
      public static int ic_market = 2131165339;
      public static int loader_garbetro = 2131165345;

      private drawable() {}
   }

   public static final class id {
      public static int LogoImageView = 2131230725;
      public static int bottomNavigation = 2131230815;
      public static int btnLogin = 2131230820;
      public static int btnRegister = 2131230821;
      public static int customLoader = 2131230859;
      public static int dashboardImage = 2131230862;
      public static int nav_blog = 2131231026;
      public static int nav_education = 2131231027;
      public static int nav_home = 2131231028;
      public static int nav_market = 2131231029;
      public static int webView = 2131231217;

      private id() {}
   }

   public static final class layout {
      public static int activity_landing = 2131427356;
      public static int activity_main = 2131427357;
      public static int activity_webview = 2131427358;

      private layout() {}
   }

   public static final class menu {
      public static int bottom_nav_menu = 2131558400;

      private menu() {}
   }

   public static final class mipmap {
      public static int ic_launcher = 2131623936;
      public static int ic_launcher_foreground = 2131623937;
      public static int ic_launcher_round = 2131623938;

      private mipmap() {}
   }

   public static final class string {
      public static int app_name = 2131755036;
      public static int btn_blog = 2131755044;
      public static int btn_education = 2131755045;
      public static int btn_home = 2131755046;
      public static int btn_login = 2131755047;
      public static int btn_market = 2131755048;
      public static int btn_register = 2131755049;
      public static int error_connection = 2131755062;
      public static int loading = 2131755070;
      public static int try_again = 2131755183;
      public static int welcome_message = 2131755184;

      private string() {}
   }

   public static final class style {
      public static int BottomNavStyle = 2131820831;
      public static int Theme_GarbeTro = 2131821090;

      private style() {}
   }

   public static final class xml {
      public static int backup_rules = 2131951616;
      public static int data_extraction_rules = 2131951617;

      private xml() {}
   }
}
