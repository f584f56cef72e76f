package com.brilafen.ontomanage.bean;

/**
 * A shared beer; the app reads none of its fields.
 */
public class BeerShareBean {
}
