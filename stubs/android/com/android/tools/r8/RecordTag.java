// Stand-in for com.android.tools.r8.RecordTag, the base class that R8 gives desugared records;
// no registry serves it.
package com.android.tools.r8;

public abstract class RecordTag {
}
