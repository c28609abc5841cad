package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtls;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtlsList;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewKey;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Operations for managing the HomeVisitInterview Entity
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface HomeVisitInterview {

  /**
   * Creates a new HomeVisitInterview record based on the contents of the given details object.
   *
   * @param dtls Struct containing information on the inserted record.
   *
   *
   */
  public void insert(final HomeVisitInterviewDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads a record from the database based on the given key. An exception is 
   * thrown if no matching record is found.
   *
   * @param homeVisitInterview Struct containing information on the record to be read. 
   *
   *
   * @return HomeVisitInterviewDtls struct containing information on the read record.
   */
  public HomeVisitInterviewDtls read(final HomeVisitInterviewKey homeVisitInterview)
    throws AppException, InformationalException;

  /**
   * Reads a record from the database based on the given key. An exception is 
   * thrown if no matching record is found.
   *
   * @param homeVisitInterview Struct containing information on the record to be 
   * read.
   * @param raiseErrorOnMultiRecordRead Indicates whether an application error if 
   * thrown the table is multi-record.
   *
   *
   * @return HomeVisitInterviewDtls struct containing information on the read record.
   */
  public HomeVisitInterviewDtls read(final HomeVisitInterviewKey homeVisitInterview,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Reads a record from the database based on the given key.
   *
   * @param notFoundIndicator Object containing not found indicator.
   * @param key The input key.
   *
   *
   * @return HomeVisitInterviewDtls struct containing information on the read record.
   */
  public HomeVisitInterviewDtls read(
    final NotFoundIndicator notFoundIndicator, final HomeVisitInterviewKey key)
    throws AppException, InformationalException;

  /**
   * Reads a record from the database based on the given key.
   *
   * @param notFoundIndicator Indicates if the key fails to match a record.
   * @param homeVisitInterview Struct containing information on the record to be 
   * read.
   * @param raiseErrorOnMultiRecordRead Indicates whether an application error if 
   * thrown the table is multi-record.
   *
   *
   * @return HomeVisitInterviewDtls struct containing information on the read record.
   */
  public HomeVisitInterviewDtls read(final NotFoundIndicator notFoundIndicator,
    final HomeVisitInterviewKey homeVisitInterview,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Modifies an existing HomeVisitInterview record.
   *
   * @param homeVisitInterview Struct containing information on the record to be 
   * modified.
   * @param dtls Struct containing information on the modified record.
   *
   *
   */
  public void modify(final HomeVisitInterviewKey homeVisitInterview,
    final HomeVisitInterviewDtls dtls) throws AppException, InformationalException;

  /**
   * Reads multiple HomeVisitInterview records based on the given home study
   * home visit key.
   *
   * @param homeStudyHomeVisitKey Struct containing the key to be matched.
   *
   *
   * @return The list of matching HomeVisitInterviewDtls records.
   */
  public HomeVisitInterviewDtlsList searchByHomeStudyHomeVisit(
    final HomeVisitInterviewSearchByHomeStudyHomeVisitKey homeStudyHomeVisitKey)
    throws AppException, InformationalException;

  /**
   * Reads multiple HomeVisitInterview records based on the given home study
   * home visit key.
   *
   * @param homeStudyHomeVisitKey Struct containing the key to be matched.
   * @param customReadmultiOperation A ReadmultiOperation object used to process 
   * each record.
   */
  public void searchByHomeStudyHomeVisit(
    final HomeVisitInterviewSearchByHomeStudyHomeVisitKey homeStudyHomeVisitKey,
    final ReadmultiOperation<HomeVisitInterviewDtls> customReadmultiOperation)
    throws AppException, InformationalException;

}
