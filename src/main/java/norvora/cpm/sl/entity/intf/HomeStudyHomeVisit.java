package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the HomeStudyHomeVisit
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface HomeStudyHomeVisit {

  /**
   * Insert a HomeStudyHomeVisit record.
   *
   * @param homeStudyHomeVisitDtls
   *  details to record
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls homeStudyHomeVisitDtls )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyHomeVisit.
   *
   * @param homeStudyHomeVisitKey
   *  Key to the HomeStudyHomeVisit
   *
   * @return The HomeStudyHomeVisit Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey homeStudyHomeVisitKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyHomeVisit.
   *
   * @param homeStudyHomeVisitKey
   *  Key to the HomeStudyHomeVisit
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyHomeVisit Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey homeStudyHomeVisitKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyHomeVisit.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param homeStudyHomeVisitKey
   *  Key to the HomeStudyHomeVisit
   *
   * @return The HomeStudyHomeVisit Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey homeStudyHomeVisitKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyHomeVisit.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param homeStudyHomeVisitKey
   *  Key to the HomeStudyHomeVisit
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyHomeVisit Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey homeStudyHomeVisitKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   *
   * Updates HomeStudyHomeVisit
   * @param homeStudyHomeVisitKey
   *  The HomeStudyHomeVisit key
   *
   * @param homeStudyHomeVisitDtls
   *  HomeStudyHomeVisit modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey homeStudyHomeVisitKey,
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls homeStudyHomeVisitDtls )
  throws AppException, InformationalException;

  /**
   * Searches the HomeVisit from HomeStudy
   *
   * @param homestudyHomeVisitSearchByHomeStudyKey HomeStudyHomeVisit key
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of HomeStudy Home visit records.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtlsList searchByHomeStudy(
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey homestudyHomeVisitSearchByHomeStudyKey )
  throws AppException, InformationalException;

  /**
   * Searches the HomeVisit from HomeStudy
   *
   * @param homestudyHomeVisitSearchByHomeStudyKey HomeStudyHomeVisit
   *
   * @param HomeStudyHomeVisitDtlsStream
   *  Receives the HomeStudy Home visit records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByHomeStudy(
   norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey homestudyHomeVisitSearchByHomeStudyKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls> HomeStudyHomeVisitDtlsStream )
  throws AppException, InformationalException;
}
