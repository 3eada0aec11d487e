/*
 * Rewrites responses from image endpoints so callers receive decoded image bytes instead of the
 * JSON wrapper. After the request proceeds, the path decides whether the response is an image
 * resource; its body is parsed as an ImageResource_ and the Base64 thumbnail or data field is
 * decoded into a new body. Responses from other paths are returned untouched.
 */
package com.telvolin.manager.network.interceptor;

import android.util.Base64;

import com.telvolin.model.ImageResource_;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImagesApiInterceptor implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request()
				.newBuilder()
				.build();
		Response response = chain.proceed(request);
		List<String> segments = response.request().url().pathSegments();
		// Matches three shapes by segment count: /x/images/7 (second segment "images"),
		// /x/users/5/avatar, and /x/users/5/y/thumbnail (second segment "users", last segment the
		// resource name).
		boolean shouldIntercept = (segments.size() == 3 ? segments.get(segments.size() - 2).equals("images")
				: (segments.size() == 4 ? segments.get(segments.size() - 3).equals("users") && segments.get(segments.size() - 1).equals("avatar")
				: (segments.size() == 5 && segments.get(segments.size() - 4).equals("users") && segments.get(segments.size() - 1).equals("thumbnail"))));

		if (shouldIntercept) {
			try {
				// Reading the body consumes it, so every return below must rebuild the body,
				// either from this string or from decoded bytes.
				String resourceAsString = response.body().string();
				ImageResource_ resource = ImageResource_.fromJson(resourceAsString);
				String base64Data;
				// return the original if there is null data to return
				if (segments.size() == 5) {
					if (resource != null && resource.getThumbnail() != null) {
						base64Data = resource.getThumbnail();
					}
					else {
						return response.newBuilder().body(ResponseBody.create(resourceAsString, response.body().contentType())).build();
					}
				}
				else {
					if (resource != null && resource.getData() != null) {
						base64Data = resource.getData();
					}
					else {
						return response.newBuilder().body(ResponseBody.create(resourceAsString, response.body().contentType())).build();
					}
				}

				// Malformed Base64 throws here and is turned into an IOException below.
				byte[] imageAsByteArray = Base64.decode(base64Data, Base64.DEFAULT);
				ResponseBody newResponseBody = ResponseBody.create(
						imageAsByteArray, response.body().contentType());
				return response.newBuilder().body(newResponseBody).build();
			}
			catch (Throwable t) {
				t.printStackTrace();
				// Any failure in parsing or decoding is rethrown as an IOException, the type
				// intercept declares.
				throw new IOException(t);
			}
		}
		return response;
	}
}
