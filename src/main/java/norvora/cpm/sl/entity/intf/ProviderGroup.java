/*
 * Declares the data operations for provider group records: insert, keyed reads with optional
 * not-found handling and locking, modify, remove, a status change driven by
 * CancelProviderGroupDetails, and searches by user, by search criteria, or over all groups. Each
 * search and readAll has a list-returning form and a ReadmultiOperation callback form.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CancelProviderGroupDetails;
import norvora.cpm.sl.entity.struct.ListProviderUserNameKey;
import norvora.cpm.sl.entity.struct.ProviderGroupDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupDtlsList;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.SearchProviderGroupKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Group (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderGroup {

  public void insert(
    ProviderGroupDtls details)
    throws AppException, InformationalException;

  public ProviderGroupDtls read(
    ProviderGroupKey key)
    throws AppException, InformationalException;

  public ProviderGroupDtls read(
    ProviderGroupKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public ProviderGroupDtls read(
    NotFoundIndicator notFoundInd, ProviderGroupKey key)
    throws AppException, InformationalException;

  public ProviderGroupDtls read(
    NotFoundIndicator notFoundInd, ProviderGroupKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public void modify(
    ProviderGroupKey key,
    ProviderGroupDtls details)
    throws AppException, InformationalException;

  public void remove(
    ProviderGroupKey key)
    throws AppException, InformationalException;

  /**
   * Status changes go through this separate operation with a CancelProviderGroupDetails struct,
   * not through modify with full ProviderGroupDtls.
   */
  public void modifyProviderGroupStatus(
    ProviderGroupKey key,
    CancelProviderGroupDetails details)
    throws AppException, InformationalException;

  /**
   * Takes ListProviderUserNameKey, a key type distinct from the UserNameKey used by the enquiry
   * searches.
   */
  public ProviderGroupDtlsList searchProviderGroupByUser(
    ListProviderUserNameKey key)
    throws AppException, InformationalException;

  public void searchProviderGroupByUser(
    ListProviderUserNameKey key,
    ReadmultiOperation<ProviderGroupDtls> op)
    throws AppException, InformationalException;

  public ProviderGroupDtlsList searchBy(
    SearchProviderGroupKey key)
    throws AppException, InformationalException;

  public void searchBy(
    SearchProviderGroupKey key,
    ReadmultiOperation<ProviderGroupDtls> op)
    throws AppException, InformationalException;

  /**
   * readAll takes no key, so nothing narrows the result from the caller's side; the callback
   * overload below handles the rows one at a time instead of returning them as a list.
   */
  public ProviderGroupDtlsList readAll()
    throws AppException, InformationalException;

  public void readAll(
    ReadmultiOperation<ProviderGroupDtls> op)
    throws AppException, InformationalException;

}
