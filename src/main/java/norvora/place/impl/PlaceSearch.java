/*
 * Declares the search that counts available places per provider over a date-time period, with the
 * providers chosen by exactly one of provider, service offering or provider type. It also declares
 * the pre and post listener pair called around that search. Guice binds it to PlaceSearchImpl by
 * default.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.PlaceAvailabilityDetailsList;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTimeRange;

@ImplementedBy(PlaceSearchImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlaceSearch {

  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceAvailabilityDetailsList searchAvailablePlaces(Provider provider,
    ServiceOffering serviceOffering, ProviderTypeNameEntry providerType,
    DateTimeRange searchPeriod) throws AppException, InformationalException;

  /**
   * Both callbacks return a list, but PlaceSearchImpl does not use the returned value, and the
   * post callback gets the search inputs, not the built result.
   */
  interface PlaceSearchSearchAvailablePlacesEvents {

    PlaceAvailabilityDetailsList preSearchAvailablePlaces(PlaceSearch entity,
      Provider provider, ServiceOffering serviceOffering,
      ProviderTypeNameEntry providerType, DateTimeRange searchPeriod)
      throws AppException, InformationalException;

    PlaceAvailabilityDetailsList postSearchAvailablePlaces(PlaceSearch entity,
      Provider provider, ServiceOffering serviceOffering,
      ProviderTypeNameEntry providerType, DateTimeRange searchPeriod)
      throws AppException, InformationalException;

  }

}
