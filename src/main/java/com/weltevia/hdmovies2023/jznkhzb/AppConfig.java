/*
 * Holds shared constants: string keys such as category_name, and endpoint URLs built by joining
 * MoURL with paths and query parameters. Every URL is computed once when the class initializes,
 * from MoURL and AdsManager.IdPack as they stand at that moment. URLs ending in "=" are prefixes
 * that callers complete, while the others are full requests.
 */
package com.weltevia.hdmovies2023.jznkhzb;

import com.weltevia.hdmovies2023.gweakcb.AdsManager;

import java.io.Serializable;

public class AppConfig implements Serializable {	
	
		private static final long serialVersionUID = 1L;

		public static final String arrayname = "premov23";
		public static final String genreid = "cid";
		public static final String genrename = "category_name";
		public static final String genreimg = "category_image";
		public static final String CID_CHANNEL = "cat_id";

		public static final String movie_id = "id";
		public static final String movie_title = "channel_title";
		public static final String movie_img = "channel_thumbnail";
		public static final String year_movie = "year";
		public static final String rate_movie = "rate";
		public static final String movie_quality = "channel_quality";
		public static final String movie_url = "channel_url";
		public static final String sub_movie = "channel_subtitle";
		public static final String movie_trailer = "channel_trailer";
		public static final String movie_des = "channel_desc";
		public static final String movie_actor = "actor";
		public static final String movie_download = "download";

		/**
		 * A fixed address that is not built from MoURL, so the hdmovies.backend property does not
		 * affect it.
		 */
		public static final String configip = "http://www.ip-api.com/json";
		/**
		 * Not final, but the URLs below are built from it once when the class initializes.
		 * Reassigning it later does not change them. The system property hdmovies.backend
		 * points it at another backend.
		 */
		public static String MoURL = System.getProperty("hdmovies.backend", "https://movies-backend.example/api/");
		public static final String imgmovie = MoURL + "images/";
		/**
		 * The URL SplashActivity downloads and parses for its settings.
		 */
		public static final String settingJson = MoURL + "premov23_ads.json";
		/**
		 * URLs ending in "=" expect the caller to append a value, e.g. gen_itemurl + "5" ends in
		 * "&cat_id=5". Every query carries AdsManager.IdPack as kod.
		 */
		public static final String gen_itemurl = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack + "&cat_id="; // Untuk Genre
		public static final String searchmovi = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack + "&search=";
		public static final String reportmovie = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack + "&name=";
		public static final String singelmovieurl = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack  + "&channel_id="; // Utk Single Movie
		/**
		 * These end in a bare flag such as "&home" or "&latest" and are used as complete requests.
		 */
		public static final String mainurlhome = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack  + "&home";
		public static final String setapp = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack + "&app_details";
		public static final String newupdate = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack + "&latest";
		public static final String recommovi = MoURL + "premov23_api.php?"+ "kod=" + AdsManager.IdPack  + "&featured";
		/**
		 * Ends right after "?", with no kod parameter, so the caller supplies the whole query
		 * string.
		 */
		public static final String senddata = MoURL + "premov23_api.php?";

		public static final String count_show = "count_show";

		public static final String HOMEAPP_ARRAY= "app";
		public static final String dmca = "app_description";
		public static final String privacy = "app_privacy_policy";

		public static final String HOMECATEGORY_ARRAY= "categorylist";
		public static final String UPDATE_ARRAY = "list_update";
		public static final String UPDATE_LINK = "update_link";
		public static final String UPDATE_PIC = "update_gambar";

		/**
		 * Follows the same prefix pattern as gen_itemurl: the caller appends the actor value after
		 * "=".
		 */
		public static final String get_actor_movies = MoURL + "premov23_api.php?" + "kod=" + AdsManager.IdPack + "&get_movie_from_actor=";

		public static final String MSG = "msg";
		public static final String Message = "message";
		public static final String Link = "link";

		/**
		 * Mutable, process-wide state starting at 0. Unlike the constants above, any code can
		 * change it.
		 */
		public static int 	AD_COUNT  			 =  0;

}
