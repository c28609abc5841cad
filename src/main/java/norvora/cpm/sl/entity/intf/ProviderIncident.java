/*
 * Declares the data operations for provider incident records: insert, four read overloads
 * combining optional NotFoundIndicator handling with an optional forUpdate flag, and modify by
 * key. No remove or search operation is declared, so incidents are reached only through
 * ProviderIncidentKey.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.cpm.sl.entity.struct.ProviderIncidentKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Incident (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderIncident {

  public void insert(
    ProviderIncidentDtls details)
    throws AppException, InformationalException;

  public ProviderIncidentDtls read(
    ProviderIncidentKey key)
    throws AppException, InformationalException;

  public ProviderIncidentDtls read(
    ProviderIncidentKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public ProviderIncidentDtls read(
    NotFoundIndicator notFoundInd, ProviderIncidentKey key)
    throws AppException, InformationalException;

  public ProviderIncidentDtls read(
    NotFoundIndicator notFoundInd, ProviderIncidentKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * The key is passed separately from the details, so the key selects the record to update.
   */
  public void modify(
    ProviderIncidentKey key,
    ProviderIncidentDtls details)
    throws AppException, InformationalException;

}
