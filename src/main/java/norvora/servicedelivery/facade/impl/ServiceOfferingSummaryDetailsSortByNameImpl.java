package norvora.servicedelivery.facade.impl;

import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;

/**
 * This class provides the implementation details of how to sort a collection of
 * {@link ServiceOfferingSummaryDetails} objects by the value of the name
 * property.
 * 
 * This is the concrete type, which the
 * {@link ServiceOfferingSummaryDetailsSortByName} interface is bound to.
 * 
 * @see ServiceOfferingSummaryDetailsSortByName
 */
class ServiceOfferingSummaryDetailsSortByNameImpl
  implements ServiceOfferingSummaryDetailsSortByName {

  /**
   * Orders offerings by name with a case-sensitive String comparison, so upper-case names sort
   * before lower-case ones; a null name throws.
   */
  @Override
  public int compare(ServiceOfferingSummaryDetails serviceOffering1,
    ServiceOfferingSummaryDetails serviceOffering2) {
    return serviceOffering1.name.compareTo(serviceOffering2.name);
  }
}
