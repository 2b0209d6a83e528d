/*
 * Gson model of the web-series reply: a response code and text, plus a ResponseData with the
 * series' details and its list of VideosItem entries. Gson fills each field from the JSON key
 * named in its @SerializedName, so the Java names can differ from the wire names. Fields whose key
 * is absent stay null, or 0 for responseCode. There are no setters, so code outside Gson only
 * reads these values.
 */
package app.melverex.Features.WebSeries.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebSeriesResponse {

	@SerializedName("responseCode")
	private int responseCode;

	@SerializedName("responseData")
	private ResponseData responseData;

	@SerializedName("responseText")
	private String responseText;

	public String getResponseText() {
		return responseText;
	}

	public ResponseData getResponseData() {
		return responseData;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public static class ResponseData {

		@SerializedName("category_name")
		private String categoryName;

		@SerializedName("cover_image")
		private String coverImage;

		@SerializedName("description")
		private String description;

		@SerializedName("director")
		private String director;

		@SerializedName("id")
		private String id;

		/**
		 * Held as the raw JSON string rather than a boolean, so any test of it compares text.
		 */
		@SerializedName("is_upcoming")
		private String isUpcoming;

		@SerializedName("starring")
		private String starring;

		@SerializedName("status")
		private String status;

		@SerializedName("title")
		private String title;

		/**
		 * Null when the key is absent; otherwise it holds one VideosItem per element of the JSON
		 * array, in array order.
		 */
		@SerializedName("videos")
		private List<VideosItem> videos;

		public String getCategoryName() {
			return categoryName;
		}

		public String getIsUpcoming() {
			return isUpcoming;
		}

		public String getDirector() {
			return director;
		}

		public String getStarring() {
			return starring;
		}

		public String getDescription() {
			return description;
		}

		public List<VideosItem> getVideos() {
			return videos;
		}

		public String getId() {
			return id;
		}

		public String getCoverImage() {
			return coverImage;
		}

		public String getTitle() {
			return title;
		}

		public String getStatus() {
			return status;
		}

		public static class VideosItem {

			@SerializedName("full_video_link")
			private String fullVideoLink;

			@SerializedName("thumb_image")
			private String thumbImage;

			@SerializedName("description")
			private String description;

			@SerializedName("id")
			private String id;

			@SerializedName("title")
			private String title;

			/**
			 * The annotation value has to match the JSON key exactly, spelling included, or Gson
			 * leaves this field null.
			 */
			@SerializedName("trailor_video_link")
			private String trailorVideoLink;

			public String getFullVideoLink() {
				return fullVideoLink;
			}

			public String getThumbImage() {
				return thumbImage;
			}

			public String getDescription() {
				return description;
			}

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public String getTrailorVideoLink() {
				return trailorVideoLink;
			}
		}
	}
}
