package com.brilafen.ontomanage.bean;

/**
 * A beer card of the user; the app reads none of its fields.
 */
public class BeerCardBean {
}
