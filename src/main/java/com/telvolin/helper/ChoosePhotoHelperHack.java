/*
 * Clears the private filePath field of a ChoosePhotoHelper by reflection.
 */
package com.telvolin.helper;

import com.aminography.choosephotohelper.ChoosePhotoHelper;

import java.lang.reflect.Field;

public class ChoosePhotoHelperHack {

    public static void setChoosePhotoHelperFileToNull(ChoosePhotoHelper choosePhotoHelper) {
        try {
            Field field;
            // getDeclaredField searches only the runtime class, not its superclasses; a lookup or
            // access failure is printed and the helper is left unchanged.
            field = choosePhotoHelper.getClass().getDeclaredField("filePath");
            field.setAccessible(true);
            field.set(choosePhotoHelper, null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
