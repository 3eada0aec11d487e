// Stand-in for the DecleX add-on annotation org.androidannotations.annotations.export.Exported
// (com.dspot:declex-api is not served). It marks a field whose methods a generated class hands on.
package org.androidannotations.annotations.export;

public @interface Exported {
}
