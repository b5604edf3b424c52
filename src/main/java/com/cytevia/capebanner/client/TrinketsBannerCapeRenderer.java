/*
 * Trinkets-facing banner cape renderer; all drawing is inherited from BannerCapeRenderer.
 */
package com.cytevia.capebanner.client;

import eu.pb4.trinkets.api.client.TrinketRenderer;

public class TrinketsBannerCapeRenderer extends BannerCapeRenderer implements TrinketRenderer {
}
