/*
 * Logs each HTTP exchange through a Logger at one of four levels: a request line, optional headers
 * and body, then a response line with the elapsed time, optional headers and body. intercept reads
 * the volatile level once, and with NONE it simply passes the request on. A body is logged only
 * when its first code points look like text and it uses no encoding other than identity, gzip or
 * br. Gzip response bodies are decompressed from a copy, so the caller still receives the original
 * bytes, and request bodies whose declared length exceeds maxLogSize are cut to that many bytes.
 */
package com.telvolin.manager.network.interceptor;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class TelvolinHttpLoginInterceptor implements Interceptor {
	private static final Charset UTF8 = StandardCharsets.UTF_8;

	/**
	 * The Level of logging detail.
	 */
	public enum Level {
		/**
		 * No logs.
		 */
		NONE,
		/**
		 * Logs request and response lines.
		 */
		BASIC,
		/**
		 * Logs request and response lines and their respective headers.
		 */
		HEADERS,
		/**
		 * Logs request and response lines and their respective headers and bodies (if present).
		 */
		BODY
	}

	/**
	 * A byte limit that applies only to logged request bodies; response bodies are printed in
	 * full.
	 */
	private long maxLogSize = 5000;

	interface Logger {
		void log(String message);

		/** A {@link Logger} defaults output appropriate for the current platform. */
		Logger DEFAULT = message -> Platform.get().log(message, Platform.INFO, null);
	}

	public TelvolinHttpLoginInterceptor() {
	}

	public TelvolinHttpLoginInterceptor(long maxLogSize){
		this.maxLogSize = maxLogSize;
	}

	public TelvolinHttpLoginInterceptor(long maxLogSize, Logger logger){
		this.maxLogSize = maxLogSize;
		this.logger = logger;
	}


	public TelvolinHttpLoginInterceptor(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Field initializers run before any constructor body, so the constructors that take a Logger
	 * replace this default.
	 */
	private Logger logger = Logger.DEFAULT;
	/**
	 * Header names in this set would be printed as "██"; the set is empty, so logHeader prints
	 * every value.
	 */
	private final Set<String> headersToRedact = Collections.emptySet();
	/**
	 * Volatile so that a level set from another thread is seen by the next request.
	 */
	private volatile Level level = Level.NONE;

	/** Change the level at which this interceptor logs. */
	public void level(Level level) {
		this.level = level;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		// Read once, so a single exchange is logged at one consistent level even if level() is
		// called mid-request.
		Level level = this.level;

		Request request = chain.request();
		if (level == Level.NONE) {
			return chain.proceed(request);
		}

		boolean logBody = level == Level.BODY;
		boolean logHeaders = logBody || level == Level.HEADERS;

		RequestBody requestBody = request.body();
		Connection connection = chain.connection();

		StringBuilder requestLineStart = new StringBuilder("--> " + request.method() + " " + request.url());
		if (connection != null) {
			requestLineStart.append(" ");
			requestLineStart.append(connection.protocol());
		} else requestLineStart.append("");
		// Without headers, the body size goes on the request line; an unknown length prints as
		// "-1-byte body".
		if (!logHeaders && requestBody != null) {
			requestLineStart.append(" ");
			requestLineStart.append(requestBody.contentLength());
			requestLineStart.append("-byte body");
		}
		logger.log(requestLineStart.toString());

		if (logHeaders) {
			if (requestBody != null) {
				if (requestBody.contentType() != null) {
					logger.log("Content-Type: " + requestBody.contentType());
				}
				if (requestBody.contentLength() != -1) {
					logger.log("Content-Length: " + requestBody.contentLength());
				}
			}

			Headers headers = request.headers();
			for (int i = 0, count = headers.size(); i < count; i++) {
				String name = headers.name(i);
				// Content-Type and Content-Length were already logged from the body above, so they
				// are skipped here to avoid duplicates.
				if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
					logHeader(headers, i);
				}
			}

			if (!logBody || requestBody == null) {
				logger.log("--> END " + request.method());
			} else if (bodyHasUnknownEncoding(request.headers())) {
				logger.log("--> END " + request.method() + " (encoded body omitted)");
			} else if (requestBody.isDuplex()) {
				logger.log("--> END " + request.method() + "(duplex request body omitted)");
			} else {
				Buffer buffer = new Buffer();
				requestBody.writeTo(buffer);

				MediaType requestBodyContentType = requestBody.contentType();

				// Falls back to UTF-8 when the body has no media type or the media type names no
				// charset.
				Charset charset = requestBodyContentType != null && requestBodyContentType.charset(UTF8) != null
						? requestBodyContentType.charset(UTF8)
						: UTF8;
				logger.log("");
				if (isProbablyUtf8(buffer) && charset != null) {
					// The check uses the declared length, so a 12000-byte body logs only its first
					// 5000 bytes, while a body of unknown length (-1) is logged whole.
					if (requestBody.contentLength() > maxLogSize) {
						logger.log(buffer.readString(maxLogSize, charset));
					}else {
						logger.log(buffer.readString(charset));
					}
					logger.log("--> END " + request.method()
							+ " " + requestBody.contentLength() + "-byte body");
				}
				else {
					if (request.body() != null) {
						logger.log("--> END " + request.method() + "(binary "
								+ Objects.requireNonNull(request.body()).contentLength() + "-byte body omitted)");
					}
				}
			}
		}

		long startNs = System.nanoTime();
		Response response;
		try {
			// A failed exchange is logged and then rethrown, so the caller still sees the
			// exception.
			response = chain.proceed(request);
		} catch (Exception e) {
			logger.log("<-- HTTP FAILED: " + e.getMessage());
			throw e;
		}
		long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

		// Throws if the response has no body, before anything about the response is logged.
		ResponseBody responseBody = Objects.requireNonNull(response.body());
		long contentLength = responseBody.contentLength();
		String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

		StringBuilder startLine = new StringBuilder("<-- " + response.code());
		startLine.append(" ");
		startLine.append(response.message());
		startLine.append(" ");
		startLine.append(response.request().url());
		startLine.append(" ");
		startLine.append(tookMs);
		startLine.append("ms");
		if (!logHeaders) {
			startLine.append(", ");
			startLine.append(bodySize);
			startLine.append(" body");
		}else
		startLine.append("");
		logger.log(startLine.toString());

		if (logHeaders) {
			Headers headers = response.headers();
			for (int i = 0, count = headers.size(); i < count; i++) {
				logHeader(headers, i);
			}

			// No body is logged when the response cannot carry one, such as a 204 or a reply to
			// HEAD.
			if (!logBody || !HttpHeaders.promisesBody(response)) {
				logger.log("<-- END HTTP");
			} else if (bodyHasUnknownEncoding(response.headers())) {
				logger.log("<-- END HTTP (encoded body omitted)");
			} else {
				BufferedSource source = responseBody.source();
				// Buffering fills the source's own buffer without consuming it, so the caller can
				// still read the whole body afterwards.
				source.request(Long.MAX_VALUE); // Buffer the entire body.
				Buffer buffer = source.getBuffer();

				long gzippedLength = -1;
				// Gzip bodies are decompressed from a clone into a fresh buffer, leaving the
				// compressed bytes in place for the caller; gzippedLength keeps the compressed
				// size for the closing line.
				if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
					gzippedLength = buffer.size();
					GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
					buffer = new Buffer();
					try {
						buffer.writeAll(gzippedResponseBody);
					} catch (Exception ignored){
					}
				}



				MediaType contentType = responseBody.contentType();
				Charset charset = contentType != null && contentType.charset(UTF8) != null
						? contentType.charset(UTF8)
						: UTF8;

				if (!isProbablyUtf8(buffer)) {
					logger.log("");
					logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
					return response;
				}

				// A declared length of zero skips printing; an unknown length (-1) is still
				// printed.
				if (contentLength != 0) {
					logger.log("");
					// Reads from a clone so the shared buffer keeps its bytes for the caller.
					logger.log(buffer.clone().readString(Objects.requireNonNull(charset)));
				}

				if (gzippedLength != -1) {
					logger.log("<-- END HTTP (" + buffer.size() + "-byte, "
							+ gzippedLength + "-gzipped-byte body)");
				} else {
					logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
				}
			}
		}

		return response;
	}

	private void logHeader(Headers headers, int i) {
		String value = headersToRedact.contains(headers.name(i)) ? "██" : headers.value(i);
		logger.log(headers.name(i) + ": " + value);
	}

	/**
	 * True for any Content-Encoding other than identity, gzip or br; a missing header counts as no
	 * encoding.
	 */
	private Boolean bodyHasUnknownEncoding(Headers headers) {
		String contentEncoding = headers.get("Content-Encoding");
		return contentEncoding != null
				&& !contentEncoding.equalsIgnoreCase("identity")
				&& !contentEncoding.equalsIgnoreCase("gzip")
				&& !contentEncoding.equalsIgnoreCase("br");
	}

	/**
	 * Returns true if the body in question probably contains human readable text. Uses a small sample
	 * of code points to detect unicode control characters commonly used in binary file signatures.
	 */
	private Boolean isProbablyUtf8(Buffer buffer) {
		try {
			Buffer prefix = new Buffer();
			// Samples at most the first 64 bytes and at most 16 code points; a body starting with
			// a NUL byte returns false, while tabs and newlines are allowed.
			long byteCount = buffer.size() <= 64 ? buffer.size() : 64;
			buffer.copyTo(prefix, 0, byteCount);
			for (int i = 0; i < 16; i++) {
				if (prefix.exhausted()) {
					break;
				}
				int codePoint = prefix.readUtf8CodePoint();
				if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
					return false;
				}
			}
			return true;
		} catch (EOFException e) {
			return false; // Truncated UTF-8 sequence.
		}
	}
}
