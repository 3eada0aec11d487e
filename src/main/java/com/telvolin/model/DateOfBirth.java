/*
 * Holds month, year and day as package-private strings.
 */
package com.telvolin.model;

public class DateOfBirth {
    String month;
    String year;
    String day;
}
