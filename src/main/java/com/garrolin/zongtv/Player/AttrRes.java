/*
 * Empty annotation type with no members; with no @Retention it keeps the default class-file
 * retention.
 */
package com.garrolin.zongtv.Player;

public @interface AttrRes {
}
