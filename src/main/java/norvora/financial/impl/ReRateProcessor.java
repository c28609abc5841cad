/*
 * Declares six operations that react to a rate change over an effective date range, one for each
 * pairing of rate source (service offering or provider offering) with target (SILI, placement or
 * PRLI).
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateRange;

/**
 * Guice binds this interface to ReRateProcessorImpl unless another binding is given.
 */
@ImplementedBy(ReRateProcessorImpl.class)
public interface ReRateProcessor {

  public void processServiceRateChangeForSILI(ServiceOffering serviceOffering,
    DateRange effectiveDateRange) throws AppException, InformationalException;

  public void processServiceRateChangeForPlacement(
    ServiceOffering serviceOffering, DateRange effectiveDateRange)
    throws AppException, InformationalException;

  public void processProviderRateChangeForSILI(ProviderOffering providerOffering,
    DateRange effectiveDateRange) throws AppException, InformationalException;

  public void processProviderRateChangeForPlacement(
    ProviderOffering providerOffering, DateRange effectiveDateRange)
    throws AppException, InformationalException;

  public void processServiceRateChangeForPRLI(ServiceOffering serviceOffering,
    DateRange effectiveDateRange) throws AppException, InformationalException;

  public void processProviderRateChangeForPRLI(ProviderOffering providerOffering,
    DateRange effectiveDateRange) throws AppException, InformationalException;
}
