/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package com.brilafen.ontomanage.interfaces;

public interface IViewHolder {
  
}
