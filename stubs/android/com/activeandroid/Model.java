// Stand-in for com.activeandroid.Model (ActiveAndroid, not served by a registry). The generated
// models only compare its canonical name, to leave its fields out of their JSON.
package com.activeandroid;

public abstract class Model {
}
