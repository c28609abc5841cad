package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

/**
 * <p>
 * Service Delivery Piwrapper extension interface for Product Delivery Service
 * Offering Providers.
 *
 */
@ImplementedBy(ProductDeliveryPDServiceDeliveryImpl.class)
public interface ProductDeliveryPDServiceDelivery extends ServiceDelivery {

}
