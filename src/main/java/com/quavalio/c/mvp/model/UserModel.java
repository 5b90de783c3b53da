/*
 * Class declaring no fields or methods, so its instances carry no state.
 */
package com.quavalio.c.mvp.model;

public class UserModel {
}
