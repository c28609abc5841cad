/*
 * Declares the data operations for provider member offering records: insert, keyed reads with
 * optional not-found handling and locking, modify by key, and a search by ProviderPartyKey. No
 * remove is declared, so records can be inserted and changed but not deleted through this
 * interface.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Member Offering (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderMemberOffering {

  public void insert(
    ProviderMemberOfferingDtls details)
    throws AppException, InformationalException;

  public ProviderMemberOfferingDtls read(
    ProviderMemberOfferingKey key)
    throws AppException, InformationalException;

  public ProviderMemberOfferingDtls read(
    ProviderMemberOfferingKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public ProviderMemberOfferingDtls read(
    NotFoundIndicator notFoundInd, ProviderMemberOfferingKey key)
    throws AppException, InformationalException;

  public ProviderMemberOfferingDtls read(
    NotFoundIndicator notFoundInd, ProviderMemberOfferingKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  public void modify(
    ProviderMemberOfferingKey key,
    ProviderMemberOfferingDtls details)
    throws AppException, InformationalException;

  /**
   * Looks records up by the provider party rather than by the offering's own key; this form
   * returns a list, while the overload below passes each match to a ReadmultiOperation callback.
   */
  public ProviderMemberOfferingDtlsList searchByProviderParty(
    ProviderPartyKey key)
    throws AppException, InformationalException;

  public void searchByProviderParty(
    ProviderPartyKey key,
    ReadmultiOperation<ProviderMemberOfferingDtls> op)
    throws AppException, InformationalException;

}
