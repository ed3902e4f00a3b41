/*
 * Six ordered states, from unknown and unpurchased through pending, purchased, acknowledged and
 * canceled subscription.
 */
package app.billing.flow;

/**
 * State of a SKU.
 */
public enum SkuState
{
	SKU_STATE_UNKNOWN,
	SKU_STATE_UNPURCHASED,
	SKU_STATE_PENDING,
	SKU_STATE_PURCHASED,
	SKU_STATE_PURCHASED_AND_ACKNOWLEDGED,
	SKU_STATE_SUBSCRIBED_BUT_CANCELED
}
