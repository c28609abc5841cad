package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtlsList;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodKey;
import norvora.cpm.sl.entity.struct.PlaceAndDate;
import norvora.cpm.sl.entity.struct.PlaceAndDateTime;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations associated with the entity OutOfUsePeriod
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface OutOfUsePeriod {

  /**
   * Reads a record from the table given the key.
   *
   * @param key Contains the primary key of the record to be read.
   *
   * @return Details of the record read from the database.
   */
  public OutOfUsePeriodDtls read(final OutOfUsePeriodKey key)
    throws AppException, InformationalException;

  /**
   * Reads a record from the table given the key.
   *
   * @param key Contains the primary key of the record to be read.
   * @param raiseErrorOnMultiRecordRead Indicates whether an application error if 
   * thrown the table is multi-record.
   *
   * @return Details of the record read from the database.
   */
  public OutOfUsePeriodDtls read(final OutOfUsePeriodKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Reads a record from the table given the key.
   *
   * @param notFoundIndicator Not found indicator.
   * @param key Contains the primary key of the record to be read.
   *
   * @return Details of the record read from the database.
   */
  public OutOfUsePeriodDtls read(final NotFoundIndicator notFoundIndicator,
    final OutOfUsePeriodKey key)
    throws AppException, InformationalException;

  /**
   * Reads a record from the table given the key.
   *
   * @param notFoundIndicator Not found indicator.
   * @param key Contains the primary key of the record to be read.
   * @param raiseErrorOnMultiRecordRead Indicates whether an application error if 
   * thrown the table is multi-record.
   *
   * @return Details of the record read from the database.
   */
  public OutOfUsePeriodDtls read(final NotFoundIndicator notFoundIndicator,
    final OutOfUsePeriodKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Modifies a record given the key.
   *
   * @param key Contains the primary key of the record to be modified.
   * @param dtls Details to be modified.
   */
  public void modify(final OutOfUsePeriodKey key,
    final OutOfUsePeriodDtls dtls) throws AppException, InformationalException;

  /**
   * Inserts a record.
   *
   * @param dtls Details to be inserted.
   */
  public void insert(final OutOfUsePeriodDtls dtls)
    throws AppException, InformationalException;

  /**
   * Removes a record given the key.
   *
   * @param key Key of the record to be removed.
   */
  public void remove(final OutOfUsePeriodKey key)
    throws AppException, InformationalException;

  /**
   * Reads multiple records based on partial key.
   *
   * @param partialKey Partial key.
   *
   * @return List containing read details.
   */
  public OutOfUsePeriodDtlsList searchByPlaceID(
    final PlaceKey partialKey)
    throws AppException, InformationalException;

  /**
   * Reads multiple records based on partial key.
   *
   * @param partialKey Partial key.
   * @param operationFilter Read multi operation.
   */
  public void searchByPlaceID(final PlaceKey partialKey,
    final ReadmultiOperation<OutOfUsePeriodDtls> operationFilter)
    throws AppException, InformationalException;

  /**
   * Reads multiple records based on partial key.
   *
   * @param partialKey Partial key.
   *
   * @return List containing read details.
   */
  public OutOfUsePeriodDtlsList searchPlaceOutOfUsePeriod(
    final PlaceAndDate partialKey)
    throws AppException, InformationalException;

  /**
   * Reads multiple records based on partial key.
   *
   * @param partialKey Partial key.
   * @param operationFilter Read multi operation.
   */
  public void searchPlaceOutOfUsePeriod(final PlaceAndDate partialKey,
    final ReadmultiOperation<OutOfUsePeriodDtls> operationFilter)
    throws AppException, InformationalException;

  /**
   * Reads multiple records based on partial key. 
   *
   * @param partialKey Partial key.
   *
   * @return List containing read details.
   */
  public OutOfUsePeriodDtlsList searchPlaceForOutOfUsePeriodInDateTime(
    final PlaceAndDateTime partialKey)
    throws AppException, InformationalException;

  /**
   * Reads multiple records based on partial key. 
   *
   * @param partialKey Partial key.
   * @param operationFilter Read multi operation.
   */
  public void searchPlaceForOutOfUsePeriodInDateTime(
    final PlaceAndDateTime partialKey,
    final ReadmultiOperation<OutOfUsePeriodDtls> operationFilter)
    throws AppException, InformationalException;

}
