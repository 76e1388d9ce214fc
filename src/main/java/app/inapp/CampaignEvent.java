/*
 * Holds one campaign event as a property map plus a send flag. The constructor fills the map under
 * short keys, and the getters read those keys back.
 */
package app.inapp;

import java.util.concurrent.ConcurrentHashMap;

import com.useinsider.insider.a_2;

public final class CampaignEvent {
	public final boolean sendFlag;
	public final ConcurrentHashMap properties;

	public CampaignEvent(final String partnerId, final String campaignId,
			final String[] campaignCategory,
			final String productId, final double unitPrice, final String userUniqueId, final boolean sendFlag) {
		this.sendFlag = sendFlag;
		properties = new ConcurrentHashMap();
		// ConcurrentHashMap rejects null values, and clone fails on a null array, so any null
		// argument throws here. The exception goes to a_2.f.K and the remaining puts are skipped.
		try {
			properties.put("pid", partnerId);
			properties.put("na", campaignId);
			// The array is cloned, so later changes to the caller's array do not reach the stored
			// value.
			properties.put("ta", campaignCategory.clone());
			properties.put("piu", productId);
			properties.put("cu", userUniqueId);
			properties.put("up", unitPrice);
			properties.put("qu", 1);
		} catch (final Exception e) {
			a_2.f.K(e);
		}
	}

	public final String getCustomerId() {
		return String.valueOf(properties.get("cu"));
	}

	public final String getGroupCode() {
		final var groupCode = String.valueOf(properties.get("groupcode"));
		// A missing entry becomes the text "null" through String.valueOf. Both that and an empty
		// value come back as null.
		return groupCode.equals("") || groupCode.equals("null") ? null : String.valueOf(properties.get("groupcode"));
	}

	public final String getPartnerId() {
		return String.valueOf(properties.get("pid"));
	}

	public final double getUnitPrice() {
		// Unboxing throws if "up" was never stored, for example when the constructor failed early.
		return (double) properties.get("up");
	}
}
