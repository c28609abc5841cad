package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CancelHomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.CreateHomeStudyHomeVisitDetails;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDetailsList;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDtls;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDtlsList;
import norvora.cpm.facade.struct.HomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.HomeStudyHomeVisitSearchByHomeStudyKey;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface consists of functionality relating to provider home studies
 * home visits.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface HomeStudyHomeVisit {

  /**
   * Lists all home study home visit records for the home study provided in the
   * key.
   *
   * @param key struct to contain CPMHomeStudy ID
   * @return HomeStudyHomeVisitDtlsList contains one or more
   *  CPMHomeStudyHomeVisit records
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * This methods Involves an Implementation Type
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public HomeStudyHomeVisitDtlsList listByHomeStudy(
    final HomeStudyHomeVisitSearchByHomeStudyKey key)
    throws AppException, InformationalException;


  /**
   * Creates a home study home visit record.
   *
   * @param details contains the details of the home visit record to create
   * @return CPMHomeStudyHomeVisit uniquely identifies the created record
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyHomeVisitKey createHomeStudyHomeVisit(
    final CreateHomeStudyHomeVisitDetails details)
    throws AppException, InformationalException;


  /**
   * View details of a home study home visit record.
   *
   * @param key HomeStudyHomeVisitKey uniquely identifies a home study home
   *  visit record
   * @return View details of a home study home visit record
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyHomeVisitDtls viewHomeStudyHomeVisit(
    final HomeStudyHomeVisitKey key)
    throws AppException, InformationalException;


  /**
   * Modifies the details of a home study home visit record.
   *
   * @param details contains one or more CPMHomeStudyHomeVisit record (only one
   * should be supplied)
   * @return Struct contains the key to the modified record
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyHomeVisitKey modifyHomeStudyHomeVisit(
    final HomeStudyHomeVisitDtls details)
    throws AppException, InformationalException;


  /**
   * Deletes a home study home visit record.
   *
   * @param key CancelHomeStudyHomeVisitKey uniquely identifies a home study
   *  home visit record. This cancel type means the record can be deleted.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteHomeStudyHomeVisit(
    final CancelHomeStudyHomeVisitKey key)
    throws AppException, InformationalException;


  /**
   * Lists all home study home visit records for the home study provided in the
   * key.
   *
   * @param key struct to contain CPMHomeStudy ID
   * @return HomeStudyHomeVisitDetailsList contains one or more
   *  CPMHomeStudyHomeVisit records
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * This methods Involves an Implementation Type
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public HomeStudyHomeVisitDetailsList listHomeStudyHomeVisits(
    final HomeStudyHomeVisitSearchByHomeStudyKey key)
    throws AppException, InformationalException;


  /**
   * This method retrieves the User Name details for the user assigned to
   * a home study home visit.
   *
   * @param key key home study visit key.
   * @return UserNameDetails of the assessor.
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UserNameDetails getHomeStudyHomeVisitConductedByUser(
    final HomeStudyHomeVisitKey key)
    throws AppException, InformationalException;

}
