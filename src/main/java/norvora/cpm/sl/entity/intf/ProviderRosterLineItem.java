/*
 * Defines the entity-level data-access contract for provider roster line item rows. Insert, read
 * and modify work on single rows keyed by ProviderRosterLineItemKey. Many searches select rows by
 * roster, roster line item, service authorization, client, case, concern role, service period or
 * status. Each search has a list-returning form and a form that passes each row to a
 * ReadmultiOperation. Most searches yield ProviderRosterLineItemDtls, but some return
 * InstructionLineItemDtls, PersonDtls or SearchPayslipDetails from other packages. Every method
 * declares AppException and InformationalException.
 */
package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonDtlsList;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemIDDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.RosterAndStatusKey;
import norvora.cpm.sl.entity.struct.RosterClientAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByClientDetails;
import norvora.cpm.sl.entity.struct.SearchByClientKey;
import norvora.cpm.sl.entity.struct.SearchByClientServiceAndAuthorizatonDetails;
import norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationRefAndValidity;
import norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey;
import norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipDetailsList;
import norvora.cpm.sl.struct.SearchPayslipKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderRosterLineItem {
  /**
   * Insert receives only the details struct; unlike modify, it has no separate key argument.
   */
  public abstract void insert(
    final ProviderRosterLineItemDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtls read(
    final ProviderRosterLineItemKey key)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtls read(
    final ProviderRosterLineItemKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderRosterLineItemKey key)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderRosterLineItemKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract void modify(
    final ProviderRosterLineItemKey key,
    final ProviderRosterLineItemDtls dtls)
    throws AppException, InformationalException;
  /**
   * RosterKey and RosterLineItemKey come from norvora.core.sl.entity.struct, while the other
   * search keys come from this module's entity struct package.
   */
  public abstract ProviderRosterLineItemDtlsList searchByRosterID(
    final RosterKey key)
    throws AppException, InformationalException;
  public abstract void searchByRosterID(
    final RosterKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Narrows the roster search with a RosterAndStatusKey; searchByRosterIDClientIDAndStatus below
   * also adds a client to the key.
   */
  public abstract ProviderRosterLineItemDtlsList searchByRosterIDAndStatus(
    final RosterAndStatusKey key)
    throws AppException, InformationalException;
  public abstract void searchByRosterIDAndStatus(
    final RosterAndStatusKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Although keyed by a single RosterLineItemKey, this returns a list, so callers must handle zero
   * or several matching rows.
   */
  public abstract ProviderRosterLineItemDtlsList searchByRosterLineItemID(
    final RosterLineItemKey key)
    throws AppException, InformationalException;
  public abstract void searchByRosterLineItemID(
    final RosterLineItemKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Selects rows by ProviderRosterLineItemIDDetails, but returns InstructionLineItemDtls from
   * norvora.core.struct rather than provider roster line item rows.
   */
  public abstract InstructionLineItemDtlsList
    searchILIByProviderRosterLineItem(
      final ProviderRosterLineItemIDDetails key)
      throws AppException, InformationalException;
  public abstract void searchILIByProviderRosterLineItem(
    final ProviderRosterLineItemIDDetails key,
    final ReadmultiOperation<InstructionLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Filters provider roster line items by a ServiceAuthorizationKey.
   * searchByServiceAuthorizationAndValidity below uses a separate key struct.
   */
  public abstract ProviderRosterLineItemDtlsList searchByServiceAuthorization(
    final ServiceAuthorizationKey key)
    throws AppException, InformationalException;
  public abstract void searchByServiceAuthorization(
    final ServiceAuthorizationKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * searchByClientID takes SearchByClientKey, and searchByClientDetails takes
   * SearchByClientDetails. Both return ProviderRosterLineItemDtls rows.
   */
  public abstract ProviderRosterLineItemDtlsList searchByClientID(
    final SearchByClientKey key)
    throws AppException, InformationalException;
  public abstract void searchByClientID(
    final SearchByClientKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtlsList searchByClientDetails(
    final SearchByClientDetails key)
    throws AppException, InformationalException;
  public abstract void searchByClientDetails(
    final SearchByClientDetails key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Keyed by SearchPRLIByCaseConcernRoleServiceKey, which combines case, concern role and service
   * selection in one struct.
   */
  public abstract ProviderRosterLineItemDtlsList searchByConcernRoleCaseService(
    final SearchPRLIByCaseConcernRoleServiceKey key)
    throws AppException, InformationalException;
  public abstract void searchByConcernRoleCaseService(
    final SearchPRLIByCaseConcernRoleServiceKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtlsList
    searchByRosterIDClientIDAndStatus(
      final RosterClientAndStatusKey key)
      throws AppException, InformationalException;
  public abstract void searchByRosterIDClientIDAndStatus(
    final RosterClientAndStatusKey key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Returns SearchPayslipDetails rows, a structure from norvora.cpm.sl.struct rather than the entity
   * struct package.
   */
  public abstract SearchPayslipDetailsList searchPRLIPayslip(
    final SearchPayslipKey key)
    throws AppException, InformationalException;
  public abstract void searchPRLIPayslip(
    final SearchPayslipKey key,
    final ReadmultiOperation<SearchPayslipDetails> operation)
    throws AppException, InformationalException;
  /**
   * Although declared on this entity, this search yields PersonDtls rows from norvora.core.struct
   * selected by SearchPersonByNameDOBAndAddrKey.
   */
  public abstract PersonDtlsList searchPersonByNameDOBAndAddress(
    final SearchPersonByNameDOBAndAddrKey key)
    throws AppException, InformationalException;
  public abstract void searchPersonByNameDOBAndAddress(
    final SearchPersonByNameDOBAndAddrKey key,
    final ReadmultiOperation<PersonDtls> operation)
    throws AppException, InformationalException;
  /**
   * The method and key names are spelled Authorizaton here; callers must use that exact spelling.
   */
  public abstract ProviderRosterLineItemDtlsList
    searchByClientServiceAndAuthorizaton(
      final SearchByClientServiceAndAuthorizatonDetails key)
      throws AppException, InformationalException;
  public abstract void searchByClientServiceAndAuthorizaton(
    final SearchByClientServiceAndAuthorizatonDetails key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * searchByServicePeriodAndClient and searchByServicePeriodAndCase take the same
   * SearchByServicePeriodAndStatusDetails key type. The method chosen, not the key type, decides
   * which selection applies.
   */
  public abstract ProviderRosterLineItemDtlsList
    searchByServicePeriodAndClient(
      final SearchByServicePeriodAndStatusDetails key)
      throws AppException, InformationalException;
  public abstract void searchByServicePeriodAndClient(
    final SearchByServicePeriodAndStatusDetails key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  public abstract ProviderRosterLineItemDtlsList
    searchByServicePeriodAndCase(
      final SearchByServicePeriodAndStatusDetails key)
      throws AppException, InformationalException;
  public abstract void searchByServicePeriodAndCase(
    final SearchByServicePeriodAndStatusDetails key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
  /**
   * Uses SearchByServiceAuthorizationRefAndValidity, a key distinct from the
   * ServiceAuthorizationKey of searchByServiceAuthorization, and returns the same row type.
   */
  public abstract ProviderRosterLineItemDtlsList
    searchByServiceAuthorizationAndValidity(
      final SearchByServiceAuthorizationRefAndValidity key)
      throws AppException, InformationalException;
  public abstract void searchByServiceAuthorizationAndValidity(
    final SearchByServiceAuthorizationRefAndValidity key,
    final ReadmultiOperation<ProviderRosterLineItemDtls> operation)
    throws AppException, InformationalException;
}
