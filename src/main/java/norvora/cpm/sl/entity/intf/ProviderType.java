package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderTypeDtls;
import norvora.cpm.sl.entity.struct.ProviderTypeDtlsList;
import norvora.cpm.sl.entity.struct.ProviderTypeKey;
import norvora.cpm.sl.entity.struct.ProviderTypeSearchResults;
import norvora.cpm.sl.entity.struct.ProviderTypeSearchResultsList;
import norvora.cpm.sl.entity.struct.providerTypeSearchKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provides details of Types of Provider.
 */
@BizInterface(BizInterfaceType.ENTITY )
public interface ProviderType {

  /**
   * Creates an entity.
   * 
   * @param dtls Entity specific details used for the insert operation
   */
  public void insert (final ProviderTypeDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads all ProviderType entity attributes for the given key.
   * 
   * @param key Unique key
   * @return The details of the specified entity
   */
  public ProviderTypeDtls read (final ProviderTypeKey key)
    throws AppException, InformationalException;

  /**
   * Reads all ProviderType entity attributes for the given key.
   * 
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   *            updated. This is not generally used.
   * @return The details of the specified entity
   */
  public ProviderTypeDtls read (final ProviderTypeKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads all ProviderType entity attributes for the given key.
   * 
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   *         with the specified key
   */
  public ProviderTypeDtls read (final NotFoundIndicator notFoundIndicator,
    final ProviderTypeKey key) throws AppException, InformationalException;

  /**
   * Reads all ProviderType entity attributes for the given key.
   * 
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   *            updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   *         with the specified key
   */
  public ProviderTypeDtls read (final NotFoundIndicator notFoundIndicator,
    final ProviderTypeKey key, final boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Updates an entity.
   * 
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
  public void modify (final ProviderTypeKey key,
    final ProviderTypeDtls dtls) throws AppException, InformationalException;

  /**
   * Removes an entity.
   * 
   * @param key Unique key of entity.
   */
  public void remove (final ProviderTypeKey key) throws AppException,
    InformationalException;

  /**
   * Searches records in ProviderType entity with a particular key.
   * 
   * @param key Unique key to identify this entity record
   * @return The details of all entities with the specified key
   */
  public norvora.cpm.sl.entity.struct.ProviderTypeDtlsList
    searchProviderTypesByCategory (final ProviderCategoryPeriodKey key)
      throws AppException, InformationalException;

  /** A customized entity operation used to perform a readmulti operation */
  public void searchProviderTypesByCategory (
    final ProviderCategoryPeriodKey key,
    final ReadmultiOperation<ProviderTypeDtls> operation) throws AppException,
    InformationalException;

  /**
   * Searches records in the provider type entity using various criteria.
   * 
   * @param searchKey The search criteria to use.
   * @return A list of all provider types that meet the criterea
   */
  public ProviderTypeSearchResultsList
    searchProviderTypes (
      final providerTypeSearchKey searchKey)
      throws AppException,
      InformationalException;

  /**
   * Searches for provider types
   * @param key The search criteria to use.
   * @param operation The operation applied to each matching record.
   * @throws AppException
   * @throws InformationalException
   */
  public void searchProviderTypes (
    final providerTypeSearchKey key,
    final ReadmultiOperation<ProviderTypeSearchResults> operation)
    throws AppException,
    InformationalException;

}
