package com.lordemex.wardrobe.utils.photo;

/**
 * A folder of images. SpellPictureActivity only declares a list of these; no member is used.
 */
public class FileTraversal {
}
