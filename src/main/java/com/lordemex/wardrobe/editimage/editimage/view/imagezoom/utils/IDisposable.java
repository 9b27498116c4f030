/*
 * Declares a single no-argument dispose method for implementing classes to provide.
 */
package com.lordemex.wardrobe.editimage.editimage.view.imagezoom.utils;

public interface IDisposable {
    public void dispose();
}
