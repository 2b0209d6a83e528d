/*
 * Gson-mapped model of the upcoming-videos reply: a status code and text, plus a list of
 * categories that each hold an id, a name and their own list of video entries. Gson fills the
 * private fields by the JSON keys given in @SerializedName, so a Java name may differ from its
 * key, and the getters only read the fields back. Every video field is held as a String, including
 * the subscription and upcoming flags and the release year, so callers compare text rather than
 * booleans or numbers.
 */
package app.melverex.Features.UpComing.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpComingResponse {

	@SerializedName("responseCode")
	private int responseCode;

	@SerializedName("responseData")
	private List<ResponseDataItem> responseData;

	@SerializedName("responseText")
	private String responseText;

	public String getResponseText(){
		return responseText;
	}

	public List<ResponseDataItem> getResponseData(){
		return responseData;
	}

	public int getResponseCode(){
		return responseCode;
	}

	/**
	 * One category of the reply; its video list is null when the category carries no video_list
	 * key.
	 */
	public static class ResponseDataItem {

		@SerializedName("category_name")
		private String categoryName;

		@SerializedName("category_id")
		private String categoryId;

		@SerializedName("video_list")
		private List<VideoListItem> videoList;

		public String getCategoryName(){
			return categoryName;
		}

		public String getCategoryId(){
			return categoryId;
		}

		public List<VideoListItem> getVideoList(){
			return videoList;
		}

		public static class VideoListItem {

			/**
			 * The key must match the JSON spelling exactly, or Gson leaves this field null.
			 */
			@SerializedName("trailor_link")
			private String trailorLink;

			@SerializedName("thumb_image")
			private String thumbImage;

			@SerializedName("link")
			private String link;

			@SerializedName("starring")
			private String starring;

			/**
			 * Kept as raw text; callers compare it against string values rather than reading a
			 * boolean.
			 */
			@SerializedName("is_subscription")
			private String isSubscription;

			@SerializedName("id")
			private String id;

			@SerializedName("video_type")
			private String videoType;

			@SerializedName("is_upcoming")
			private String isUpcoming;

			@SerializedName("director")
			private String director;

			@SerializedName("year_of_release")
			private String yearOfRelease;

			@SerializedName("title")
			private String title;

			@SerializedName("description")
			private String description;

			public String getYearOfRelease(){
				return yearOfRelease;
			}

			public String getIsUpcoming(){
				return isUpcoming;
			}

			public String getTrailorLink(){
				return trailorLink;
			}

			public String getThumbImage(){
				return thumbImage;
			}

			public String getDirector(){
				return director;
			}

			public String getIsSubscription(){
				return isSubscription;
			}

			public String getLink(){
				return link;
			}

			public String getDescription() {
				return description;
			}

			public String getStarring(){
				return starring;
			}

			public String getId(){
				return id;
			}

			public String getTitle(){
				return title;
			}

			public String getVideoType(){
				return videoType;
			}
		}
	}
}
