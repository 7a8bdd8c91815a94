/*
 * Plain holder for a user's experience points and level, both starting at zero.
 */
package com.fenrivel.base.models;

public class User {
    public int experience = 0;
    public int level = 0;
}
