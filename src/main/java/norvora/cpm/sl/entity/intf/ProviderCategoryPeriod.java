package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderAndPrimaryKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryCodeKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryDetails;
import norvora.cpm.sl.entity.struct.ProviderCategoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtlsList;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity for storing provider categories.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderCategoryPeriod {

  /**
   * Creates an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public void insert(ProviderCategoryPeriodDtls providercategoryperioddtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public ProviderCategoryPeriodDtls read(ProviderCategoryPeriodKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public ProviderCategoryPeriodDtls read(ProviderCategoryPeriodKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public ProviderCategoryPeriodDtls read(NotFoundIndicator notFoundIndicator,
    ProviderCategoryPeriodKey key) throws AppException,
    InformationalException;

  /**
   * Reads an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public ProviderCategoryPeriodDtls read(NotFoundIndicator notFoundIndicator,
    ProviderCategoryPeriodKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public void modify(ProviderCategoryPeriodKey key,
    ProviderCategoryPeriodDtls providercategoryperioddtls)
    throws AppException, InformationalException;

  /**
   * Removes an instance of <code>ProviderCategoryPeriod</code> entity.
   */
  public void remove(ProviderCategoryPeriodKey key) throws AppException,
    InformationalException;

  /**
   * Retrieves all categories and the associated provider category period
   * details for a provider.
   */
  public ProviderCategoryDetailsList searchProviderCategory(
    ProviderConcernRoleKey providerkey) throws AppException,
    InformationalException;

  /**
   * Retrieves all categories and the associated provider category period
   * details for a provider.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProviderCategory(ProviderConcernRoleKey providerkey,
    ReadmultiOperation<ProviderCategoryDetails> resultSet)
    throws AppException, InformationalException;

  /**
   * Returns Category details
   */
  public ProviderCategoryDetails readPrimaryCategory(
    ProviderAndPrimaryKey key) throws AppException, InformationalException;

  /**
   * Returns Category details
   */
  public ProviderCategoryDetails readPrimaryCategory(
    ProviderAndPrimaryKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Returns Category details
   */
  public ProviderCategoryDetails readPrimaryCategory(
    NotFoundIndicator notFoundIndicator, ProviderAndPrimaryKey key)
    throws AppException, InformationalException;

  /**
   * Returns Category details
   */
  public ProviderCategoryDetails readPrimaryCategory(
    NotFoundIndicator notFoundIndicator, ProviderAndPrimaryKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads provider category period details by search key
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    ProviderAndPrimaryKey key) throws AppException, InformationalException;

  /**
   * Reads provider category period details by search key
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    ProviderAndPrimaryKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads provider category period details by search key
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    NotFoundIndicator notFoundIndicator, ProviderAndPrimaryKey key)
    throws AppException, InformationalException;

  /**
   * Reads provider category period details by search key
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    NotFoundIndicator notFoundIndicator, ProviderAndPrimaryKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Retrieves the details for all the
   * category periods for a providers.
   */
  public ProviderCategoryPeriodDtlsList searchByProvider(
    ProviderConcernRoleKey providerkey) throws AppException,
    InformationalException;

  /**
   * Retrieves the details for all the category periods for a providers.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchByProvider(ProviderConcernRoleKey providerkey,
    ReadmultiOperation<ProviderCategoryPeriodDtls> resultSet)
    throws AppException, InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Reads list of Provider Category
   * Period Details for Given Category
   */
  public ProviderCategoryPeriodDtlsList searchByCategory(
    ProviderCategoryCodeKey category) throws AppException,
    InformationalException;

  /**
   * Reads list of Provider Category Period Details for Given Category
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchByCategory(ProviderCategoryCodeKey category,
    ReadmultiOperation<ProviderCategoryPeriodDtls> resultSet)
    throws AppException, InformationalException;

}
