package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtlsList;
import norvora.cpm.sl.entity.struct.AccreditationPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for accreditation periods, with full create, read, update and delete. The read
 * overloads differ only in whether a NotFoundIndicator is given and whether the record is read for
 * update. Both searchBy forms select by provider accreditation: one collects the matches into a
 * list, the other passes each row to a ReadmultiOperation so large result sets need not be held in
 * memory at once. A provider accreditation can therefore own several periods. Callers that plan to
 * modify a period should read it with forUpdate first, then call modify with the same key.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AccreditationPeriod {

  /**
   * Inserts the accreditation period that was passed to this method.
   * 
   * @param accreditationPeriodDtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(AccreditationPeriodDtls accreditationPeriodDtls)
    throws AppException, InformationalException;

  /**
   * Reads the accreditation period that corresponds to the key that was passed
   * to this method.
   * 
   * @param accreditationPeriodKey
   * @return accreditation period details
   * @throws AppException
   * @throws InformationalException
   */
  public AccreditationPeriodDtls
    read(AccreditationPeriodKey accreditationPeriodKey) throws AppException,
      InformationalException;

  /**
   * Reads the accreditation period that corresponds to the key that was passed
   * to this method.
   * 
   * @param accreditationPeriodKey
   * @param forUpdate
   * @return accreditation period details
   * @throws AppException
   * @throws InformationalException
   */
  public AccreditationPeriodDtls read(
    AccreditationPeriodKey accreditationPeriodKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the accreditation period that corresponds to the key that was passed
   * to this method.
   * 
   * @param notFoundIndicator
   * @param accreditationPeriodKey
   * @return accreditation period details
   * @throws AppException
   * @throws InformationalException
   */
  public AccreditationPeriodDtls read(NotFoundIndicator notFoundIndicator,
    AccreditationPeriodKey accreditationPeriodKey) throws AppException,
    InformationalException;

  /**
   * Reads the accreditation period that corresponds to the key that was passed
   * to this method.
   * 
   * @param notFoundIndicator
   * @param accreditationPeriodKey
   * @param forUpdate
   * @return accreditation period details
   * @throws AppException
   * @throws InformationalException
   */
  public AccreditationPeriodDtls read(NotFoundIndicator notFoundIndicator,
    AccreditationPeriodKey accreditationPeriodKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Modifies the accreditation period that corresponds to the key that was
   * passed to this method.
   * 
   * @param accreditationPeriodKey
   * @param accreditationPeriodDtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(AccreditationPeriodKey accreditationPeriodKey,
    AccreditationPeriodDtls accreditationPeriodDtls) throws AppException,
    InformationalException;

  /**
   * Removes the accreditation period that corresponds to the key that was
   * passed to this method.
   * 
   * @param accreditationPeriodKey
   * @throws AppException
   * @throws InformationalException
   */
  public void remove(AccreditationPeriodKey accreditationPeriodKey)
    throws AppException, InformationalException;

  /**
   * Returns a list of all accreditation period that correspond to the provider
   * accreditation key that was passed to this method.
   * 
   * @param providerAccreditationKey
   * @return list of accreditation period dtls
   * @throws AppException
   * @throws InformationalException
   */
  public AccreditationPeriodDtlsList searchBy(
    ProviderAccreditationKey providerAccreditationKey) throws AppException,
    InformationalException;

  /**
   * Searches for a list of all Accreditation period.
   * 
   * @param providerAccreditationKey
   * @param op
   * @throws AppException
   * @throws InformationalException
   */
  public void searchBy(ProviderAccreditationKey providerAccreditationKey,
    ReadmultiOperation<AccreditationPeriodDtls> op) throws AppException,
    InformationalException;

}
