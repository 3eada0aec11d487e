// Stand-in for the DecleX add-on annotation org.androidannotations.annotations.export.Export
// (com.dspot:declex-api is not served). It marks a method that a generated class hands on.
package org.androidannotations.annotations.export;

public @interface Export {
}
