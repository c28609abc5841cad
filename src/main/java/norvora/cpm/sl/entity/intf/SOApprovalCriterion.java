package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Type entity storing details of the authorisation criteria used
 * for a specific service offering.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOApprovalCriterion {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(
      norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls read(
      norvora.cpm.sl.entity.struct.SOApprovalCriterionKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls read(
      norvora.cpm.sl.entity.struct.SOApprovalCriterionKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SOApprovalCriterionKey key)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and, optionally, locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SOApprovalCriterionKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Writes the entity.
   *
   * @param key
   * The key of the entity.
   *
   * @param details
   * The details to be written.
   */
  public void modify(
      norvora.cpm.sl.entity.struct.SOApprovalCriterionKey key,
      norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls details)
    throws  AppException, InformationalException;


  /**
   * Reads service offering criterion details by service offering ID.
   *
   * @param key
   * Key containing criterion details for the search filter.
   *
   * @return List of service offering criterion details.
   */
  public norvora.cpm.sl.entity.struct.SOApprovalCriterionDtlsList searchByServiceOffering(
      norvora.cpm.sl.entity.struct.ServiceOfferingKey key)
    throws  AppException, InformationalException;


  /**
   * Reads service offering criterion details by service offering ID.
   *
   * @param key
   * Key containing criterion details for the search filter.
   *
   * @param readMultiOperation
   * Depending on the technology being used the search op will have methods
   * for accepting each matching record.
   */
  public void searchByServiceOffering(
      norvora.cpm.sl.entity.struct.ServiceOfferingKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Inserts the entity.
   *
   * @param objectKey
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insertSOApprovalCriterion(
      norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls objectKey)
    throws  AppException, InformationalException;

}
