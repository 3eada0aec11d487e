/*
 * Holds a language's code, name and native name, the last read from the JSON key "native".
 */
package com.telvolin.model.ip_location;

import com.ixrilix.declex.annotation.JsonModel;
import com.google.gson.annotations.SerializedName;

@JsonModel
public class Language {

	String code;
	String name;
    @SerializedName("native")
    String nativeLanguage;
}
