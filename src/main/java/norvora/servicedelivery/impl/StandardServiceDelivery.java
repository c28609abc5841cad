package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Interface extension to represent a service delivery.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(StandardServiceDeliveryImpl.class)
public interface StandardServiceDelivery extends ServiceDelivery {
}
