// Stand-in for Matisse's GlideEngine: names Glide as the thumbnail loader. The system picker the stand-in
// opens draws its own thumbnails, so it has nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
