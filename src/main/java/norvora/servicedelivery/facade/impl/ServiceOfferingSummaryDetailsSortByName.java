package norvora.servicedelivery.facade.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;

import java.util.Comparator;

/**
 * Comparator interface used to compare the name properties of two
 * {@link ServiceOfferingSummaryDetails} objects. The
 * {@link ServiceOfferingSummaryDetailsSortByNameImpl} class provides the
 * implementation for this interface.
 * 
 * @see ServiceOfferingSummaryDetailsSortByNameImpl
 */
@ImplementedBy(ServiceOfferingSummaryDetailsSortByNameImpl.class)
public interface ServiceOfferingSummaryDetailsSortByName
  extends Comparator<ServiceOfferingSummaryDetails> {
}
