/*
 * Curios-facing banner cape renderer; all drawing is inherited from BannerCapeRenderer.
 */
package com.cytevia.capebanner.client;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class CuriosBannerCapeRenderer extends BannerCapeRenderer implements ICurioRenderer {
}
