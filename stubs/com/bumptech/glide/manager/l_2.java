// Stands in for a Glide manager interface (obfuscated name) that PdfViewHelper implements without calling members.
package com.bumptech.glide.manager;

public interface l_2 {
}
