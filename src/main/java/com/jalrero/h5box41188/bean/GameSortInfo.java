/*
 * Data holder for a game category with name, image, amount and mobile fields.
 */
package com.jalrero.h5box41188.bean;

public class GameSortInfo {

    public String id;
    public String name;
    public String image;
    public int amount;
    public String mobile;

}
