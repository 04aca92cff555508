package com.meituan.android.bus.external.web.photo;

import android.support.v4.content.FileProvider;

/**
 * The FileProvider of PhotoHandler's "<package>.fileprovider" authority. It has a class of its own
 * because one provider class backs one manifest entry, and the plain FileProvider already serves
 * the download authority "<package>.kfp".
 */
public class PhotoFileProvider extends FileProvider {
}
