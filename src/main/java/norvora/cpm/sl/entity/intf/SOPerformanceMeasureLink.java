package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtlsList;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SOPerformanceMeasureLink
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOPerformanceMeasureLink {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SOPerformanceMeasureLinkDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformanceMeasureLinkDtls read(final SOPerformanceMeasureLinkKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformanceMeasureLinkDtls read(final SOPerformanceMeasureLinkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformanceMeasureLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOPerformanceMeasureLinkKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformanceMeasureLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOPerformanceMeasureLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SOPerformanceMeasureLinkKey key,
    final SOPerformanceMeasureLinkDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return details
   * @throws AppException
   * @throws InformationalException
   */
  public SearchPMByServiceOfferingDetailsList searchByServiceOffering(
    final SearchPMByServiceOfferingKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByServiceOffering(
      final SearchPMByServiceOfferingKey key,
      final ReadmultiOperation<SearchPMByServiceOfferingDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformanceMeasureLinkDtlsList searchByPerformanceMeasureAnsStatus(
    final SearchByPerformanceMeasureAndStatusKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByPerformanceMeasureAnsStatus(
      final SearchByPerformanceMeasureAndStatusKey key,
      final ReadmultiOperation<SOPerformanceMeasureLinkDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a SOPerformanceMeasureLink record.
   * 
   * @see norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink#insert
   * 
   * @param SOPerformanceMeasureLinkInsertDtls
   * the details of the SOPerformanceMeasureLink record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertSOPerformanceMeasureLink(
    final SOPerformanceMeasureLinkDtls SOPerformanceMeasureLinkInsertDtls)
    throws AppException, InformationalException;

}
